/*
 * Appends query parameters only to URIs on the site domain, and prefixes static asset paths with
 * the site origin.
 */
package com.sollavel.android.utils

import java.net.URI

object URLUtil {
    private const val SITE_DOMAIN = "pizzeria.example"
    private const val STATIC_ASSET_URL_PREFIX = "https://www.pizzeria.example"

    @JvmStatic
    fun appendUri(uri: String, appendQuery: String): URI {
        val oldUri = URI(uri)
        val newQuery = oldUri.host?.takeIf { it.endsWith(SITE_DOMAIN) }?.let {
            val selectedQuery = oldUri.query?.let {
                it + "&" + appendQuery
            } ?: appendQuery

            URI(oldUri.scheme, oldUri.authority, oldUri.path, selectedQuery, oldUri.fragment)
        } ?: oldUri

        return newQuery
    }

    @JvmStatic
    fun prependStaticAssetPrefix(urlPath: String): String {
        // This is plain concatenation, so urlPath must start with its own slash.
        return STATIC_ASSET_URL_PREFIX + urlPath
    }
}
