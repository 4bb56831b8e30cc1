/*
 * Shows each upsell deal as a price card in a RecyclerView, one row per model, in list order.
 * Binding fills the card text and wires a click that asks the promo presenter to load that deal,
 * passing isFromBetterPairing along.
 */
package com.sollavel.android.menu.specials.upsell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.menu.promo.PromoContract
import com.sollavel.android.store.UpsellDealModel

class UpsellDealsAdapter(
    private val upsellDealModelList: List<UpsellDealModel>,
    private val promoPresenter: PromoContract.Presenter,
    private val isFromBetterPairing: Boolean
) : RecyclerView.Adapter<UpsellDealViewHolder>() {

    override fun getItemCount(): Int = upsellDealModelList.size

    override fun onBindViewHolder(holder: UpsellDealViewHolder, position: Int) {
        val upsellDealModel = upsellDealModelList[position]

        // The title slot shows the deal's size field.
        holder.titleTextView.text = upsellDealModel.size
        holder.priceTextView.text = upsellDealModel.dealPrice
        // The listener is replaced on every bind, so a recycled row opens the deal it is currently
        // bound to.
        holder.itemView.setOnClickListener({ promoPresenter.loadUpsellDeal(upsellDealModel.dealId, isFromBetterPairing) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpsellDealViewHolder =
        UpsellDealViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.price_card, parent, false)
        )
}
