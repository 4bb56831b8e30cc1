package com.sollavel.android.utils

/**
 * The deals of a store could not be fetched.
 */
class DealFetchException(storeId: String?, message: String, cause: Throwable?) : BadDataException(storeId, message, cause)
