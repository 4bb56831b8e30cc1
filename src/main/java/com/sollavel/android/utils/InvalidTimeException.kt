/*
 * Module-internal unchecked exception that only forwards its message.
 */
package com.sollavel.android.utils

internal class InvalidTimeException(message: String) : RuntimeException(message)
