/*
 * Forwards each outage-screen event to OutageAnalytics, passing only the outage code; it keeps no
 * state of its own and makes no calls back into the view.
 */
package com.sollavel.android.outage.ui

import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.outage.OutageAnalytics
import com.sollavel.android.outage.model.Outage
import com.sollavel.android.rx.SubscriptionManager

class OutagePresenter(
    subscriptionManager: SubscriptionManager,
    private val outageAnalytics: OutageAnalytics
) : BasePresenter<OutageContract.View>(subscriptionManager), OutageContract.Presenter {

    override fun orderByPhoneClicked(outage: Outage) {
        outageAnalytics.trackOrderByPhone(outage.outageCode)
    }

    override fun trackOutageScreen(outage: Outage) {
        outageAnalytics.trackOutageScreen(outage.outageCode)
    }
}
