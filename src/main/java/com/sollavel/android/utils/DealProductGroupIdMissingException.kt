/*
 * Unchecked exception with only a message; a null message is accepted.
 */
package com.sollavel.android.utils

class DealProductGroupIdMissingException(message: String?) : RuntimeException(message)
