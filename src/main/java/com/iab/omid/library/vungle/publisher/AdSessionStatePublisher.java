/*
 * Turns tree events into JavaScript calls on one web view. Both public methods only choose the
 * event name passed to the shared helper.
 */
package com.iab.omid.library.vungle.publisher;

import android.webkit.WebView;

/**
 * Hands a session's web view the start and end events of a walked tree.
 */
public class AdSessionStatePublisher {
    private final WebView webView;

    public AdSessionStatePublisher(final WebView webView) {
        this.webView = webView;
    }

    public void publishStartEvent(final String json, final long timestamp) {
        publish("start", json, timestamp);
    }

    public void publishEndEvent(final String json, final long timestamp) {
        publish("end", json, timestamp);
    }

    private void publish(final String event, final String json, final long timestamp) {
        // Event, tree text and timestamp become one call: "end", {"views":2} and 1 give
        // publishTreeEvent("end", {"views":2}, 1). The result callback is null, so nothing comes
        // back.
        webView.evaluateJavascript("publishTreeEvent(\"" + event + "\", " + json + ", " + timestamp + ")", null);
    }
}
