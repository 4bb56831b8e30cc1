/*
 * Shows the promo codes already applied to the cart as a list, one row per CartDiscount. Each row
 * shows the code in upper case and the description, which is hidden when blank. Tapping a row's
 * applied label asks the presenter to remove that exact code, with the tap routed through
 * bounceCop. The list is held as given and read by position, so the fragment builds a new adapter
 * whenever the applied promos change.
 */
package com.sollavel.android.order.promo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.cart.items.CartDiscount
import com.sollavel.android.databinding.ItemCartCheckoutAppliedPromoBinding
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop
import java.util.Locale

/**
 * Row count and positions come straight from data, so the list must not change while this adapter
 * is attached.
 */
class CartCheckoutAppliedPromoAdapter(val data: List<CartDiscount>,
                                      val presenter: CartCheckoutPromoContract.Presenter,
                                      val bounceCop: BounceCop) :
        RecyclerView.Adapter<CartCheckoutAppliedPromoAdapter.AppliedPromoViewHolder>() {

    override fun onBindViewHolder(viewHolder: AppliedPromoViewHolder, position: Int) {
        viewHolder.setData(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppliedPromoViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemCartCheckoutAppliedPromoBinding = ItemCartCheckoutAppliedPromoBinding.inflate(layoutInflater, parent, false)
        return AppliedPromoViewHolder(binding, presenter, bounceCop)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class AppliedPromoViewHolder(var binding: ItemCartCheckoutAppliedPromoBinding, val presenter: CartCheckoutPromoContract.Presenter,
                                 val bounceCop: BounceCop) : RecyclerView.ViewHolder(binding.root) {
        var promoCodeTextView: TextView = binding.promoCodeTextView
        var promoDescriptionTextView: TextView = binding.promoDescriptionTextView
        var appliedText: TextView = binding.appliedText
        fun setData(cartDiscount: CartDiscount) {
            // Locale.ROOT keeps the upper-casing the same on every device locale; for example
            // "save10" shows as "SAVE10", while removal still sends the original promoCode.
            promoCodeTextView.text = cartDiscount.promoCode.uppercase(Locale.ROOT)
            // Visibility is set in both branches because a recycled holder may still carry GONE or
            // VISIBLE from the row it showed before.
            if (StringsUtil.isNullOrBlank(cartDiscount.description)) {
                promoDescriptionTextView.visibility = View.GONE
            } else {
                promoDescriptionTextView.visibility = View.VISIBLE
                promoDescriptionTextView.text = cartDiscount.description
            }
            // Rebuilt on every bind so the listener captures this row's code; a recycled row then
            // never removes the promo it showed earlier.
            val onRemovePromoClickListener = View.OnClickListener { view ->
                presenter.removePromoFromCart(cartDiscount.promoCode)
            }

            appliedText.setOnClickListener(bounceCop.watchThisClickListener(onRemovePromoClickListener))

        }


    }
}
