/*
 * Renders one payment line item as a row: a label, a formatted amount tinted with a given color
 * when the amount is below zero, an optional icon and an optional tooltip button. The constructors
 * that take an item chain to the view constructor, which inflates the binding into this layout.
 * They then store the item and color and fill in the row once. The plain view constructors leave
 * the item null, so nothing is filled in. Tooltip taps go to whichever listener is set at the
 * moment of the tap.
 */
package com.sollavel.android.cart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.sollavel.android.databinding.PaymentDetailBinding
import com.sollavel.android.utils.MoneyFormatter
import java.math.BigDecimal

class PaymentDetail : LinearLayout {
    interface RetailDeliveryFeeTooltipListener {
        fun showHintView(view: View, hintText: String)
    }

    private var listener: RetailDeliveryFeeTooltipListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = PaymentDetailBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val binding: PaymentDetailBinding
    private var orderSummaryLineItem: PaymentLineItem? = null

    @ColorRes
    private var negativeColor = 0

    constructor(context: Context, orderSummaryLineItem: PaymentLineItem, @ColorRes negativeColor: Int)
            : this(context, orderSummaryLineItem, negativeColor, null)

    constructor(context: Context, orderSummaryLineItem: PaymentLineItem, @ColorRes negativeColor: Int, attrs: AttributeSet?)
            : this(context, orderSummaryLineItem, negativeColor, attrs, 0)

    constructor(context: Context, orderSummaryLineItem: PaymentLineItem, @ColorRes negativeColor: Int, attrs: AttributeSet?, defStyle: Int)
            : this(context, attrs, defStyle) {
        // Assigned here, after delegation, because the delegated constructor runs the property
        // initializers that set the item to null and the color to 0.
        this.orderSummaryLineItem = orderSummaryLineItem
        this.negativeColor = negativeColor
        populatePaymentDetail()
    }

    /**
     * A nonzero descriptionId wins over the plain description, so with descriptionId 0 the item's
     * own text is returned.
     */
    private fun getDescription(context: Context, item: PaymentLineItem): String {
        var description = item.description
        if (item.descriptionId != 0) {
            description = context.getString(item.descriptionId)
        }
        return description
    }

    private fun populatePaymentDetail() {
        orderSummaryLineItem?.apply {
            binding.label.text = getDescription(context, this)
            binding.price.text = MoneyFormatter.format(amountPaid)
            // Only strictly negative amounts get the color, so -1.50 is tinted and 0.00 keeps the
            // layout's default.
            if (amountPaid < BigDecimal.ZERO) {
                binding.label.setTextColor(ContextCompat.getColor(context, negativeColor))
                binding.price.setTextColor(ContextCompat.getColor(context, negativeColor))
            }
            if (!tooltipText.isNullOrEmpty()) {
                binding.tooltipBtn.setVisibility(View.VISIBLE)
                // The listener is looked up on each tap, so setListener may be called after
                // construction; with no listener set, the tap does nothing.
                binding.tooltipBtn.setOnClickListener { view: View? ->
                    listener?.let { listener->
                        listener.showHintView(
                                binding.tooltipBtn, tooltipText
                        )
                    }
                }

            }
        }
    }

    fun setListener(listener: RetailDeliveryFeeTooltipListener?) {
        this.listener = listener
    }

    fun showIcon(@DrawableRes iconId: Int) {
        binding.icon.setImageResource(iconId)
        binding.icon.visibility = View.VISIBLE
    }
}
