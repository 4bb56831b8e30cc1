/*
 * Callback with a single accept action, for an information dialog.
 */
package com.sollavel.android.views

interface BaseInformationDialogInteractionListener {
    fun onAcceptButton()
}
