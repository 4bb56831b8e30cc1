/*
 * Shows reward offers in a RecyclerView and marks at most one of them as applied to the cart.
 * updateOffers replaces the whole list and appliedCartOffer records the applied offer; both call
 * notifyDataSetChanged, so every row is rebound. Each holder compares its offer with selectedOffer
 * by vendorRewardId. The matching row switches to its secondary view and takes no clicks. Clicks
 * on other rows go back through the adapter to the presenter, as offerSelected when nothing is
 * applied yet and as replaceOffer when a different offer is.
 */
package com.sollavel.android.loyalty.offers


import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.R
import com.sollavel.android.databinding.RewardOffersCardBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.service.model.v4.Offer
import com.sollavel.android.views.BetterViewSwitcher
import com.sollavel.android.views.CustomFontTextView

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

internal class OffersListAdapter(val imageLoader: ImageLoader, private val offerSelectedHandler: OffersContract.Presenter) : RecyclerView.Adapter<OffersListAdapter.OfferViewHolder>() {

    private var offers: List<Offer> = listOf()
    /**
     * Assigning this directly does not refresh any rows; appliedCartOffer sets it and also
     * triggers the rebind.
     */
    var selectedOffer: Offer? = null

    fun updateOffers(offers: List<Offer>) {
        this.offers = offers
        notifyDataSetChanged()
    }

    override fun getItemCount() = offers.size

    /**
     * Item ids come straight from vendorRewardId, so a vendorRewardId of 42 gives the id 42L.
     */
    override fun getItemId(position: Int) = offers[position].vendorRewardId.toLong()

    fun offerSelected(offer: Offer) = offerSelectedHandler.offerSelected(offer)

    fun appliedCartOffer(offer: Offer) {
        selectedOffer = offer
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bind(offers[position], selectedOffer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val binding = RewardOffersCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferViewHolder(binding, imageLoader, this)
    }

    fun replaceOffer(clickedOffer: Offer) {
        offerSelectedHandler.replaceOffer(clickedOffer)
    }

    internal class OfferViewHolder(binding: RewardOffersCardBinding,
                                   private val imageLoader: ImageLoader,
                                   private val adapter: OffersListAdapter) : RecyclerView.ViewHolder(binding.root) {
        val offerImage: ImageView = binding.offerImage
        val offerTitle: CustomFontTextView = binding.offerTitle
        val offerDescription: CustomFontTextView = binding.offerDescription
        val expirationDate: CustomFontTextView = binding.expirationDate
        val betterSwitcher: BetterViewSwitcher = binding.betterSwitcher

        /**
         * The switcher is reset to its primary view first because the holder may still show the
         * secondary view from a previous applied row.
         */
        fun bind(offer: Offer, selectedOffer: Offer?) {
            imageLoader.loadImageIntoView(offer.image, offerImage)
            offerTitle.text = offer.name
            betterSwitcher.showPrimary()

            // Only an exact vendorRewardId match counts as applied. That row's click listener is
            // removed so the applied offer cannot be chosen again.
            if (selectedOffer != null && offer.vendorRewardId == selectedOffer.vendorRewardId) {
                betterSwitcher.showSecondary()
                itemView.setOnClickListener(null)
            } else {
                // The listener captures the selectedOffer passed in at bind time, which stays
                // current because every change to it rebinds all rows. In this branch the ids
                // already differ, so a non-null selection always leads to replaceOffer.
                itemView.setOnClickListener {
                    if (selectedOffer == null) {
                        adapter.offerSelected(offer)
                    } else if (offer.vendorRewardId != selectedOffer.vendorRewardId) {
                        adapter.replaceOffer(offer)
                    }
                }
            }

            if (offer.description.isBlank()) {
                offerDescription.visibility = View.GONE
            } else {
                offerDescription.visibility = View.VISIBLE
                offerDescription.text = offer.description.trim()
            }

            // The expiration is read in yyyy-MM-dd form and printed as abbreviated month, day and
            // year. Any parse failure leaves prettyDate null.
            var prettyDate: String? = null
            try {
                val dateTime = DateTime.parse(offer.expirationDate, DateTimeFormat.forPattern("yyyy-MM-dd"))
                prettyDate = DateTimeFormat.forPattern("MMM d, yyyy").print(dateTime)
            } catch (e: Exception) {
                // An unparseable date leaves the expiration hidden
            }
            // The expiration is hidden when the date could not be parsed and on the applied row,
            // which is showing its secondary view.
            if (prettyDate == null || betterSwitcher.isShowingSecondary) {
                expirationDate.visibility = View.GONE
            } else {
                expirationDate.visibility = View.VISIBLE
                expirationDate.text = itemView.context.getString(R.string.expires, prettyDate)
            }
        }
    }
}
