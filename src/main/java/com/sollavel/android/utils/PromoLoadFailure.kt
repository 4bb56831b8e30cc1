/*
 * Module-internal exception with a required message and an optional cause, default null.
 */
package com.sollavel.android.utils

internal class PromoLoadFailure(cause: Throwable? = null, message: String) : RuntimeException(message, cause)
