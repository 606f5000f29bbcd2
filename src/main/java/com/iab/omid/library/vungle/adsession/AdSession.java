/*
 * Holds a session id together with a state publisher created once, in the constructor, for the
 * given web view. Neither field can be replaced after construction.
 */
package com.iab.omid.library.vungle.adsession;

import android.webkit.WebView;

import com.iab.omid.library.vungle.publisher.AdSessionStatePublisher;

public class AdSession {
    private final String adSessionId;
    private final AdSessionStatePublisher adSessionStatePublisher;

    public AdSession(final String adSessionId, final WebView webView) {
        this.adSessionId = adSessionId;
        this.adSessionStatePublisher = new AdSessionStatePublisher(webView);
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return adSessionStatePublisher;
    }
}
