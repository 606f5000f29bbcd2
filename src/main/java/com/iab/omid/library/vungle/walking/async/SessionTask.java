/*
 * Holds what the start and end event tasks share: the JSON to send, the target session ids and the
 * event timestamp.
 */
package com.iab.omid.library.vungle.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class SessionTask extends BaseTask {

    public JSONObject json;
    public HashSet<String> sessionIds;
    public long timestamp;

    public SessionTask(final BaseTask.JsonProvider provider, final HashSet<String> sessionIds, final JSONObject json, final long timestamp) {
        super(provider);
        // Copies the set, so later changes by the caller do not change which sessions the task
        // targets.
        this.sessionIds = new HashSet<>(sessionIds);
        this.json = json;
        this.timestamp = timestamp;
    }
}
