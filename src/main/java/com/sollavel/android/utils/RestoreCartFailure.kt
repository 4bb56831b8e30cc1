/*
 * Module-internal exception wrapping an optional cause; RuntimeException derives its message from
 * that cause.
 */
package com.sollavel.android.utils

internal class RestoreCartFailure(cause: Throwable? = null) : RuntimeException(cause)
