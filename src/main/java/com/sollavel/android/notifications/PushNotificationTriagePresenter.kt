/*
 * Queues a pending special from the push IDs. When a view is attached, it shows the
 * special-available dialog only if a special is queued and the session is on neither the menu nor
 * the inbox. In every other case the view dismisses itself.
 */
package com.sollavel.android.notifications

import com.sollavel.android.app.SessionTracker
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.utils.StringsUtil
import timber.log.Timber

class PushNotificationTriagePresenter(subscriptionManager: SubscriptionManager,
                                      private val pendingSpecialQueue: PendingSpecialQueue,
                                      private val sessionTracker: SessionTracker)
    : BasePresenter<PushNotificationTriageContract.View>(subscriptionManager), PushNotificationTriageContract.Presenter {

    override fun storePromoId(promoId: String?, dealId: String?) {
        Timber.d("storing a promo id: %s", promoId)
        // Either ID is enough. For example, a null promoId with dealId "42" still queues
        // PendingSpecial(null, "42"). Both null or blank queues nothing.
        if (StringsUtil.isNotNullNorBlank(promoId) || StringsUtil.isNotNullNorBlank(dealId)) {
            pendingSpecialQueue.savePendingSpecial(PendingSpecial(promoId, dealId))
        }
    }

    override fun setView(view: PushNotificationTriageContract.View?) {
        super.setView(view)
        // setView reads the queue and session state at that moment, so a special stored earlier
        // decides what this attachment shows.
        if (pendingSpecialQueue.hasPendingSpecial() && !sessionTracker.isOnMenu() && !sessionTracker.isOnInbox()) {
            getView().showSpecialAvailableOnMenu()
        }
        else {
            getView().dismissWithNoAction()
        }
    }
}
