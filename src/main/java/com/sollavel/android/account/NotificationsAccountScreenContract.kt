/*
 * Declares the view and presenter pair for the notification settings screen. The presenter fills
 * the view through the initialize methods and drives progress, success and error feedback. The
 * view reports switch changes and SMS opt-in confirmation, and asks for the short code shown in
 * its legal text.
 */
package com.sollavel.android.account

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface NotificationsAccountScreenContract {

    interface View : MvpView<Presenter> {

        fun hideProgress()

        fun initializeMobilePhoneNumber(mobileNumber: String)

        fun initializeEmailOffers(emailOffersEnabled: Boolean)

        fun initializeTextOffers(textMessageOffersEnabled: Boolean, smsOptInConfirmed: Boolean)

        fun showProgress()

        fun showSuccessToast()

        fun showGenericError()

        fun showError(errorMessage: String)

        fun showPhoneValidationError()
    }

    interface Presenter : MvpPresenter<View> {

        fun textOffersChanged(mobileNumber: String, textMessageOffersEnabled: Boolean)

        fun emailOffersChanged(emailOffersEnabled: Boolean)

        fun textOffersOptInConfirmed(mobileNumber: String)

        fun getSMSShotCodeNumber() : String
    }
}
