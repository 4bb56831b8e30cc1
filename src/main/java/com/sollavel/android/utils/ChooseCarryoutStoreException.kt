package com.sollavel.android.utils

/**
 * Unchecked exception carrying its cause and a message.
 */
class ChooseCarryoutStoreException(cause: Throwable?, message: String) : RuntimeException(message, cause)
