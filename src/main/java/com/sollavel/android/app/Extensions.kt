/*
 * Extension helpers for inflating a layout into a ViewGroup and capping an EditText's length.
 */
package com.sollavel.android.app

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    // Passing this as parent gives the inflated root its layout params even when it is not
    // attached.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun EditText.setMaxLength(maxLength: Int) {
    // Replaces any existing input filters with this single length filter.
    filters = (arrayOf(InputFilter.LengthFilter(maxLength)))
}
