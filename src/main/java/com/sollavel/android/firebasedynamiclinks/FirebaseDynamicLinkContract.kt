/*
 * Splits dynamic-link handling into a presenter that takes the launching intent and a view that
 * gets either the resolved link as a string or the exception.
 */
package com.sollavel.android.firebasedynamiclinks

import android.content.Intent
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface FirebaseDynamicLinkContract {
    interface Presenter : MvpPresenter<FirebaseDynamicLinkContract.View> {
        fun processDynamicLink(intent: Intent)
    }

    interface View : MvpView<FirebaseDynamicLinkContract.Presenter> {
        fun launchMenuDeeplinkActivity(uri: String)
        fun logFailureAndFinish(e: Exception)
    }
}
