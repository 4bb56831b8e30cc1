/*
 * Reads the deal and promo query parameters from an expanded deep-link URI. It is valid only when
 * its host matches the expected one and its path is empty or the single segment order.
 */
package com.sollavel.android.links

import android.net.Uri

data class DeepLink(val expandedUri: Uri) {
    val dealId: String?
        get() = expandedUri.safeQueryParameter("dealId")

    val promoCode: String?
        get() = expandedUri.safeQueryParameter("promo")
    
    // Opaque URIs have no query parameters to read.
    private fun Uri.safeQueryParameter(name: String) =
        if (isHierarchical) getQueryParameter(name) else null

    /**
     * For example, /order passes, while /order/42 and /menu fail.
     */
    private fun pathIsSupported() = expandedUri.pathSegments.isEmpty() ||
            expandedUri.pathSegments.size == 1 &&
            expandedUri.pathSegments[0] == "order"

    val isValid
        get() = expandedUri.path != null &&
            "https://www.pizzeria.example" ==
            "https://${expandedUri.host}" &&
            pathIsSupported()
}
