/*
 * Unchecked exception whose message may be null and is passed on unchanged.
 */
package com.sollavel.android.utils

class InvalidUrlException(message: String?) : RuntimeException(message)
