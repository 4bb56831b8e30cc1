/*
 * Binds one saved credit card to a list row. inflate creates the view binding, and render then
 * fills in the masked number and the expiry line and sends taps to the injected listener. render
 * reads both binding and content, so it must run after inflate and after content is set.
 */
package com.sollavel.android.account.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.customer.CreditCard
import com.sollavel.android.databinding.SavedCreditCardEntryBinding
import com.sollavel.android.views.renderer.BaseRenderer

class CreditCardInfoRenderer(private val creditCardClickedListenerProfilePayment: ProfilePaymentOnCreditCardClickedListener) :
    BaseRenderer<CreditCard>(CreditCard::class.java) {
    /**
     * Assigned only in inflate, so calling render first throws an uninitialized-property error.
     */
    lateinit var binding: SavedCreditCardEntryBinding

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = SavedCreditCardEntryBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun render() {
        // A null type name is passed to the mask string as an empty argument, leaving the last
        // four digits as the only card detail.
        val paymentType = content!!.paymentTypeName ?: ""

        binding.paymentMethodText.text = binding.root.context.getString(
            R.string.credit_card_number_mask,
            paymentType,
            content!!.lastFour
        )

        // Both branches set the text and the color because row views are reused. A row that last
        // showed an expired card in red would otherwise keep that color for a valid card.
        with(binding.paymentMethodExpiryText) {
            binding.root.context.run {
                if (content!!.isExpired) {
                    text = getString(R.string.credit_card_expired)
                    setTextColor(ContextCompat.getColor(this, R.color.error_red))
                } else {
                    text = getString(
                        R.string.credit_card_expiry,
                        content!!.expMonth,
                        content!!.expYearLastTwo
                    )
                    setTextColor(ContextCompat.getColor(this, R.color.txt_on_surface))
                }
            }
        }
        // The lambda reads content at tap time, so it reports whichever card is bound to this row
        // at that moment.
        binding.card.setOnClickListener({ creditCardClickedListenerProfilePayment.onCreditCardSelected(content!!) })
    }
}
