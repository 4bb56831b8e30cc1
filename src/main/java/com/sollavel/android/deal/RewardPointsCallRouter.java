package com.sollavel.android.deal;

import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsPresenter;

import callback.CallbackTarget;

import rx.functions.Func1;

/**
 * Mode 0 maps deal status. Any other mode runs the reward-points filter on the same callback
 * target.
 */
public final class RewardPointsCallRouter
		implements Func1 {
	public final int mode;
	public final CallbackTarget
			target;

	public
	RewardPointsCallRouter(
			int mode, CallbackTarget callbackTarget) {
		this.mode = mode;
		this.target = callbackTarget;
	}

	@Override
	public final Object call_2(Object p) {
		int mode = this.mode;
		CallbackTarget target = this.target;
		switch (mode) {
			case 0:
				return DealRepository.invokeDealStatusMapper(
						target, p);
			default:
				return RequestRewardPointsPresenter
						.invokeFilter(target, p);
		}
	}
}
