/*
 * Replaces any error with one false emission and ignores the throwable.
 */
package com.sollavel.android.order

import rx.Observable

internal object DefaultGooglePayFallback : (Throwable) -> Observable<Boolean> {
	override fun invoke(it: Throwable): Observable<Boolean> {
		return Observable.just(false)
	}
}
