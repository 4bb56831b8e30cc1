/*
 * Unchecked exception for a failed sign-up, carrying a message and an optional cause.
 */
package com.sollavel.android.utils

class SignUpFailure(cause: Throwable?, message: String) : RuntimeException(message, cause)
