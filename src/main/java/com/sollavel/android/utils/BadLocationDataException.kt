/*
 * Unchecked exception holding just a message; the message may be null.
 */
package com.sollavel.android.utils

class BadLocationDataException(message: String?) : RuntimeException(message)
