/*
 * Forwards to WebViewCompat. The four-argument a registers a web message listener under the given
 * JavaScript object name for the given set of allowed origin rules, and the two-argument a removes
 * the listener registered under that name.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import java.util.Set;

import androidx.webkit.WebViewCompat;

public class i_2 {

    public void a(WebView webView, String javascript) {
        WebViewCompat.removeWebMessageListener(webView, javascript);
    }

    public void a(WebView webView, String javascript, Set<String> allowedTopDomains, WebViewCompat.WebMessageListener allowedTopDomainListener) {
        WebViewCompat.addWebMessageListener(webView, javascript, allowedTopDomains, allowedTopDomainListener);
    }
}
