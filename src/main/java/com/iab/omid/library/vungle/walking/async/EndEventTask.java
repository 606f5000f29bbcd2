/*
 * Publishes an end event with new JSON to the ad sessions whose ids the task holds, and skips it
 * when the JSON matches what the provider already stores. The comparison and the store happen in
 * doInBackground. Publishing happens later, in notifyFinished.
 */
package com.iab.omid.library.vungle.walking.async;

import android.text.TextUtils;

import com.iab.omid.library.vungle.adsession.AdSession;
import com.iab.omid.library.vungle.internal.AdSessionRegistry;
import com.iab.omid.library.vungle.utils.JsonUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class EndEventTask extends SessionTask {
    public EndEventTask(final BaseTask.JsonProvider provider, final HashSet<String> sessionIds, final JSONObject json, final long timestamp) {
        super(provider, sessionIds, json, timestamp);
    }

    @Override
    protected String doInBackground(Object... params) {
        return applyJson(params);
    }

    // Stores the JSON in the provider and returns it, or null when it has not changed.
    protected String applyJson(Object... params) {
        // A match returns null, which notifyFinished treats as nothing to publish; the listener is
        // still told that the task finished.
        if (JsonUtils.isEqual(this.json, this.provider.getJson())) {
            return null;
        }
        provider.setJson(json);
        return json.toString();
    }

    @Override
    protected void notifyFinished(final String str) {
        if (!TextUtils.isEmpty(str)) {
            publishEnd(str);
        }
        super.notifyFinished(str);
    }

    private void publishEnd(final String str) {
        final AdSessionRegistry registry = AdSessionRegistry.getInstance();
        if (registry != null) {
            // Only registered sessions whose ids are in sessionIds get the event, each with the
            // task's timestamp.
            for (final AdSession adSession : registry.getAdSessions()) {
                if (this.sessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().publishEndEvent(str, this.timestamp);
                }
            }
        }
    }
}
