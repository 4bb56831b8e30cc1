/*
 * Emits the cart's estimated loyalty points once, using 0 when the estimate is null.
 */
package com.sollavel.android.order

import com.sollavel.android.cart.CartModel

import rx.Observable

internal object LoyaltyPointsObservable : (CartModel) -> Observable<Int> {
	override fun invoke(cartModel: CartModel): Observable<Int> {
		return Observable.just(cartModel.estimatedLoyaltyPoints ?: 0)
	}
}
