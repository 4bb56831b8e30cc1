/*
 * Module-internal IllegalArgumentException subclass that only forwards its message.
 */
package com.sollavel.android.utils

internal class InvalidInstructionException(message: String) : IllegalArgumentException(message)
