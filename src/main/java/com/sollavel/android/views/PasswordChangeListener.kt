/*
 * Callback contract for reporting a password's validity, text, optional score and focus state.
 */
package com.sollavel.android.views

interface PasswordChangeListener {
    fun onPasswordChange(isValid: Boolean, password: CharSequence, score: Int?, isFocused: Boolean)
}
