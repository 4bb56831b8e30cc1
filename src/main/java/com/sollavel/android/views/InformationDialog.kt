/*
 * Shows an information dialog with one or two buttons. Its texts come from an arguments Bundle
 * that the newInstance factories fill, while the optional interaction listener is kept only in a
 * field on the instance. onAttach injects the IntentResolver before onViewCreated uses it.
 * onViewCreated then wires the buttons, reads the Bundle and decides the text and visibility of
 * each view. The Bundle keys are private, so callers build dialogs through the factories, and show
 * always uses TAG.
 */
package com.sollavel.android.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import androidx.fragment.app.FragmentManager
import com.fullstory.FS
import com.sollavel.android.R
import com.sollavel.android.databinding.GenericInformationDialogBinding
import com.sollavel.android.utils.IntentResolver
import com.sollavel.android.utils.StringsUtil
import javax.inject.Inject

class InformationDialog : GenericInformationDialogFragment() {
    @Inject
    lateinit var intentResolver: IntentResolver
    /**
     * Null when the dialog was built without a listener; onViewCreated then hides the reject
     * button, and accept only dismisses.
     */
    private var interactionListener: BaseInformationDialogInteractionListener? = null

    private fun setDialogInteractionListener(interactionListener: BaseInformationDialogInteractionListener) {
        this.interactionListener = interactionListener
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated reads intentResolver; onAttach comes before view creation
        // in the fragment lifecycle.
        injector.inject(this)
    }

    public override fun onViewCreated(mainView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(mainView, savedInstanceState)
        val binding = getBinding(mainView)
        // Phone numbers in the message become links only if some activity can handle ACTION_DIAL.
        // The mask is set before the message text is assigned below, because TextView applies
        // auto-linking when its text is set.
        if (intentResolver.hasActivityHandler(Intent(Intent.ACTION_DIAL))) {
            binding.message.autoLinkMask = Linkify.PHONE_NUMBERS
        }
        if (interactionListener != null) {
            binding.rejectButton.setOnClickListener {
                // Any base listener may be passed, but only one that implements
                // InformationDialogInteractionListener is told about the cancel; the dialog is
                // dismissed either way.
                if (interactionListener is InformationDialogInteractionListener) {
                    (interactionListener as InformationDialogInteractionListener).onCancelClick()
                }
                dismiss()
            }
        } else {
            binding.rejectButton.visibility = View.GONE
        }
        binding.acceptButton.setOnClickListener { v ->
            if (interactionListener != null) {
                // Notifies the listener first and then dismisses; this handler is replaced below
                // when DISMISS_HOST_ON_ACCEPT is set.
                interactionListener!!.onAcceptButton()
            }
            dismiss()
        }
        val arguments = arguments
        if (arguments != null) {
            val title = arguments.getString(TITLE_KEY)
            // A null or blank title hides the title view here, but visibility is computed again
            // after the warning keys are applied.
            if (StringsUtil.isNotNullNorBlank(title)) {
                binding.title.text = title
            } else {
                binding.title.visibility = View.GONE
            }
            binding.message.text = arguments.getString(MESSAGE_KEY)
            // Replaces the accept handler set above, so the interaction listener is not notified
            // and the host activity is finished instead.
            if (arguments.getBoolean(DISMISS_HOST_ON_ACCEPT)) {
                binding.acceptButton.setOnClickListener { v ->
                    requireActivity().finish()
                }
            }
            // The key may hold a blank text; the visibility check at the end of this block decides
            // whether the description shows.
            if (arguments.containsKey(DESCRIPTION_KEY)) {
                binding.description.text = arguments.getString(DESCRIPTION_KEY)
            }
            // The factory stores the second description only when it is not blank, so the key
            // being present is enough to make it visible.
            if (arguments.containsKey(SECOND_DESCRIPTION_KEY)) {
                binding.description2.visibility = View.VISIBLE
                binding.description2.text = arguments.getString(SECOND_DESCRIPTION_KEY)
            }
            // A warning overrides the title and message set above. For example, title "Info" with
            // warning title "Careful" ends up showing "Careful". A null warning title clears the
            // title, which the check below then hides.
            if (arguments.containsKey(WARNING_MESSAGE_KEY)) {
                binding.title.text = arguments.getString(WARNING_TITLE_KEY)
                binding.message.text = arguments.getString(WARNING_MESSAGE_KEY)
            }
            // Visibility is decided from the final texts, after the warning override, so a view
            // that ends up blank is hidden.
            binding.description.visibility = if (StringsUtil.isNullOrBlank(binding.description.text.toString())) View.GONE else View.VISIBLE
            binding.title.visibility = if (StringsUtil.isNullOrBlank(binding.title.text.toString())) View.GONE else View.VISIBLE
            binding.message.visibility = if (StringsUtil.isNullOrBlank(binding.message.text.toString())) View.GONE else View.VISIBLE
            // Null or blank button texts fall back to the OK and Cancel strings; the reject text
            // is set even when that button is hidden.
            binding.acceptButton.text = StringsUtil.defaultIfNullOrBlank(
                arguments.getString(ACCEPT_BUTTON_TEXT_KEY),
                resources.getString(R.string.ok)
            )
            binding.rejectButton.text = StringsUtil.defaultIfNullOrBlank(
                arguments.getString(REJECT_BUTTON_TEXT_KEY),
                resources.getString(R.string.cancel)
            )
        }
        FS.addClass(binding.root, "fs-unmask")
    }

