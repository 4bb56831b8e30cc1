/*
 * Handles an account balance response. When isRewardLoading is true, it passes the latest cart's
 * estimated points, the reward progress and the configured threshold to the presenter. For
 * example, null points with progress 40 give setRewardDetails(0, 40, threshold).
 */
package com.sollavel.android.order

import com.sollavel.android.service.model.v4.CustomResponseAccountBalance

import timber.log.Timber

internal class RewardDetailsCallback(private val isRewardLoading: Boolean, private val orderPresenter: OrderPresenter) : (CustomResponseAccountBalance) -> Unit {
	override fun invoke(accountBalance: CustomResponseAccountBalance) {
		if (isRewardLoading) {
			this.orderPresenter.setRewardDetails(orderPresenter.cartRepository.latestCartModel.estimatedLoyaltyPoints ?: 0, accountBalance.currentRewardProgress ?: 0, orderPresenter.configurationRepository.currentConfiguration.loyaltyRewardsThreshold)
		}
		Timber.i("Got account balance of %s", accountBalance)
	}
}
