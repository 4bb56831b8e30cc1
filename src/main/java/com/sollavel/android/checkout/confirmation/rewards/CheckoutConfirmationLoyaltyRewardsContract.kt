/*
 * Defines the MVP contract for the loyalty rewards panel on order confirmation. The presenter
 * receives the panel's button taps, and the view is told which of two layouts to show or which
 * screen to open.
 */
package com.sollavel.android.checkout.confirmation.rewards

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.service.model.v2.LoyaltyOrderConfirmationScreenInfo

interface CheckoutConfirmationLoyaltyRewardsContract {
    interface Presenter: MvpPresenter<View> {
        fun launchRewardsTab()

        fun signUpClicked()
    }

    interface View: MvpView<Presenter> {
        fun launchRewardsTab()

        fun launchSignUpActivity()

        fun showEstimatedPoints(points: Int, loyaltyOrderConfirmationScreenInfo: LoyaltyOrderConfirmationScreenInfo)

        fun showGuestView()
    }
}
