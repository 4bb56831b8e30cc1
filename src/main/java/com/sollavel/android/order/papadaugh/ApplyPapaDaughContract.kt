/*
 * Defines the view and presenter sides of the screen for applying and removing reward value on a
 * cart. The presenter receives the user's choices as strings. It answers through the view's show
 * and hide calls, which cover balance loading, applying, removal and their errors.
 */
package com.sollavel.android.order.papadaugh

import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo

import java.math.BigDecimal
import java.util.ArrayList

interface ApplyPapaDaughContract {
    interface View : MvpView<Presenter>, CartUpdateViewer {
        fun showBalance(balance: BigDecimal, rewardsValues: ArrayList<BigDecimal>, loyaltyInfo: LoyaltyCartScreenInfo?)

        fun showLoadBalanceError()

        fun showBalanceProgress()
        fun hideBalanceProgress()

        fun showApplyProgress()

        fun showRewardsApplied(applied: BigDecimal, remaining: BigDecimal)
        fun showError(error: String)
        fun showErrorRedeemingRewards()
        /**
         * Takes the balance as an Int, unlike the BigDecimal balance passed to showBalance.
         */
        fun showErrorForCustomAmount(balance: Int)

        fun showErrorRemovingRewards()
    }

    interface Presenter : MvpPresenter<View> {
        fun applyRewardsSelected(value: String, points: String)
        fun applyCustomRewardsSelected(value: String)

        fun removeRewardsSelected()
    }
}
