/*
 * Unchecked exception that takes a nullable message and no cause.
 */
package com.sollavel.android.utils

class DealConfigException(message: String?) : RuntimeException(message)
