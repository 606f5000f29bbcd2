package com.iab.omid.library.vungle.internal;

import com.iab.omid.library.vungle.adsession.AdSession;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Registry of the ad sessions that walker tasks publish to; a caller registers a session by adding
 * it to b().
 */
public class c {
    private static final c instance = new c();

    private final ArrayList<AdSession> sessions = new ArrayList<>();

    public static c c() {
        return instance;
    }

    public Collection<AdSession> b() {
        return sessions;
    }
}
