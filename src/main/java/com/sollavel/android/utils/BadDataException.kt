package com.sollavel.android.utils

/**
 * Data from the backend that the app cannot use, for one store. Logged with the store id and the
 * local message so failures can be grouped by store.
 */
open class BadDataException(val storeId: String, val localMessage: String, cause: Throwable? = null) :
    RuntimeException("$localMessage (store $storeId)", cause) {

    class BadDealConfigurationException(storeId: String, message: String, cause: Throwable? = null) :
        BadDataException(storeId, message, cause)

    class BadProductConfigurationException(storeId: String, message: String) : BadDataException(storeId, message)

    class BadToppingConfigurationException(storeId: String, message: String) : BadDataException(storeId, message)
}
