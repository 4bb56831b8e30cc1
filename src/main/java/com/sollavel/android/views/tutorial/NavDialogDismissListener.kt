package com.sollavel.android.views.tutorial

import android.content.DialogInterface

/**
 * Told when an onboarding dialog closes; the dialog may pass null when it has no DialogInterface
 * at hand.
 */
interface NavDialogDismissListener {
    fun onDismissDialog(di: DialogInterface?)
}
