/*
 * MVP contract for push triage: the presenter stores the notification's IDs; the view shows the
 * special-available dialog or closes.
 */
package com.sollavel.android.notifications

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface PushNotificationTriageContract {

    interface View : MvpView<Presenter> {
        fun showSpecialAvailableOnMenu()
        fun dismissWithNoAction()
    }

    interface Presenter : MvpPresenter<View> {
        fun storePromoId(promoId: String?, dealId: String?)
    }
}
