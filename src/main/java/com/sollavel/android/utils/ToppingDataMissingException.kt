/*
 * Unchecked exception that carries only a message, which may be null.
 */
package com.sollavel.android.utils

class ToppingDataMissingException(message: String?) : RuntimeException(message)
