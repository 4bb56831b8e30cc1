package com.sollavel.android.utils

/**
 * The customer could not be refreshed; the message comes from the cause.
 */
class CustomerRefreshException(cause: Throwable?) : RuntimeException(cause)
