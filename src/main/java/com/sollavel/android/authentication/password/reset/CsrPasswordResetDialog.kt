/*
 * An information dialog shown when a password reset has to be completed with a token that was
 * handed out. newInstance stores the message and the token in the arguments. The view shows the
 * message under a fixed title with OK and Cancel. OK opens CompletePasswordResetActivity through
 * its String-token launch, then dismisses the dialog; Cancel only dismisses.
 */
package com.sollavel.android.authentication.password.reset

import android.os.Bundle
import android.view.View
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.views.GenericInformationDialogFragment

/**
 * Shown at sign in when a CSR has reset the customer's password: it gives the CSR's message and
 * opens the screen that sets a new password with the token handed out.
 */
class CsrPasswordResetDialog : GenericInformationDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding(view)
        binding.run {
            title.setText(R.string.password_reset_needed)
            message.text = requireArguments().getString(KEY_MESSAGE)
            acceptButton.setText(R.string.ok)
            // Sent through the static companion method, so the click needs only the dialog
            // instance.
            acceptButton.setOnClickListener { onOpenResetScreenClick(this@CsrPasswordResetDialog, it) }
            rejectButton.setText(R.string.cancel)
            rejectButton.setOnClickListener { dismiss() }
        }
    }

    companion object {
        private const val KEY_MESSAGE = "message"
        private const val KEY_TOKEN = "token"

        @JvmStatic
        fun newInstance(message: String, passwordResetToken: String) = CsrPasswordResetDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_MESSAGE, message)
                putString(KEY_TOKEN, passwordResetToken)
            }
        }

        @JvmStatic
        fun onOpenResetScreenClick(dialog: CsrPasswordResetDialog, view: View) {
            (dialog.activity as? BaseInjectionActivity<*>)?.let {
                // If the token key is missing, getString returns null. The extra is then null and
                // there is no Uri, so readToken in that activity passes a null token on.
                CompletePasswordResetActivity.launch(it, dialog.requireArguments().getString(KEY_TOKEN))
            }
            dialog.dismiss()
        }
    }
}
