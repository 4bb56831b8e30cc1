/*
 * Unchecked exception holding one message, possibly null, without a cause.
 */
package com.sollavel.android.utils

class DealMissingTitleException(message: String?) : RuntimeException(message)
