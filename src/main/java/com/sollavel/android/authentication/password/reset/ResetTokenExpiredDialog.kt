/*
 * Shows an information dialog for an expired reset link, with fixed title, message and button
 * labels. Accept reopens ResetPasswordActivity and then closes the host activity. Reject only
 * closes the host activity.
 */
package com.sollavel.android.authentication.password.reset

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.views.GenericInformationDialogFragment

class ResetTokenExpiredDialog : GenericInformationDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding(view)
        binding.run {
            title.setText(R.string.link_expired)
            message.setText(R.string.password_reset_needed)
            acceptButton.setText(R.string.resend_link)
            // Colours and click listeners are set only while the fragment has a host activity.
            // When activity is null, only the texts are applied.
            activity?.let { fragmentActivity ->
                title.setTextColor(ContextCompat.getColor(fragmentActivity, R.color.txt_on_bkgrnd_variant))
                acceptButton.setOnClickListener {
                    val intent = Intent(fragmentActivity, ResetPasswordActivity::class.java)
                    // CLEAR_TOP with SINGLE_TOP reuses an existing ResetPasswordActivity in the
                    // task, which then gets onNewIntent and resets its steps. NEW_TASK allows the
                    // start to happen from this context.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    // The host activity that showed the dialog is finished right after the reset
                    // screen is started.
                    fragmentActivity.finish()
                }
                rejectButton.setTextColor(ContextCompat.getColor(fragmentActivity, R.color.txt_on_bkgrnd_variant))
                rejectButton.setOnClickListener { fragmentActivity.finish() }
            }
        }
    }

    companion object {

        fun newInstance() = ResetTokenExpiredDialog()
    }
}
