/*
 * Instance wrapper that delegates HTTPS and validity checks to android.webkit.URLUtil, not to the
 * project's own URLUtil.
 */
package com.sollavel.android.utils

class URLValidator {
    fun isHttpsUrl(url: String?): Boolean {
        return android.webkit.URLUtil.isHttpsUrl(url)
    }

    fun isValidUrl(url: String?): Boolean {
        return android.webkit.URLUtil.isValidUrl(url)
    }
}
