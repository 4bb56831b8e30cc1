/*
 * Unchecked exception that only forwards its message to RuntimeException.
 */
package com.sollavel.android.utils

class InternalInvalidDealIDException(message: String) : RuntimeException(message)
