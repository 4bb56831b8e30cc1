/*
 * Unchecked exception for a failed sign-in, carrying a message and an optional cause.
 */
package com.sollavel.android.utils

class SignInFailure(cause: Throwable?, message: String) : RuntimeException(message, cause)
