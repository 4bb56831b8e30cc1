/*
 * Pairs a view and presenter for the earn-rewards card; the view exposes loading, error,
 * points-away, progress, threshold-reached and estimated-earnings states, and the presenter adds
 * nothing beyond MvpPresenter.
 */
package com.sollavel.android.loyalty.earn

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo

interface EarnRewardsContract {
  interface View : MvpView<Presenter> {
    fun showPointsAwayProgress()

    fun showProgressPercentage(progress: Int)

    fun showPointsAway(points: Int, cartScreenInfo: LoyaltyCartScreenInfo)

    fun showError()

    fun showRewardThresholdHit(cartScreenInfo: LoyaltyCartScreenInfo)

    fun showEstimatedEarnings()
  }

  interface Presenter : MvpPresenter<View>
}
