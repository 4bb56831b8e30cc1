package com.sollavel.android.utils

/**
 * Unchecked, so trigger-handling code may throw it without declaring it.
 */
class PayPalInvalidTriggerException(message: String) : RuntimeException(message)
