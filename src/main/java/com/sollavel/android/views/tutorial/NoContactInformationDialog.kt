/*
 * Shows a small information dialog with a title, a message and a close button. newInstance puts
 * both strings into the arguments bundle so they survive recreation, onViewCreated reads them back
 * into the bound views, and the close button dismisses the dialog. show always registers it under
 * TAG.
 */
package com.sollavel.android.views.tutorial

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.sollavel.android.databinding.TouchLessInformationDialogBinding
import com.sollavel.android.views.ViewBindingDialogBaseFragment

class NoContactInformationDialog : ViewBindingDialogBaseFragment() {

    companion object {
        const val TAG = "INFO_DIALOG"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val MESSAGE_KEY = "MESSAGE_KEY"

        @JvmStatic
        fun newInstance(title: String?, message: String?): NoContactInformationDialog {
            return NoContactInformationDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putString(MESSAGE_KEY, message)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.inject(this)
    }

    /**
     * Only inflates the layout; onViewCreated binds the same view again to reach its children.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View =
        TouchLessInformationDialogBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        TouchLessInformationDialogBinding.bind(view).apply {
            // newInstance accepts null strings, and a null title or message leaves that text
            // empty.
            title.text = arguments?.getString(TITLE_KEY)
            message.text = arguments?.getString(MESSAGE_KEY)
            closeButton.setOnClickListener { dismiss() }
        }
    }

    override fun show(fragmentManager: FragmentManager) = super.show(fragmentManager, TAG)
}
