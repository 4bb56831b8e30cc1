package com.sollavel.android.deal;

import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusActivity;
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsPresenter;

import callback.CallbackTarget;

import rx.functions.Action1;

/**
 * Mode selects the consumer for each value. Any mode other than 0 or 1 goes to the reward-points
 * consumer.
 */
public final class CampusActionRouter
		implements Action1 {
	public final int mode;
	public final CallbackTarget
			target;

	public CampusActionRouter(
			int mode, CallbackTarget callbackTarget) {
		this.mode = mode;
		this.target = callbackTarget;
	}

	@Override
	public final void call(Object p) {
		int mode = this.mode;
		CallbackTarget target = this.target;
		switch (mode) {
			case 0:
				DealRepository.invokeUpsellDealsSideEffect(
						target, p);
				return;
			case 1:
				SuggestCampusActivity.invokeCallback(
						target, p);
				return;
			default:
				RequestRewardPointsPresenter
						.invokeConsumer(target, p);
				return;
		}
	}
}
