package com.sollavel.android.deal;

import com.sollavel.android.menu.MenuPresenter;

import callback.CallbackTarget;

import rx.functions.Action1;

/**
 * Mode 0 runs the party deals side effect. Every other mode passes the value to onSetViewResult.
 */
public final class MenuActionRouter implements Action1 {
	public final int mode;
	public final CallbackTarget target;

	public MenuActionRouter(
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
				DealRepository.invokePartyDealsSideEffect(
						target, p);
				return;
			default:
				MenuPresenter.onSetViewResult(target, p);
				return;
		}
	}
}
