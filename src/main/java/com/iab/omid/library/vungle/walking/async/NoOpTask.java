package com.iab.omid.library.vungle.walking.async;

public class NoOpTask extends BaseTask {
    public NoOpTask(final JsonProvider provider) {
        super(provider);
    }

    @Override
    protected String doInBackground(Object... params) {
        return runNoOp(params);
    }

    /**
     * Called by doInBackground; clears the stored JSON in the provider.
     */
    protected String runNoOp(Object... params) {
        provider.setJson(null);
        return null;
    }
}
