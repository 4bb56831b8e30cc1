/*
 * Sentinel defaults, and orElse, whose block runs only on null.
 */
package com.sollavel.android

const val DEFAULT_STRING = ""

const val DEFAULT_INT = -1

const val DEFAULT_LONG = -1L

const val DEFAULT_DOUBLE = -1.0

fun <T> T?.orElse(block: () -> T): T {
    return this ?: block()
}
