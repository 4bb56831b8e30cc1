/*
 * Unchecked exception that carries only a message and never a cause.
 */
package com.sollavel.android.utils

class WrongOrderTypeForStoreSearchPromoException(message: String) : RuntimeException(message)
