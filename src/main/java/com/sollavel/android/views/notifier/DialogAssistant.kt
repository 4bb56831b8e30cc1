/*
 * Builds custom alert dialogs and date-picker dialogs. Each alert factory inflates a fresh layout
 * binding and sets button texts or visibility. It then passes the binding to generateAlertDialog,
 * which creates the dialog, fills in the title and message, makes both buttons dismiss it and
 * attaches a DialogWindowHandler for sizing. Afterwards the factory installs any listeners the
 * caller supplied in place of the default ones. changeMessage and setProgress look up views by id
 * in an existing dialog, and they only log a warning when the view isn't found.
 */
package com.sollavel.android.views.notifier

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sollavel.android.R
import com.sollavel.android.databinding.GenericInformationDialogBinding
import com.sollavel.android.utils.IntentResolver
import com.sollavel.android.views.BetterViewSwitcher
import org.joda.time.DateTime
import timber.log.Timber

class DialogAssistant(private val intentResolver: IntentResolver) {

    private fun generateAlertDialog(
            context: Context,
            title: String?,
            message: String?,
            dialogLayout: GenericInformationDialogBinding
    ): AlertDialog {
        val builder = AlertDialog.Builder(context).setView(dialogLayout.root)
        val dialog = builder.create()
        if (dialog.window != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // shows.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        // Taps outside don't close the dialog. Nothing here stops the back key from cancelling it.
        dialog.setCanceledOnTouchOutside(false)

        // slightly unintuitive pattern here, but `dialog` need to be initialized before processing views
        dialogLayout.apply {
            this.title.text = title
            // The link mask is set before the text because TextView applies autoLinkMask when text
            // is assigned.
            linkifyPhoneNumbers(this.message)
            this.message.text = message
            // These listeners only dismiss. setOnClickListener replaces a listener rather than
            // chaining it, so a caller's listener installed later must dismiss the dialog itself
            // if the dialog should close.
            acceptButton.setOnClickListener {
                dialog.dismiss()
            }
            rejectButton.setOnClickListener {
                dialog.dismiss()
            }
        }

        // The handler registers itself on the dialog's lifecycle in its constructor, so the
        // instance needn't be kept.
        DialogWindowHandler { dialog }

        return dialog
    }

    private fun getDialogLayout(context: Context): GenericInformationDialogBinding =
            GenericInformationDialogBinding.inflate(LayoutInflater.from(context))

    private fun linkifyPhoneNumbers(view: TextView) {
        // Phone numbers become links only when some activity handles ACTION_DIAL. Otherwise a
        // tapped number would have nothing to open.
        if (intentResolver.hasActivityHandler(Intent(Intent.ACTION_DIAL))) {
            view.autoLinkMask = Linkify.PHONE_NUMBERS
        }
    }

    fun changeMessage(dialog: AlertDialog, message: String?) {
        // AlertDialog installs its content when created, so this lookup can return null before
        // show().
        val dialogMessage = dialog.findViewById<TextView?>(R.id.message)
        if (dialogMessage != null) {
            dialogMessage.text = message
        } else {
            Timber.w("Could not change message for alert dialog; dialog may not yet be shown or of the wrong type.")
        }
    }

    /**
     * Delegates with no dismiss listener.
     */
    fun createConfirmationDialog(
            context: Context,
            title: String,
            message: String,
            listener: View.OnClickListener?
                                ) = createConfirmationDialog(context, title, message, listener, null)

    fun createPositiveNegativeDialog(
            context: Context,
            title: String?,
            message: String?,
            acceptText: String?,
            acceptListener: View.OnClickListener?,
            rejectText: String?,
            rejectListener: View.OnClickListener?
    ): AlertDialog {
        val dialogLayout = getDialogLayout(context)

        val acceptButton = dialogLayout.acceptButton
        val rejectButton = dialogLayout.rejectButton

        acceptButton.text = acceptText
        rejectButton.text = rejectText

        val dialog = generateAlertDialog(context, title, message, dialogLayout)

        // These run after generateAlertDialog, so they replace its dismiss-only listeners. A null
        // listener leaves the button with no action, so the button won't close the dialog.
        rejectButton.setOnClickListener(rejectListener)
        acceptButton.setOnClickListener(acceptListener)

        return dialog
    }

    fun createConfirmationDialog(
            context: Context,
            title: String,
            message: String,
            acceptListener: View.OnClickListener?,
            dismissListener: DialogInterface.OnDismissListener?
    ): AlertDialog {
        val dialogLayout = getDialogLayout(context)
        val dialog = generateAlertDialog(context, title, message, dialogLayout)

        // Only the accept button gets the caller's listener. The reject button keeps its
        // dismiss-only behaviour.
        dialogLayout.acceptButton.setOnClickListener(acceptListener)

        dialog.setOnDismissListener(dismissListener)

        return dialog
    }

    fun getDatePicker(
            context: Context,
            minimumDate: DateTime,
            maximumDate: DateTime,
            selectedDate: DateTime,
            negativeListener: DatePickerDialog.OnDateSetListener?
    ): DatePickerDialog {

        // negativeListener is passed as the date-set callback, so it receives the chosen year,
        // zero-based month and day when the user confirms.
        val dialog = DatePickerDialog(
                context,
                R.style.DatePickerTheme,
                negativeListener,
                selectedDate.year,
                selectedDate.monthOfYear - 1, // DateTime months are 1-based.
                selectedDate.dayOfMonth
                )

        // The bounds are epoch milliseconds taken from the DateTime values.
        dialog.datePicker.minDate = minimumDate.millis
        dialog.datePicker.maxDate = maximumDate.millis

        return dialog
    }

    fun setProgress(dialog: AlertDialog?, inProgress: Boolean) {
        // In progress, the switcher shows its secondary child; otherwise it shows its primary
        // child. A null dialog, or one without that id, only logs a warning.
        val switcher = dialog?.findViewById<BetterViewSwitcher?>(R.id.button_switcher)
        if (switcher != null) {
            if (inProgress) {
                switcher.showSecondary()
            } else {
                switcher.showPrimary()
            }
        } else {
            Timber.w("Could not show progressbar for alert dialog; dialog may not yet be shown or of the wrong type.")
        }
    }

    /**
     * Delegates with null button text, so the accept button keeps the layout's label.
     */
    fun showInformationDialog(context: Context, title: String?, message: String?, dismissListener: DialogInterface.OnDismissListener?) = showInformationDialog(context, title, message, dismissListener, null)

    fun showInformationDialog(context: Context, title: String?, message: String?, dismissListener: DialogInterface.OnDismissListener?, negativeButtonText: String?) : AlertDialog {
        val dialogLayout = getDialogLayout(context)
        // The reject button is hidden, leaving the dismiss-only accept button as the sole action.
        // negativeButtonText, when given, relabels that accept button.
        dialogLayout.rejectButton.visibility = View.GONE
        val acceptButton = dialogLayout.acceptButton
        acceptButton.visibility = View.VISIBLE
        if (negativeButtonText != null) {
            acceptButton.text = negativeButtonText
        }
        val dialog = generateAlertDialog(context, title, message, dialogLayout)
        dialog.setOnDismissListener(dismissListener)
        // Unlike the other factories, this one shows the dialog before returning it.
        dialog.show()
        return dialog
    }
}
