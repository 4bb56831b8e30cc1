/*
 * Unchecked exception carrying only its message, which can be null.
 */
package com.sollavel.android.utils

class BaseIngredientTypeMissingException(message: String?) : RuntimeException(message)