    override fun show(fragmentManager: FragmentManager) {
        // Always adds the dialog under TAG, so callers can find it by that tag in the
        // FragmentManager.
        super.show(fragmentManager, TAG)
    }

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val MESSAGE_KEY = "MESSAGE_KEY"
        private const val ACCEPT_BUTTON_TEXT_KEY = "ACCEPT_BUTTON_TEXT_KEY"
        private const val REJECT_BUTTON_TEXT_KEY = "REJECT_BUTTON_TEXT_KEY"
        private const val DISMISS_HOST_ON_ACCEPT = "DISMISS_HOST_ON_ACCEPT"
        private const val DESCRIPTION_KEY = "DESCRIPTION"
        private const val SECOND_DESCRIPTION_KEY = "SECOND_DESCRIPTION"
        private const val WARNING_TITLE_KEY = "WARNING_TITLE"
        private const val WARNING_MESSAGE_KEY = "WARNING_MESSAGE"
        const val TAG = "INFO_DIALOG"
        @JvmStatic
        fun newInstance(title: String?, message: String?): InformationDialog {
            return newInstance(title, message, false)
        }

        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            dismissHostOnAccept: Boolean
        ):
            InformationDialog {
            // When dismissHostOnAccept is true, accept finishes the hosting activity, as set up in
            // onViewCreated.
            val dialog = InformationDialog()
            val arguments = Bundle()
            arguments.putString(TITLE_KEY, title)
            arguments.putString(MESSAGE_KEY, message)
            arguments.putBoolean(DISMISS_HOST_ON_ACCEPT, dismissHostOnAccept)
            dialog.arguments = arguments
            return dialog
        }

        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            interactionListener: BaseInformationDialogInteractionListener?
        ): InformationDialog {
            val dialog = InformationDialog()
            val arguments = Bundle()
            arguments.putString(TITLE_KEY, title)
            arguments.putString(MESSAGE_KEY, message)
            dialog.arguments = arguments
            // No DISMISS_HOST_ON_ACCEPT flag is stored, so getBoolean reads false. A null listener
            // leaves the field null, which hides the reject button.
            if (interactionListener != null) {
                dialog.setDialogInteractionListener(interactionListener)
            }
            return dialog
        }

        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            description: String?,
            description2: String?,
            acceptButtonText: String?,
            rejectButtonText: String?,
            warningMessage: String?,
            warningTitle: String?,
            interactionListener: BaseInformationDialogInteractionListener?
        ): InformationDialog {
            val dialog = InformationDialog()
            val arguments = Bundle()
            arguments.putString(TITLE_KEY, title)
            arguments.putString(MESSAGE_KEY, message)
            arguments.putString(ACCEPT_BUTTON_TEXT_KEY, acceptButtonText)
            arguments.putString(REJECT_BUTTON_TEXT_KEY, rejectButtonText)
            // The description is stored when it is non-null, even if blank. The second description
            // and the warning pair are stored only when not blank, so a warning title is dropped
            // without a warning message.
            if(description != null)
                arguments.putString(DESCRIPTION_KEY, description)
            if(StringsUtil.isNotNullNorBlank(description2))
                arguments.putString(SECOND_DESCRIPTION_KEY, description2)
            if (StringsUtil.isNotNullNorBlank(warningMessage)){
                arguments.putString(WARNING_TITLE_KEY, warningTitle)
                arguments.putString(WARNING_MESSAGE_KEY, warningMessage)
            }
            dialog.arguments = arguments
            if (interactionListener != null)
                dialog.setDialogInteractionListener(interactionListener)
            return dialog
        }

        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            acceptButtonText: String?,
            interactionListener: BaseInformationDialogInteractionListener?
        ): InformationDialog {
            val dialog = InformationDialog()
            val arguments = Bundle()
            arguments.putString(TITLE_KEY, title)
            arguments.putString(MESSAGE_KEY, message)
            arguments.putString(ACCEPT_BUTTON_TEXT_KEY, acceptButtonText)
            dialog.arguments = arguments
            if (interactionListener != null) {
                dialog.setDialogInteractionListener(interactionListener)
            }
            return dialog
        }
    }
}
