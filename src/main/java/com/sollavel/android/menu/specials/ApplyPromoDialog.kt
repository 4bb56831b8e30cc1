/*
 * Shows a promo-code confirmation dialog whose text and buttons depend only on the arguments
 * Bundle built by newInstance or newInstanceRequiresSignIn. onViewCreated reads those arguments to
 * fill the two messages, to turn on the replace-cart mode and to relabel the apply button for
 * sign-in. Taps go to promoDialogListener. Apply and replace first switch buttonSwitcher to its
 * secondary view and make the dialog non-cancelable, but only when a listener is set; with none,
 * those taps do nothing.
 */
package com.sollavel.android.menu.specials

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fullstory.FS
import com.sollavel.android.R
import com.sollavel.android.databinding.ApplyPromoCodeDialogBinding
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.ViewBindingDialogBaseFragment

class ApplyPromoDialog : ViewBindingDialogBaseFragment() {

    /**
     * A plain field, not part of the arguments, so the host must set it on every instance it
     * shows, including one the system recreates.
     */
    var promoDialogListener: PromoDialogListener? = null
    private val bounceCop = BounceCop()

    var binding: ApplyPromoCodeDialogBinding by autoCleaned()
        private set

    val promoCode: String?
        get() = arguments?.getString(PROMO_CODE_KEY)

    /**
     * Null or empty text keeps the layout's own text, so only a non-empty argument replaces it;
     * for example, a null title leaves message1 unchanged.
     */
    private fun configureField(view: TextView, text: String?) {
        if (text?.isNotEmpty() == true) {
            view.text = text
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ApplyPromoCodeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics (displayMetrics)
        // The window takes 80% of the display width and wraps its height; for example, a 1080 px
        // wide display gives 864 px.
        val width = (displayMetrics.widthPixels * 0.80).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FS.unmask(binding.root);
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.message1.let { textView ->
            configureField(
                textView, arguments?.getString(MESSAGE_KEY)
            )
        }
        binding.message2.let { textView ->
            configureField(
                textView, arguments?.getString(DESCRIPTION_KEY)
            )
        }

        // getBoolean gives false for a missing key, and with no arguments replace is null; both
        // cases take the non-replace path.
        arguments?.getBoolean(REPLACE_KEY).let { replace ->
            if (replace == true) {

                // Replace mode reveals the extra message and the replace-cart button, relabels
                // apply and hides cancel below, leaving apply and replace as the choices.
                binding.message3.visibility = View.VISIBLE
                binding.replaceCart.let { btn ->
                    btn.visibility = View.VISIBLE

                    btn.setOnClickListener(bounceCop.watchThisClickListener {
                        promoDialogListener?.let { listener ->
                            binding.buttonSwitcher.showSecondary()
                            // Once a choice is made, back-press and outside taps no longer close
                            // the dialog, so dismissing it is left to the listener.
                            isCancelable = false
                            listener.replaceClicked()
                        }
                    })
                }
                binding.apply.setText(R.string.apply_to_new)
            }

            binding.cancel.visibility = if (replace == true) View.GONE else View.VISIBLE
        }

        // Runs after the replace block, so its label would win, but newInstanceRequiresSignIn
        // always passes replace as false, so cancel stays visible here.
        if(arguments?.getBoolean(SIGN_IN_KEY) == true){
            binding.apply.setText(R.string.sign_in)
            binding.message1.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary))
        }
        binding.cancel.let { btn ->
            btn.setOnClickListener(bounceCop.watchThisClickListener {
                // Only notifies the listener; the dialog itself is not dismissed here.
                promoDialogListener?.cancelClicked()
            })
        }
        binding.apply.let { btn ->
            btn.setOnClickListener(bounceCop.watchThisClickListener {
                promoDialogListener?.let { listener ->
                    binding.buttonSwitcher.showSecondary()
                    isCancelable = false
                    listener.applyClicked()
                }
            })
        }
    }

    companion object {

        /**
         * All values travel in the arguments Bundle, so a recreated fragment reads the same mode
         * and texts in onViewCreated.
         */
        @JvmStatic
        fun newInstance(promoCode: String?, title: String?, description: String?, replace: Boolean): ApplyPromoDialog {
            val arguments = Bundle()
            arguments.putString(PROMO_CODE_KEY, promoCode)
            arguments.putString(MESSAGE_KEY, title)
            arguments.putString(DESCRIPTION_KEY, description)
            arguments.putBoolean(REPLACE_KEY, replace)

            val dialog = ApplyPromoDialog()
            dialog.arguments = arguments

            return dialog
        }

        @JvmStatic
        fun newInstanceRequiresSignIn(promoCode: String?, title: String?, description: String?): ApplyPromoDialog {
            val arguments = Bundle()
            arguments.putString(PROMO_CODE_KEY, promoCode)
            arguments.putString(MESSAGE_KEY, title)
            arguments.putString(DESCRIPTION_KEY, description)
            arguments.putBoolean(REPLACE_KEY, false)
            arguments.putBoolean(SIGN_IN_KEY, true)

            val dialog = ApplyPromoDialog()
            dialog.arguments = arguments

            return dialog
        }

        private const val PROMO_CODE_KEY = "promo_code_key"
        private const val MESSAGE_KEY = "message_key"
        private const val DESCRIPTION_KEY = "description_key"
        private const val REPLACE_KEY = "replace_key"
        private const val SIGN_IN_KEY = "sign_in_key"
    }

    /**
     * applyClicked and replaceClicked arrive only after the dialog is already non-cancelable,
     * while cancelClicked arrives with it still cancelable.
     */
    interface PromoDialogListener {
        fun applyClicked()
        fun cancelClicked()
        fun replaceClicked()
    }
}
