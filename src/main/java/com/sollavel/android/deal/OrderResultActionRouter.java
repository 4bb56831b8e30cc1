package com.sollavel.android.deal;

import com.sollavel.android.favorites.ui.order.FavoriteOrdersPresenter;
import com.sollavel.android.location.storesearch.delivery.AddressSearchFragment;

import callback.CallbackTarget;

import rx.functions.Action1;

/**
 * Mode picks which consumer receives each value. Modes 0 and 1 are explicit, and any other mode
 * forwards to the country callback.
 */
public final class OrderResultActionRouter
		implements Action1 {
	public final int mode;
	public final CallbackTarget
			target;

	public
	OrderResultActionRouter(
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
				DealRepository.invokeUpsellDealsConsumer(
						target, p);
				return;
			case 1:
				FavoriteOrdersPresenter.invokeConsumer(
						target, p);
				return;
			default:
				AddressSearchFragment
						.forwardCountryCallback(target, p);
				return;
		}
	}
}
