package com.sollavel.android.utils

/**
 * The priority check of a cart failed.
 */
class CheckPapaPriorityException(storeId: String, message: String, cause: Throwable?) : BadDataException(storeId, message, cause)
