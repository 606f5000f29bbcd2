package com.iab.omid.library.vungle.utils;

import org.json.JSONObject;

public class JsonUtils {
    /**
     * True when both trees are null or serialize to the same text, so an unchanged tree is not
     * published again.
     */
    public static boolean isEqual(final JSONObject json, final JSONObject other) {
        // A null tree equals only another null, so one null and one tree count as changed.
        if (json == null || other == null) {
            return json == other;
        }
        return json.toString().equals(other.toString());
    }
}
