/*
 * Unchecked exception with a message alone, null allowed, and no cause.
 */
package com.sollavel.android.utils

class BaseIngredientSizeMissingException(message: String?) : RuntimeException(message)
