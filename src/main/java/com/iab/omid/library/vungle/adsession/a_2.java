package com.iab.omid.library.vungle.adsession;

import android.webkit.WebView;

import com.iab.omid.library.vungle.publisher.AdSessionStatePublisher;

public class a_2 {
    private final String adSessionId;
    private final AdSessionStatePublisher adSessionStatePublisher;

    public a_2(final String adSessionId, final WebView webView) {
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
