/*
 * Shows a dialog saying an upgrade is required, with a message the caller supplies through the
 * fragment arguments. Accept calls playStore.launch and then finishes the host activity, and
 * reject only finishes it, so either button ends the activity.
 */
package com.sollavel.android.upgrade

import android.os.Bundle
import android.view.View

import com.sollavel.android.R
import com.sollavel.android.app.PlayStore
import com.sollavel.android.views.GenericInformationDialogFragment

import javax.inject.Inject

class UpgradeDialog: GenericInformationDialogFragment() {

    @Inject
    lateinit var playStore: PlayStore

    /**
     * playStore is injected here, after onViewCreated has already run. This works because the
     * field is read only inside the accept click listener.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (getBinding(view)) {
            title.setText(R.string.upgrade_required)
            acceptButton.setText(R.string.upgrade)
            rejectButton.setText(R.string.quit)
            message.text = requireArguments().getString(MESSAGE_KEY)
            acceptButton.setOnClickListener(View.OnClickListener {
                playStore.launch(context)
                requireActivity().finish()
            })
            rejectButton.setOnClickListener(View.OnClickListener { requireActivity().finish() })
        }
    }

    companion object {
        private const val MESSAGE_KEY = "MESSAGE_KEY"

        @JvmStatic
        fun newInstance(message: String): UpgradeDialog {
            // The message travels in the fragment arguments, which the framework keeps when it
            // recreates the fragment.
            return UpgradeDialog().apply {
                arguments = Bundle().apply {
                    putString(MESSAGE_KEY, message)
                }
            }
        }
    }
}
