/*
 * Shows tip entry in a dialog with a place-order button whose label tracks the entered tip. The
 * injected presenter is exposed through CartCheckoutTipFragment.PresenterProvider and reports back
 * through CartCheckoutTipStateListener. onTipEntered stores the amount and relabels the button,
 * and tipLoadFailed closes the dialog. Pressing the button dismisses the dialog and passes the
 * last stored amount to the host, which must implement OnInteractionListener.
 */
package com.sollavel.android.order.tip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.sollavel.android.R
import com.sollavel.android.databinding.CartCheckoutTipDialogBinding
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.ViewBindingDialogBaseFragment
import javax.inject.Inject

class CartCheckoutTipDialog : ViewBindingDialogBaseFragment(), CartCheckoutTipStateListener, CartCheckoutTipFragment.PresenterProvider {

    private var listener: OnInteractionListener? = null
    private var tipAmount: String? = null
    var binding: CartCheckoutTipDialogBinding by autoCleaned()
        private set

    @Inject
    lateinit var tipPresenter: CartCheckoutTipContract.Presenter

    interface OnInteractionListener{
        fun onClickPlaceOrderButton(tipAmount: String?)
    }

    override fun getPresenter(): CartCheckoutTipContract.Presenter {
        return tipPresenter
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding =  CartCheckoutTipDialogBinding.inflate(inflater, container, false)
        // The binding has to be assigned before this call, because updateBtnText reads it. Before
        // any tip arrives, the button shows the no-tip label.
        updateBtnText(null)
        binding.placeOrderBtn.setOnClickListener({
            dismiss()
            // tipAmount is still null here if onTipEntered was never called.
            listener?.onClickPlaceOrderButton(tipAmount)
        })
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before setTipStateListener, since tipPresenter is lateinit and has
        // no value until then.
        injector.inject(this)
        tipPresenter.setTipStateListener(this)
        // If the attaching context does not implement OnInteractionListener, attach fails with
        // IllegalStateException.
        if (context is OnInteractionListener) {
            listener = context
        } else {
            throw IllegalStateException("Parent should listen for interactions on CartCheckoutTipDialog")
        }
    }

    override fun onDestroyView() {
        listener = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        // The width is the screen width minus 64 pixels, so a 1080-pixel screen gives 1016. The
        // height wraps the content.
        dialog?.window?.setLayout(screenWidth - 64, WRAP_CONTENT)

    }

    override fun onTipEntered(tipAmount: String?) {
        this.tipAmount = tipAmount
        updateBtnText(tipAmount)
    }

    override fun tipLoadFailed() {
        dismissAllowingStateLoss()
    }

    fun updateBtnText(amount: String?){
        // A null or empty amount fills the button's format string with "no". Any other amount is
        // formatted by MoneyFormatter first.
        val desc = if(amount.isNullOrEmpty()) "no" else MoneyFormatter.format(amount)
        binding.placeOrderBtn.text = getString(R.string.tip_dialog_btn, desc)
    }
}
