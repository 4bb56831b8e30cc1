/*
 * Serves as both a two-argument Rx function and a view provider over one untyped target. call
 * treats the target as a Kotlin two-argument function and passes it, with the cart wrapper and
 * value, to DealRepository.invokeCartWrapperReducer. getView instead uses mode to decide which
 * presenter type the target is cast to before asking it for a view.
 */
package com.sollavel.android.deal;

import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationDetailsPresenter;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.service.model.CartResponseFormWrapper;
import com.sollavel.android.upsell.AddToCartUpsellPresenter;

import kotlin.jvm.functions.Function2;

import rx.functions.Func2;

public final class CartResponseCallRouter
		implements Func2, ViewProvider {
	public final int mode;
	public final Object target;

	public CartResponseCallRouter(
			int mode, Object target) {
		this.mode = mode;
		this.target = target;
	}

	/**
	 * mode is ignored here, and the target must be a Function2 and the first argument a
	 * CartResponseFormWrapper, or the casts throw ClassCastException.
	 */
	@Override
	public final Object call(Object cartWrapper, Object value) {
		return DealRepository.invokeCartWrapperReducer(
				(Function2) target,
				(CartResponseFormWrapper) cartWrapper, value);
	}

	/**
	 * Mode 1 treats the target as a CarryoutLocationDetailsPresenter, and every other mode as an
	 * AddToCartUpsellPresenter, so a target of the wrong type fails with ClassCastException.
	 */
	@Override
	public final Object getView() {
		int mode = this.mode;
		Object target = this.target;
		switch (mode) {
			case 1:
				return CarryoutLocationDetailsPresenter
						.getStoreSearchView(
								(CarryoutLocationDetailsPresenter)
										target);
			default:
				return AddToCartUpsellPresenter
						.modificationUpSellView(
								(AddToCartUpsellPresenter)
										target);
		}
	}
}
