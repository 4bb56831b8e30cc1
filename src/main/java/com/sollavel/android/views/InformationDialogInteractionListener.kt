/*
 * Extends the base dialog listener with a callback for the reject button.
 */
package com.sollavel.android.views

interface InformationDialogInteractionListener : BaseInformationDialogInteractionListener {
    fun onCancelClick()
}
