/*
 * Copies an incoming deep-link URI and adds web analytics tracking queries only when its path
 * mentions papa-track. It then asks the view to open the result. URIs with any other path are
 * passed on unchanged.
 */
package com.sollavel.android.checkout.confirmation.papatrack.deeplink

import android.net.Uri

import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackUrl
import com.sollavel.android.menu.DeepLinkAnalytics
import com.sollavel.android.menu.DeepLinkPresenter
import com.sollavel.android.rx.SubscriptionManager

class PapaTrackPostTipDeepLinkPresenter constructor(manager: SubscriptionManager,
                                                    analytics: DeepLinkAnalytics) : DeepLinkPresenter<PapaTrackPostTipDeepLinkContract.View>(manager, analytics), PapaTrackPostTipDeepLinkContract.Presenter {

    override fun decode(uri: Uri) {
        val uriBuilder = uri.buildUpon()
        // If the URI has no path, nothing is launched.
        val pathSegment = uri.path
        pathSegment?.let { path ->
            if (path.contains("papa-track")) {
                val webAnalyticsTrackingQueries: Map<String, String> = PapaTrackUrl.getWebAnalyticsTrackingQueries()
                for (entry in webAnalyticsTrackingQueries.entries) {
                    // Parameters are appended, so existing ones are kept and a key that is already
                    // present ends up in the URI twice.
                    uriBuilder.appendQueryParameter(entry.key, entry.value)
                }
            }
            view?.launchWebviewActivity(uriBuilder.build().toString())
        }
    }
}
