package com.iab.omid.library.vungle.walking.async;

public class NoOpTask extends BaseTask {
    public NoOpTask(final JsonProvider provider) {
        super(provider);
    }

    @Override
    protected String doInBackground(Object... params) {
        return null;
    }

    /**
     * Not called by doInBackground; when called, it clears the stored JSON in the provider.
     */
    protected String runNoOp(Object... params) {
        provider.setJson(null);
        return null;
    }
}
