/*
 * Returns a brand-new default WebViewClient on every call, sharing no state between calls.
 */
package com.sollavel.android.web;

import android.webkit.WebViewClient;

public class WebViewModule {
    public WebViewClient providesWebViewClient() {
        return new WebViewClient();
    }
}
