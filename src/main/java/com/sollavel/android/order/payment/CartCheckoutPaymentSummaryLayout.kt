/*
 * Builds the checkout payment summary: two lists of line items, a grand total and a delivery-fee
 * disclaimer. showOrderDetails fills each container with PaymentDetail rows and stores the
 * caller's listener. Each row reports tooltip requests back here through showHintView, which
 * forwards them to that listener. Until showOrderDetails runs, the listener is a no-op, so tooltip
 * requests are ignored.
 */
package com.sollavel.android.order.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.StringRes

import com.sollavel.android.R
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.PaymentDetail
import com.sollavel.android.cart.PaymentLineItem
import com.sollavel.android.databinding.CartCheckoutPayemntSummaryBinding
import com.sollavel.android.utils.MoneyFormatter

import java.math.BigDecimal

class CartCheckoutPaymentSummaryLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), PaymentDetail.RetailDeliveryFeeTooltipListener {

    val binding: CartCheckoutPayemntSummaryBinding
    /**
     * Starts as a no-op lambda, so showHintView never needs a null check.
     */
    private var listener: CartCheckoutPaymentSummaryLayoutListener = CartCheckoutPaymentSummaryLayoutListener { _, _ -> }

    init {
        binding = CartCheckoutPayemntSummaryBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun setLineItems(lineItems: List<PaymentLineItem>, container: ViewGroup, colorRes: Int) {
        // Clears the old rows first, so calling showOrderDetails again replaces the list instead
        // of appending to it; an empty list leaves the container empty.
        container.removeAllViews()
        for (lineItem in lineItems) {
            val paymentDetail = PaymentDetail(context, lineItem, colorRes)
            paymentDetail.setListener(this)
            container.addView(paymentDetail, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun showOrderDetails(
            orderSummary: List<PaymentLineItem>,
            orderType: OrderType,
            @StringRes grandTotalLabelRes: Int,
            grandTotal: BigDecimal?,
            extraLineItems: List<PaymentLineItem>,
            cartCheckoutPaymentSummaryLayoutListener: CartCheckoutPaymentSummaryLayoutListener
    ) {
        val container = binding.paymentDetailsContainer
        setLineItems(orderSummary, container, R.color.secondary)
        val giftCardContainer = binding.giftCardsContainer
        // Extra items get the primary colour, while the order summary above uses the secondary
        // colour.
        setLineItems(extraLineItems, giftCardContainer, R.color.primary)
        binding.grandTotalLabel.setText(grandTotalLabelRes)
        binding.grandTotal.text = MoneyFormatter.format(grandTotal)
        // The disclaimer shows only for DELIVERY, and every other order type hides it.
        binding.deliveryFeeDisclaimer.visibility = if (OrderType.DELIVERY == orderType) VISIBLE else GONE
        listener = cartCheckoutPaymentSummaryLayoutListener
    }

    override fun showHintView(onView: View, desc: String) {
        listener.showToolTip(onView, desc)
    }

    /**
     * Declared as a fun interface so callers can pass a lambda, as the field's default does.
     */
    fun interface CartCheckoutPaymentSummaryLayoutListener {
        fun showToolTip(onView: View, desc: String)
    }
}
