/*
 * Presenter that answers the accept click by dismissing its view; the subscription manager goes to
 * BasePresenter.
 */
package com.sollavel.android.utils

import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager

class PJBottomSheetPresenter(subscriptionManager: SubscriptionManager) :
        BasePresenter<PJBottomSheetContract.View>(subscriptionManager),
        PJBottomSheetContract.Presenter {

    override fun onAcceptButtonClicked() {
        view.dismiss()
    }
}
