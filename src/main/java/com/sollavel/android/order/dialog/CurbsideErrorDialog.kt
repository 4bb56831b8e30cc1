/*
 * Shows a curbside-order error message and turns the user's choice into calls on the injected
 * order presenter. A caller builds the dialog through newInstance, which stores the error type and
 * message in the arguments bundle. onViewCreated reads them back to set the message text, the
 * second button's label and whether the carryout button shows. The presenter field is only filled
 * in onActivityCreated, so the click handlers depend on injection having run before any button is
 * tapped.
 */
package com.sollavel.android.order.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.sollavel.android.R
import com.sollavel.android.databinding.DialogCurbsideErrorBinding
import com.sollavel.android.order.OrderContract
import com.sollavel.android.views.ViewBindingDialogBaseFragment

import javax.inject.Inject

class CurbsideErrorDialog : ViewBindingDialogBaseFragment() {
    companion object {
        const val ERROR_CURBSIDE_EXPIRED: String = "curbside_expired"
        const val ERROR_STORE_CLOSED: String = "store_closed"

        private const val KEY_MESSAGE: String = "message"
        private const val KEY_ERROR_TYPE: String = "error_type"

        /**
         * Both values are kept in arguments rather than fields, so they survive the system
         * recreating the fragment.
         */
        fun newInstance(errorType: String, message: String): CurbsideErrorDialog {
            return CurbsideErrorDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_ERROR_TYPE, errorType)
                    putString(KEY_MESSAGE, message)
                }
            }
        }
    }

    @Inject
    lateinit var presenter: OrderContract.Presenter

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): LinearLayout {
        return DialogCurbsideErrorBinding.inflate(inflater, container, false).root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DialogCurbsideErrorBinding.bind(view).apply {
            // A missing message key gives an empty string, but with no arguments bundle at all the
            // text is set to null.
            message.text = arguments?.getString(KEY_MESSAGE, "")
            // When the error type is absent, no click listeners are attached and all three buttons
            // keep their layout defaults.
            arguments?.getString(KEY_ERROR_TYPE)?.let { errorType ->
                backToOrderBtn.setOnClickListener(View.OnClickListener { onBackToOrderClicked(it) })
                // Any type other than ERROR_CURBSIDE_EXPIRED, for example ERROR_STORE_CLOSED,
                // hides carryout and labels the switch button for a future order.
                placeCarryoutOrderBtn.visibility = if (errorType == ERROR_CURBSIDE_EXPIRED) View.VISIBLE else View.GONE
                val switchBtnText = if (errorType == ERROR_CURBSIDE_EXPIRED) R.string.switch_to_delivery else R.string.switch_to_future_order
                switchBtn.text = getString(switchBtnText)
                placeCarryoutOrderBtn.setOnClickListener(View.OnClickListener { onPlaceOrderClicked(this@CurbsideErrorDialog, it) })
                switchBtn.setOnClickListener(View.OnClickListener { onErrorActionClicked(errorType, this@CurbsideErrorDialog, it) })
            }
        }
    }

    private fun onBackToOrderClicked(view: View) {
        presenter.backToOrder()
        dismiss()
    }

    private fun onPlaceOrderClicked(dialog: CurbsideErrorDialog, view: View?) {
        // Calls backToOrder before placeOrder, the same first step the back button takes, and only
        // then closes the dialog.
        dialog.presenter.backToOrder()
        dialog.presenter.placeOrder()
        dialog.dismiss()
    }

    private fun onErrorActionClicked(errorType: String, dialog: CurbsideErrorDialog, view: View?) {
        // Mirrors the label choice in onViewCreated: an expired curbside order switches to
        // delivery, and any other type asks for a new time.
        if (errorType == ERROR_CURBSIDE_EXPIRED) {
            dialog.presenter.switchToDelivery()
            dialog.dismiss()
        } else {
            dialog.presenter.updateTimeClicked()
            dialog.dismiss()
        }
    }
}
