/*
 * Pairs the reward sheet with its presenter. The View exposes the four display states the sheet
 * implements, and the Presenter adds nothing to MvpPresenter.
 */
package com.sollavel.android.order.reward

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo

interface CartCheckoutRewardContract {

    interface View : MvpView<Presenter> {

        fun showProgress()

        fun showError()

        fun setRewardsData(headingText: String, pointsText: String, subHeadingText: String, progress: Int, isGreen: Boolean)

        fun showGuestView(loyaltyCartScreenInfo: LoyaltyCartScreenInfo)
    }

    interface Presenter : MvpPresenter<View>
}
