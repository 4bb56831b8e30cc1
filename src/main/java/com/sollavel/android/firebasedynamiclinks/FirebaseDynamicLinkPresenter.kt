/*
 * Connects the link handler to the view. processDynamicLink passes the intent, with this presenter
 * as listener, to a handler. The handler answers through onSuccess or onFailure, which forward a
 * string URI or the exception to the view.
 */
package com.sollavel.android.firebasedynamiclinks

import android.content.Intent
import android.net.Uri
import com.sollavel.android.analytics.firebase.DynamicLinkListener
import com.sollavel.android.analytics.firebase.FirebaseDynamicLinkHandler
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager

class FirebaseDynamicLinkPresenter(manager: SubscriptionManager) : BasePresenter<FirebaseDynamicLinkContract.View>(manager), FirebaseDynamicLinkContract.Presenter, DynamicLinkListener {

    override fun onFailure(e: Exception) {
        view.logFailureAndFinish(e)
    }

    override fun onSuccess(uri: Uri) {
        // The Uri is converted to its string form because the view contract takes a String.
        view.launchMenuDeeplinkActivity(uri.toString())
    }

    override fun processDynamicLink(intent: Intent) {
        // A new handler is created on every call, so no handler state carries over from one intent
        // to the next.
        FirebaseDynamicLinkHandler().extractDynamicLink(intent, this)
    }

    override fun setView(view: FirebaseDynamicLinkContract.View?) {
        super.setView(view)
    }
}
