/*
 * Asks the user to confirm removing a saved location and reports the answer to the host.
 * newInstance stores the location id in the arguments. onAttach requires the host to implement
 * OnInteractionListener. onViewCreated fills in the dialog texts and wires both buttons; each
 * button notifies the listener and then dismisses the dialog.
 */
package com.sollavel.android.account.locations

import android.content.Context
import android.os.Bundle
import android.view.View
import com.sollavel.android.R
import com.sollavel.android.views.GenericInformationDialogFragment

class RemoveLocationConfirmationDialog : GenericInformationDialogFragment() {

    lateinit var listener: OnInteractionListener

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.injector.inject(this)
    }

    /**
     * A host that doesn't implement the listener fails here, when the dialog attaches, rather than
     * later on a button tap.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnInteractionListener) {
            listener = context
        } else {
            throw IllegalStateException(
                "Parent should listen for interactions " +
                        "on CartCheckoutTipDialog"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.getBinding(view).apply {
            title.setText(R.string.confirm_location_removal_title)
            message.setText(R.string.confirm_location_removal_text)
            acceptButton.setText(R.string.yes)
            rejectButton.setText(R.string.cancel)
            acceptButton.setOnClickListener({
                // The id is read from the arguments, which survive recreation; requireArguments
                // throws if the dialog was built without newInstance.
                listener.onAccept(requireArguments().getLong(LOCATION_KEY))
                this@RemoveLocationConfirmationDialog.dismiss()
            })
            rejectButton.setOnClickListener({
                listener.onReject()
                this@RemoveLocationConfirmationDialog.dismiss()
            })
        }
    }

    interface OnInteractionListener {
        fun onAccept(locationId: Long)
        fun onReject()
    }

    companion object {
        /**
         * Use this factory instead of the constructor so that LOCATION_KEY is present when accept
         * reads it.
         */
        fun newInstance(locationId: Long): RemoveLocationConfirmationDialog {
            val fragment = RemoveLocationConfirmationDialog()
            val args = Bundle()
            args.putLong(LOCATION_KEY, locationId)
            fragment.arguments = args
            return fragment
        }

        private const val LOCATION_KEY = "location_key"
    }
}
