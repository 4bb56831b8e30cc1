/*
 * Shows one gift card payment line: the description plus, when present, the applied and remaining
 * balances formatted as money.
 */
package com.sollavel.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import com.sollavel.android.R
import com.sollavel.android.cart.PaymentLineItem
import com.sollavel.android.databinding.ViewGiftCardDetailBinding
import com.sollavel.android.utils.MoneyFormatter

class GiftCardPaymentDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val binding: ViewGiftCardDetailBinding =
        ViewGiftCardDetailBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each balance view is only ever made visible here. A null amount leaves that view's text and
     * visibility as they were, so the layout's starting state decides what shows.
     */
    fun setDetails(giftCardDetails: PaymentLineItem) {
        binding.giftCardNumber.text = giftCardDetails.description
        if (giftCardDetails.amountPaid != null) {
            binding.appliedBalance.visibility = VISIBLE
            binding.appliedBalance.text = context.getString(R.string.applied_gift_card_balance_with_value, MoneyFormatter.format(giftCardDetails.amountPaid))
        }
        if (giftCardDetails.remainingBalance != null) {
            binding.remainingBalance.visibility = VISIBLE
            binding.remainingBalance.text = context.getString(R.string.remaining_gift_card_balance_with_value, MoneyFormatter.format(giftCardDetails.remainingBalance))
        }
    }
}
