/*
 * A dialog that lets the user change the quantity of one cart item, identified by the shop cart id
 * passed to newInstance. The apply button sends the picker's value to the presenter. The presenter
 * then drives the view through setQuantity, showProgress, stopCartUpdateProgress, showSuccess and
 * the error callbacks. The dialog cannot be cancelled while an update runs. On success a check
 * animation plays, and the presenter is told 300 ms after it ends.
 */
package com.sollavel.android.cart

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollavel.android.R
import com.sollavel.android.databinding.DialogChangeCartItemQuantityBinding
import com.sollavel.android.mvp.MvpDialogFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.PostAnimationActionListener

import javax.inject.Inject

class ChangeCartItemQuantityDialog : MvpDialogFragment<ChangeCartItemQuantityContract.Presenter>(),
        ChangeCartItemQuantityContract.View {
    /**
     * Assigned in onCreateView; the other methods read it, so they only work once the view exists.
     */
    var binding: DialogChangeCartItemQuantityBinding by autoCleaned()
        private set

    @Inject
    lateinit var presenter: ChangeCartItemQuantityContract.Presenter

    @Inject
    lateinit var bounceCop: BounceCop
    private fun animationEnded() {
        // Posted to the main looper, so successAnimationFinished runs on the UI thread 300 ms
        // after the check animation ends.
        Handler(Looper.getMainLooper()).postDelayed({ presenter.successAnimationFinished() }, 300)
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val shopCartId = requireArguments().getString(SHOPCART_ITEM_ID)
        presenter.setShopCartId(shopCartId)
        // bounceCop wraps the listener, and the quantity is read from the picker when the button
        // is clicked, not when the listener is set.
        binding.applyQuantityButton.setOnClickListener(bounceCop.watchThisClickListener { view: View? -> presenter.updateItemQuantity(shopCartId, binding.quantityPicker.value) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogChangeCartItemQuantityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Widens the dialog window to full width, with its height wrapping the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setQuantity(quantity: Int, maxQuantity: Int) {
        binding.quantityPicker.setMaxValue(maxQuantity)
        binding.quantityPicker.value = quantity
    }

    override fun showCartGenericError() {
        showCartWarningMessage(getString(R.string.update_quantity_error))
    }

    override fun showCartWarningMessage(message: String) {
        // The error label fades in only the first time it is shown; later messages just replace
        // its text.
        if (binding.applyQuantityError.visibility != View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.changeCartQuantityContainer)
            binding.applyQuantityError.visibility = View.VISIBLE
            binding.applyQuantityError.animate().alpha(1f)
                    .setDuration(binding.applyQuantityError.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                    .start()
        }
        binding.applyQuantityError.text = message
    }

    override fun showProgress() {
        binding.applyQuantityViewSwitcher.showSecondary()
        // Blocks dismissal while an update runs; stopCartUpdateProgress allows it again.
        setCancelable(false)
    }

    override fun showSuccess() {
        binding.applyQuantityViewSwitcher.visibility = View.GONE
        binding.animatedCheck.visibility = View.VISIBLE
        binding.animatedCheck.addAnimatorListener(PostAnimationActionListener { animationEnded() })
        binding.animatedCheck.playAnimation()
    }

    override fun stopCartUpdateProgress() {
        binding.applyQuantityViewSwitcher.showPrimary()
        setCancelable(true)
    }

    companion object {
        /**
         * Argument key for the shop cart item id, which onActivityCreated reads back.
         */
        const val SHOPCART_ITEM_ID = "shopcart_item_id"
        @JvmStatic
        fun newInstance(shopCartItemId: String): ChangeCartItemQuantityDialog {
            val args = Bundle()
            args.putString(SHOPCART_ITEM_ID, shopCartItemId)
            val fragment = ChangeCartItemQuantityDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
