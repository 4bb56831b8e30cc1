/*
 * Unchecked exception that keeps a message and an optional, nullable cause.
 */
package com.sollavel.android.utils

class addLocationFailure(stackTraceException: Throwable?, message: String): RuntimeException(message, stackTraceException)
