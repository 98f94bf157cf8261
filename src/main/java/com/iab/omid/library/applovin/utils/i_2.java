package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import java.util.Set;

import webkit.WebViewBridge;

public class i_2 {

    /**
     * Removal takes only the view and the javascript string, not the listener or the domain set.
     */
    public void a(WebView webView, String javascript) {
        WebViewBridge.removeMessageListener(webView, javascript);
    }

    public void a(WebView webView, String javascript, Set<String> allowedTopDomains, WebViewBridge.MessageListener allowedTopDomainListener) {
        WebViewBridge.addMessageListener(webView, javascript, allowedTopDomains, allowedTopDomainListener);
    }
}
