/*
 * Resolves the deep link carried by an incoming intent through Firebase Dynamic Links and reports
 * the outcome to a DynamicLinkListener. The lookup is asynchronous, so extractDynamicLink returns
 * at once and one of the listener's methods fires later.
 */
package com.sollavel.android.analytics.firebase

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class FirebaseDynamicLinkHandler {
    fun extractDynamicLink(intent: Intent, dynamicLinkListener: DynamicLinkListener) {
        val firebaseDynamicLinks: FirebaseDynamicLinks = FirebaseDynamicLinks.getInstance()
        firebaseDynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener { pendingDynamicLinkData ->
                    val deepLink: Uri? = pendingDynamicLinkData?.link

                    // A successful task can still carry null data, as when the intent holds no
                    // dynamic link; that case is reported through onFailure too.
                    if (deepLink != null) {
                        dynamicLinkListener.onSuccess(deepLink)
                    } else {
                        dynamicLinkListener.onFailure(Exception("pendingDynamicLinkData or link is null"))
                    }
                }
                .addOnFailureListener { e -> dynamicLinkListener.onFailure(e) }
    }
}
