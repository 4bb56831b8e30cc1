package com.sollavel.android.utils

/**
 * A cart update through the named API failed or came back with a warning.
 */
class CartUpdateException(storeId: String, message: String, val apiName: String?, cause: Throwable?) :
    BadDataException(storeId, message, cause)
