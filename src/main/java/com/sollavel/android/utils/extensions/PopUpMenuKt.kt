/*
 * Registers a PopupMenu item-click listener after wrapping it with bounceCop.watch; Java callers
 * reach it through the PopUpMenuKt class.
 */
@file:JvmName("PopUpMenuKt")

package com.sollavel.android.utils.extensions

import androidx.appcompat.widget.PopupMenu
import com.sollavel.android.views.BounceCop

fun PopupMenu.setOnMenuItemClickListener(listener: PopupMenu.OnMenuItemClickListener, bounceCop: BounceCop) {
    setOnMenuItemClickListener(bounceCop.watch(listener))
}
