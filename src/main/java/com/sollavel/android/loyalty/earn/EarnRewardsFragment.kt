/*
 * Renders the earn-rewards card by toggling views on an inflated binding as the injected presenter
 * calls in. The loading and points-away states first call showPointsAwaySwitcher to clear any
 * error state, while showError does the reverse and hides the switcher and earnings group. The
 * binding is only assigned in onCreateView, so every show method expects that to have run.
 */
package com.sollavel.android.loyalty.earn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollavel.android.databinding.EarningRewardsCardBinding
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo
import com.sollavel.android.utils.autoCleaned

import javax.inject.Inject

class EarnRewardsFragment : MvpViewFragment<EarnRewardsContract.Presenter>(), EarnRewardsContract.View {
  @Inject
  internal lateinit var presenter: EarnRewardsContract.Presenter

  var binding by autoCleaned<EarningRewardsCardBinding>()
    private set

  override fun inject() {
    getInjector().inject(this)
  }

  override fun retrieveAssociatedPresenterInstance(): EarnRewardsContract.Presenter = presenter

  /**
   * Loading state hides the earnings group, which stays hidden until showEstimatedEarnings runs.
   */
  override fun showPointsAwayProgress() {
    showPointsAwaySwitcher()
    binding.apply {
      pointsAwaySwitcher.showSecondary()
      earningsLoadedGroup.visibility = View.GONE
    }
  }

  override fun showPointsAway(points: Int, cartScreenInfo: LoyaltyCartScreenInfo) {
    showPointsAwaySwitcher()
    binding.apply {
      pointsAway.text = cartScreenInfo.getPointsIndicatorTitlePluralized(points)
      pointsToEarn.text = cartScreenInfo.pointDescription
      // Hidden here and shown by showRewardThresholdHit, so the image appears only in the
      // threshold-reached state.
      progressIndicatorImage.visibility = View.GONE
      pointsAwaySwitcher.showPrimary()
    }
  }

  override fun showProgressPercentage(progress: Int) {
    binding.pointsProgress.progress = progress
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = EarningRewardsCardBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Resets progress to 0 and hides the switcher and earnings group; only a later
   * showPointsAwaySwitcher call makes the switcher visible again.
   */
  override fun showError() {
    binding.apply {
      pointsProgress.progress = 0
      pointsAwayError.visibility = View.VISIBLE
      errorIcon.visibility = View.VISIBLE
      pointsAwaySwitcher.visibility = View.GONE
      earningsLoadedGroup.visibility = View.GONE
    }
  }

  override fun showEstimatedEarnings() {
    binding.earningsLoadedGroup.visibility = View.VISIBLE
  }

  /**
   * Fixes progress at 100 instead of taking a percentage, and leaves the error and switcher
   * visibility as they were.
   */
  override fun showRewardThresholdHit(cartScreenInfo: LoyaltyCartScreenInfo) {
    binding.apply {
      pointsProgress.progress = 100
      pointsAway.text = cartScreenInfo.pointIndicatorCompleteTitle
      pointsToEarn.text = cartScreenInfo.pointDescription
      progressIndicatorImage.visibility = View.VISIBLE
      pointsAwaySwitcher.showPrimary()
    }
  }

  private fun showPointsAwaySwitcher() {
    binding.apply {
      pointsAwayError.visibility = View.GONE
      errorIcon.visibility = View.GONE
      pointsAwaySwitcher.visibility = View.VISIBLE
    }
  }
}
