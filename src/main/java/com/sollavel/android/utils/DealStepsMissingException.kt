/*
 * Unchecked exception carrying a message alone, which may be null.
 */
package com.sollavel.android.utils

class DealStepsMissingException(message: String?) : RuntimeException(message)
