/*
 * Offers choices after a PAO error in a dialog: ASAP when the store is open, the next available
 * time when one was given, a new time, or close. newInstance stores the time as human-readable
 * text together with the open flag in the arguments, and onViewCreated reads them to show or hide
 * buttons. Each choice posts a result Bundle to the activity's FragmentManager under the key
 * PAO_ERROR_MODAL_LISTENER and then dismisses, so the receiver must register on that same manager.
 */
package com.sollavel.android.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.sollavel.android.R
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.databinding.PaoErrorModalBinding
import com.sollavel.android.utils.autoCleaned
import org.joda.time.LocalTime

class PAOErrorModal : ViewBindingDialogBaseFragment() {
    var binding by autoCleaned<PaoErrorModalBinding>()
        private set

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PaoErrorModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = requireActivity().windowManager
        val defaultDisplay = window.defaultDisplay
        val displayMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(displayMetrics)
        // The width is 85% of the screen width; for example, 1080 px gives 918. This is done in
        // onStart because the dialog window exists by then.
        val size = (displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(size, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = true
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val args = arguments
        if (args != null) {
            // The text is formatted even without a time, but the button is then hidden below.
            binding.nextAvailableBtn.text = String.format(
                resources.getString(R.string.pao_error_next_available),
                args.getString(NEXT_TIME)
            )

            val storeOpen =
                if (args.getBoolean(IS_STORE_OPEN)) View.VISIBLE else View.GONE

            binding.asapBtn.visibility = storeOpen
            binding.divider1.visibility = storeOpen

            binding.nextAvailableBtn.visibility =
                if (args.getString(NEXT_TIME) == null) View.GONE else View.VISIBLE
            binding.divider2.visibility =
                if (args.getString(NEXT_TIME) == null) View.GONE else View.VISIBLE

            // Result codes are 0 for ASAP, 1 for the next available time and 2 for a new time;
            // codes 1 and 2 also carry the time text, which may be null. The fragment result API
            // keeps the latest result for a key until a listener receives it.
            binding.asapBtn.setOnClickListener {
                val result = Bundle()
                result.putInt(PAO_ERROR_MODAL_RESULT, 0)
                requireActivity().supportFragmentManager.setFragmentResult("PAO_ERROR_MODAL_LISTENER", result)
                dismiss()
            }
            binding.nextAvailableBtn.setOnClickListener {
                val result = Bundle()
                result.putInt(PAO_ERROR_MODAL_RESULT, 1)
                result.putString(PAO_ERROR_NEXT_TIME, args.getString(NEXT_TIME))
                requireActivity().supportFragmentManager.setFragmentResult("PAO_ERROR_MODAL_LISTENER", result)
                dismiss()
            }
            binding.newTimeBtn.setOnClickListener {
                val result = Bundle()
                result.putInt(PAO_ERROR_MODAL_RESULT, 2)
                result.putString(PAO_ERROR_NEXT_TIME, args.getString(NEXT_TIME))
                requireActivity().supportFragmentManager.setFragmentResult("PAO_ERROR_MODAL_LISTENER", result)
                dismiss()
            }
            // Close dismisses without posting any result.
            binding.closeButton.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val PAO_ERROR_MODAL_RESULT: String = "PAO_ERROR_MODEL_RESULT"
        const val PAO_ERROR_NEXT_TIME: String = "PAO_ERROR_NEXT_TIME"
        private const val NEXT_TIME = "NEXT_TIME"
        private const val IS_STORE_OPEN = "IS_STORE_OPEN"

        fun newInstance(nextTime: LocalTime?, isStoreOpen: Boolean): PAOErrorModal {
            val modal = PAOErrorModal()
            val bundle = Bundle()
            // Without a time the key stays absent, so getString returns null and the
            // next-available button and its divider are hidden.
            if (nextTime != null)
                bundle.putString(NEXT_TIME, TimeHelper().toHumanReadable(nextTime))
            bundle.putBoolean(IS_STORE_OPEN, isStoreOpen)
            modal.arguments = bundle
            return modal
        }
    }
}
