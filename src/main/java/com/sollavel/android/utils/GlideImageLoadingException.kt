package com.sollavel.android.utils

/**
 * An image could not be loaded.
 */
class GlideImageLoadingException(message: String, cause: Throwable?) : RuntimeException(message, cause)
