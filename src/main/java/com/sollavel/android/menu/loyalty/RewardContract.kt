/*
 * Defines the MVP contract for the rewards screen. The presenter drives the view through its
 * progress, details, guest and error calls. The view can read the loaded balance and offers back
 * through the presenter, and the presenter turns early access models into the list of tab title
 * resources.
 */
package com.sollavel.android.menu.loyalty

import com.sollavel.android.menu.EamModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import com.sollavel.android.service.model.v4.Offer

class RewardContract {
    interface View : MvpView<Presenter> {
        fun getSignupCoupon(): String?
        fun startProgressIndicator()
        fun stopProgressIndicator()
        /**
         * The two counts feed the badges on the offers and early access tabs, and hasEarlyAccess
         * decides whether the early access tab exists.
         */
        fun showRewardDetails(offersCount : Int, hasEarlyAccess: Boolean, earlyAccessCount: Int)
        fun showGuestView()
        fun showErrorView()
        fun startSignUp()
    }

    interface Presenter : MvpPresenter<View> {
        fun refreshData()
        val accountBalanceData: CustomResponseAccountBalance?
        val offerList: List<Offer>?
        fun getTabTitles(eamModels: List<EamModel>?): List<Int>
    }

}
