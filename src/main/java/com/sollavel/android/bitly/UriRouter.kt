/*
 * Picks a screen for a URI string. A password-reset link that carries a key query parameter opens
 * the reset screen. Any other link containing "order" opens the menu deep-link screen, and
 * anything else is sent as a generic view intent. The last two routes share one set of flags and
 * start through the activity's foreground-aware method.
 */
package com.sollavel.android.bitly

import android.content.Intent
import android.net.Uri

import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.password.reset.CompletePasswordResetActivity
import com.sollavel.android.menu.MenuDeepLinkActivity

class UriRouter : Any() {
    fun launchForUri(uriString: String, activity: BaseInjectionActivity<*>) {
        val uri = Uri.parse(uriString)
        val keyTokenParam = uri.getQueryParameter("key")

        // This check must come before the plain "order" check, because reset paths also contain
        // "order". A reset link without a key falls through to the menu route.
        if (uriString.contains("order/passwordreset") && keyTokenParam != null) {
            CompletePasswordResetActivity.launch(activity, keyTokenParam)
        } else if (uriString.contains("order")) {
            activity.startActivityWhenWeAreInTheForeground(Intent(activity, MenuDeepLinkActivity::class.java).setData(uri).apply {
                flags = FLAGS_FOR_TOP_TASK
            })
        } else {
            activity.startActivityWhenWeAreInTheForeground(Intent(Intent.ACTION_VIEW, uri).apply {
                flags = FLAGS_FOR_TOP_TASK
            })
        }
    }

    companion object {
        const val FLAGS_FOR_TOP_TASK = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}
