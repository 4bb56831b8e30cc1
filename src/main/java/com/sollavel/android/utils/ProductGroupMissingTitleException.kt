package com.sollavel.android.utils

/**
 * The message may be null; handlers should not rely on it being present.
 */
class ProductGroupMissingTitleException(message: String?) : RuntimeException(message)
