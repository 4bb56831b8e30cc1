package com.sollavel.android.utils

/**
 * Unchecked exception carrying its cause and a message.
 */
class AdvertisingIdException(cause: Throwable?, message: String) : RuntimeException(message, cause)
