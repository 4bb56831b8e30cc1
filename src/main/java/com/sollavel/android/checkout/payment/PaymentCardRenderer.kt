/*
 * Renders one Payment as a row in the payment selector list, with BaseRenderer supplying content,
 * context and rootView. inflate keeps the binding, and render then puts the row into one of three
 * states. An UNSUPPORTED payment becomes a bold, non-clickable header. A payment that is not
 * supported in no-contact mode is greyed out with an explanatory subtext while curbside or
 * no-contact delivery is selected. Every other payment gets a clickable row whose taps go through
 * bounceCop to presenter.paymentSelected. Each branch resets the text, colour, visibility,
 * background and listener it uses, so a reused row does not keep the look of a previous item.
 */
package com.sollavel.android.checkout.payment

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.checkout.VisaCheckoutCardArtStore
import com.sollavel.android.databinding.PaymentCardBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.payment.Payment
import com.sollavel.android.payment.PaymentType
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.renderer.BaseRenderer

class PaymentCardRenderer(
    private val presenter: PaymentSelectorContract.Presenter,
    private val bounceCop: BounceCop,
    private val visaCheckoutCardArtStore: VisaCheckoutCardArtStore
) : BaseRenderer<Payment>(Payment::class.java) {

    lateinit var binding: PaymentCardBinding
        private set

    /**
     * Made public and delegated to super; the Throws annotation exposes the checked exception to
     * Java callers.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View =
        PaymentCardBinding.inflate(inflater, parent, false).apply {
            binding = this
        }.root

    override fun render() {
        // The icon is made INVISIBLE rather than GONE, so it keeps its space and the header text
        // lines up with the other rows.
        if (content.isType(PaymentType.UNSUPPORTED)) {
            binding.paymentTypeText.text = context.getString(R.string.payment_selector_header)
            binding.paymentTypeText.setTypeface(binding.paymentTypeText.typeface, Typeface.BOLD)
            binding.paymentTypeText.setTextColor(ContextCompat.getColor(context, R.color.txt_on_bkgrnd_variant))
            binding.paymentTypeSubtext.text = ""
            binding.paymentTypeSubtext.visibility = View.GONE
            binding.paymentTypeIcon.hidePaymentIcon()
            rootView.deactivateAndDistinguish()
        } else {
            binding.paymentTypeIcon.showPaymentIcon()
            binding.paymentTypeText.text = content.categoryName
            // The curbside case is checked first. If both curbside and no-contact are selected and
            // content is not supported in no-contact mode, the curbside text is shown. If content
            // is supported there, the row is active whatever the flags are.
            when {
                presenter.isCurbsideSelected && !content.getSupportedInNcd() -> {
                    deactivate(LeanplumVariables.noContactCurbsideDisabledPaymentText)
                }
                presenter.isNoContactSelected && !content.getSupportedInNcd() -> {
                    deactivate(LeanplumVariables.noContactDeliveryDisabledPaymentText)
                }
                else -> {
                    activate()
                }
            }
            // Resets to a normal typeface, because a reused row may still be bold from the
            // UNSUPPORTED branch.
            binding.paymentTypeText.setTypeface(Typeface.create(binding.paymentTypeText.typeface, Typeface.NORMAL))
        }
    }

    private fun activate() {
        binding.paymentTypeSubtext.text = ""
        binding.paymentTypeSubtext.visibility = View.GONE
        binding.paymentTypeText.setTextColor(ContextCompat.getColor(context, R.color.papa_grey))
        activateInteraction(rootView)
    }

    /**
     * Resolving the theme's selectableItemBackground, with references followed, gives the row the
     * standard touch feedback drawable.
     */
    private fun activateInteraction(view: View) {
        val value = TypedValue()
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        view.setBackgroundResource(value.resourceId)
        // The lambda reads content when the row is clicked, not when it is bound, so a reused row
        // reports the item it currently shows.
        view.setOnClickListener(bounceCop.watchThisClickListener(View.OnClickListener { presenter.paymentSelected(content) }))
    }

    private fun deactivate(subText: String) {
        binding.paymentTypeSubtext.text = subText
        binding.paymentTypeSubtext.visibility = View.VISIBLE
        binding.paymentTypeText.setTextColor(ContextCompat.getColor(context, R.color.tab_inactive))
        rootView.deactivateInteraction()
    }

    private fun AppCompatImageView.hidePaymentIcon() {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cash))
        visibility = View.INVISIBLE
    }

    private fun AppCompatImageView.showPaymentIcon() {
        setImageDrawable(iconAsDrawable)
        visibility = View.VISIBLE
    }

    /**
     * Visa Checkout rows show card art scaled by the store, and all other types load their icon
     * resource. The result may be null.
     */
    private val iconAsDrawable: Drawable?
        get() = when {
            content.isType(PaymentType.VISA_CHECKOUT) -> visaCheckoutCardArtStore.getScaledCardArt(context)
            else -> ContextCompat.getDrawable(context, content.icon)
        }

    /**
     * Differs from deactivateInteraction only in background colour: headers use background, and
     * disabled payments use background_variant. Both clear the listener, so taps do nothing.
     */
    private fun View.deactivateAndDistinguish() {
        this.setBackgroundResource(R.color.background)
        this.setOnClickListener(null)
    }

    private fun View.deactivateInteraction() {
        this.setBackgroundResource(R.color.background_variant)
        this.setOnClickListener(null)
    }

}
