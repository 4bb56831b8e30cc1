/*
 * Unchecked exception with a single message, possibly null, and no cause.
 */
package com.sollavel.android.utils

class FavoriteProductGroupMissingException(message: String?) : RuntimeException(message)
