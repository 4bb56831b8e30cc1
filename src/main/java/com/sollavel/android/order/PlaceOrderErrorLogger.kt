/*
 * Logs a checkout failure, with its stack trace, through Timber and returns nothing.
 */
package com.sollavel.android.order

import timber.log.Timber

internal object PlaceOrderErrorLogger : (Throwable) -> Unit {
	override fun invoke(error: Throwable) {
		Timber.e(error, "Error performing checkout")
	}
}
