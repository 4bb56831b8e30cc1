package com.sollavel.android.deal;

import com.sollavel.android.location.storesearch.delivery.AddressSearchPresenter;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusPresenter;

import callback.CallbackTarget;

import rx.functions.Func1;

/**
 * Mode picks the mapper applied to each value, all sharing one callback target. Any mode beyond 0
 * and 1 falls to the campus mapper.
 */
public final class AddressSearchCallRouter
		implements Func1 {
	public final int mode;
	public final CallbackTarget
			target;

	public AddressSearchCallRouter(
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
				return DealRepository
						.invokePartyDealsStatusMapper(
								target, p);
			case 1:
				return AddressSearchPresenter
						.applyStoreSearchMapper(target, p);
			default:
				return SuggestCampusPresenter
						.invokeMapper(target, p);
		}
	}
}
