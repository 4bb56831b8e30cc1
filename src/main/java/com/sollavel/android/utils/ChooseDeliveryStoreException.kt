package com.sollavel.android.utils

/**
 * Unchecked exception carrying its cause and a message.
 */
class ChooseDeliveryStoreException(cause: Throwable?, message: String) : RuntimeException(message, cause)
