/*
 * Unchecked exception whose nullable message is passed on unchanged.
 */
package com.sollavel.android.utils

class RequiredProductModificationMissingException(message: String?) : RuntimeException(message)
