@file:JvmName("ViewKt")

package com.sollavel.android.utils.extensions

import android.view.View
import com.sollavel.android.views.BounceCop

/**
 * The listener is wrapped by bounceCop, then registered on this view.
 */
fun View.setOnClickListener(listener: View.OnClickListener, bounceCop: BounceCop) {
    this.setOnClickListener(bounceCop.watchThisClickListener(listener))
}
