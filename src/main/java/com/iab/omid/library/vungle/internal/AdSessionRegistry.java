package com.iab.omid.library.vungle.internal;

import com.iab.omid.library.vungle.adsession.AdSession;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Registry of the ad sessions that walker tasks publish to; a caller registers a session by adding
 * it to getAdSessions().
 */
public class AdSessionRegistry {
    private static final AdSessionRegistry instance = new AdSessionRegistry();

    private final ArrayList<AdSession> sessions = new ArrayList<>();

    public static AdSessionRegistry getInstance() {
        return instance;
    }

    /**
     * Returns the live list, not a copy, so adding or clearing through it changes what every later
     * task sees.
     */
    public Collection<AdSession> getAdSessions() {
        return sessions;
    }
}
