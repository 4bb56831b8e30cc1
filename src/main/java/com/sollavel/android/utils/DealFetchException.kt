package com.sollavel.android.utils

/**
 * The deals of a store could not be fetched.
 */
open class DealFetchException(storeId: String?, message: String, cause: Throwable?) : BadDataException("$storeId", message, cause) {

    class UpsellDealFetchException(storeId: String?, message: String, cause: Throwable?) : DealFetchException(storeId, message, cause)

    class PartyDealFetchException(storeId: String?, message: String, cause: Throwable?) : DealFetchException(storeId, message, cause)
}
