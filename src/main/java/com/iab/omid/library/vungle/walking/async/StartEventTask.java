/*
 * Sends a start event with the task's JSON to every registered ad session whose id the task holds.
 * Unlike the end event task, it neither compares the JSON with the provider nor stores it there,
 * so it publishes on every run.
 */
package com.iab.omid.library.vungle.walking.async;

import com.iab.omid.library.vungle.adsession.AdSession;
import com.iab.omid.library.vungle.internal.AdSessionRegistry;

import java.util.HashSet;

import org.json.JSONObject;

public class StartEventTask extends SessionTask {
    public StartEventTask(JsonProvider provider, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(provider, sessionIds, json, timestamp);
    }

    @Override
    protected String doInBackground(Object... params) {
        return serializeJson(params);
    }

    protected String serializeJson(Object... params) {
        return json.toString();
    }

    @Override
    protected void notifyFinished(String str) {
        // Publishing comes before the listener is told, so a queue waiting on that callback starts
        // its next task only after the event has gone out.
        publishStart(str);
        super.notifyFinished(str);
    }

    private void publishStart(String str) {
        AdSessionRegistry registry = AdSessionRegistry.getInstance();
        if (registry != null) {
            for (AdSession adSession : registry.getAdSessions()) {
                if (sessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().publishStartEvent(str, timestamp);
                }
            }
        }
    }
}
