/*
 * Fills the shared information dialog's layout with texts asking to enable notifications: accept
 * opens the settings screen built by NotificationSettingsIntentFactory and then closes the dialog,
 * while cancel only closes it.
 */
package com.sollavel.android.notifications

import android.os.Bundle
import android.view.View
import com.sollavel.android.R
import com.sollavel.android.views.GenericInformationDialogFragment

/**
 * Asks the customer to turn the app's notifications on in the system settings, and opens them.
 */
class EnablePushNotificationOnSystemDialog : GenericInformationDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding(view).run {
            title.setText(R.string.enable_notifications_popup_title)
            message.setText(R.string.enable_notifications_popup_text)
            acceptButton.setText(R.string.ok)
            // The listener passes this dialog explicitly because the handler is a static companion
            // function with no instance of its own.
            acceptButton.setOnClickListener { onButtonClick(this@EnablePushNotificationOnSystemDialog, it) }
            rejectButton.setText(R.string.cancel)
            rejectButton.setOnClickListener { dismiss() }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = EnablePushNotificationOnSystemDialog()

        @JvmStatic
        fun onButtonClick(dialog: EnablePushNotificationOnSystemDialog, view: View) {
            // Fragment context is null when the dialog is not attached, so then no settings screen
            // opens, yet dismiss below still runs.
            dialog.context?.let { dialog.startActivity(NotificationSettingsIntentFactory.create(it)) }
            dialog.dismiss()
        }
    }
}
