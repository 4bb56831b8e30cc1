/*
 * IllegalStateException subclass that only forwards its message.
 */
package com.sollavel.android.utils

class InValidDealError(message: String) : IllegalStateException(message)
