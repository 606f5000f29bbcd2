/*
 * Runs walker work as an AsyncTask on an executor passed to executeTask. A subclass's
 * doInBackground yields a string, and onPostExecute hands it to notifyFinished. Subclasses extend
 * notifyFinished, which ends by telling the registered TaskListener that this task is done.
 * Subclasses read and write shared JSON state through the JsonProvider.
 */
package com.iab.omid.library.vungle.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * Base for walker tasks run on a caller-supplied executor; subclasses produce a string result that
 * onPostExecute passes to notifyFinished.
 */
public abstract class BaseTask extends AsyncTask<Object, Void, String> {

    protected final JsonProvider provider;

    private TaskListener listener;

    public BaseTask(final JsonProvider provider) {
        this.provider = provider;
    }

    public void setListener(TaskListener taskListener) {
        this.listener = taskListener;
    }

    @Override
    protected void onPostExecute(String str) {
        notifyFinished(str);
    }

    protected void notifyFinished(String str) {
        TaskListener current = this.listener;
        if (current != null) {
            // The listener gets the task, not the string; with no listener set, the task finishes
            // without telling anyone.
            current.onTaskFinished(this);
        }
    }

    public void executeTask(final ThreadPoolExecutor threadPoolExecutor) {
        executeOnExecutor(threadPoolExecutor, new Object[0]);
    }

    public interface JsonProvider {
        JSONObject getJson();

        void setJson(JSONObject json);
    }

    public interface TaskListener {
        void onTaskFinished(final BaseTask baseTask);
    }
}
