package com.iab.omid.library.vungle.internal;

import com.iab.omid.library.vungle.adsession.a_2;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Registry of the ad sessions that walker tasks publish to; a caller registers a session by adding
 * it to b().
 */
public class c {
    private static final c instance = new c();

    private final ArrayList<a_2> sessions = new ArrayList<>();

    public static c c() {
        return instance;
    }

    public Collection<a_2> b() {
        return sessions;
    }
}
