/*
 * Module-internal exception; its cause and message are reordered into RuntimeException(message,
 * cause).
 */
package com.sollavel.android.utils

internal class ProductModificationsEndpointFailure(cause: Throwable?, message: String?) : RuntimeException(message, cause)
