/*
 * A dialog that shows up to four strings from its arguments and reports accept or reject to a
 * listener. newInstance puts the strings into the arguments bundle and sets the listener field.
 * onViewCreated reads the strings back, hides each view whose text is blank and wires the two
 * buttons. The dialog cannot be cancelled, so the user leaves it through a button.
 */
package com.sollavel.android.views.tutorial

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.sollavel.android.databinding.GenericInformationDialogBinding
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.GenericInformationDialogFragment

class ProgressInfoDialog : GenericInformationDialogFragment() {

  /**
   * Set only by newInstance and not stored in the arguments, so an instance rebuilt from its
   * arguments alone has null here; both click handlers accept null.
   */
  private var progressDialogListener: ProgressDialogInfoListener? = null
  override fun onAttach(context: Context) {
    super.onAttach(context)
    injector.inject(this)
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)
    // Back presses and touches outside the dialog do nothing, so reject or accept is the user's
    // way out.
    isCancelable = false

    with(GenericInformationDialogBinding.bind(view)) {
      rejectButton.setOnClickListener {
        progressDialogListener?.onReject()
        dismiss()
      }
      // Accept leaves the dialog open and swaps in the secondary buttons while the listener does
      // its work; with no listener there is no work, so accept just closes the dialog.
      acceptButton.setOnClickListener {
        if (progressDialogListener == null) {
          dismiss()
          return@setOnClickListener
        }
        buttonSwitcher.showSecondary()
        progressDialogListener?.onAccept()
      }

      val args = arguments
      if (args != null) {
        title.text = args.getString(TITLE_KEY)
        message.text = args.getString(MESSAGE_KEY)
        description.text = args.getString(DESCRIPTION_TEXT_KEY)
        description2.text = args.getString(SUB_DESCRIPTION_TEXT_KEY)

        // A missing key or null value gives null, which the TextView shows as empty text; for
        // example, subDescription = null gives "" and description2 becomes GONE.
        title.visibility = if (StringsUtil.isNullOrBlank(title.text.toString())) View.GONE else View.VISIBLE
        message.visibility = if (StringsUtil.isNullOrBlank(message.text.toString())) View.GONE else View.VISIBLE
        description.visibility = if (StringsUtil.isNullOrBlank(description.text.toString())) View.GONE else View.VISIBLE
        description2.visibility = if (StringsUtil.isNullOrBlank(description2.text.toString())) View.GONE else View.VISIBLE
      }
    }
  }

  /**
   * A fixed tag keeps every instance under the same name in the FragmentManager.
   */
  override fun show(fragmentManager: FragmentManager) {
    super.show(fragmentManager, TAG)
  }

  companion object {
    private const val TAG = "INFO_PROGRESS_DIALOG"
    private const val TITLE_KEY = "TITLE_KEY"
    private const val MESSAGE_KEY = "MESSAGE_KEY"
    private const val DESCRIPTION_TEXT_KEY = "DESCRIPTION_TEXT_KEY"
    private const val SUB_DESCRIPTION_TEXT_KEY = "SUB_DESCRIPTION_TEXT_KEY"

    /**
     * Title and message are required, and the two descriptions default to null, which hides them.
     * Because listener follows defaulted parameters, Kotlin callers that skip the descriptions
     * must pass it by name.
     */
    @JvmStatic
    fun newInstance(
      title: String,
      message: String,
      description: String? = null,
      subDescription: String? = null,
      listener: ProgressDialogInfoListener,
    ): ProgressInfoDialog {
      return ProgressInfoDialog().apply {
        arguments = Bundle().apply {
          putString(TITLE_KEY, title)
          putString(MESSAGE_KEY, message)
          putString(DESCRIPTION_TEXT_KEY, description)
          putString(SUB_DESCRIPTION_TEXT_KEY, subDescription)
        }
        progressDialogListener = listener
      }
    }
  }
}
