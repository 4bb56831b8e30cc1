/*
 * Unchecked exception that takes just a nullable message, no cause.
 */
package com.sollavel.android.utils

class DefaultCrustSizeMissingException(message: String?) : RuntimeException(message)
