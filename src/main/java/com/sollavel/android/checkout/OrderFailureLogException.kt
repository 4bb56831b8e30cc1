/*
 * Wraps a throwable as its cause, visible only within this module.
 */
package com.sollavel.android.checkout

internal class OrderFailureLogException(cause: Throwable) : Throwable(cause)
