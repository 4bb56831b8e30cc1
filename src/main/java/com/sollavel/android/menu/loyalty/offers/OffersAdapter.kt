/*
 * Shows the loyalty offers as a list in which at most the one offer already applied to the cart is
 * marked selected. setOffers wraps each Offer in an OffersItem and submits the list; ListAdapter
 * diffs it through CALLBACK and rebinds only the rows that changed. Each ViewHolder fills in the
 * image, description and expiration line, then sets up its tap handling. A tap on an unselected
 * row goes to the presenter's offerSelected or replaceOffer, depending on whether any row in the
 * current list is selected.
 */
package com.sollavel.android.menu.loyalty.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.databinding.ItemOffersListBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.service.model.v4.Offer
import com.sollavel.android.utils.StringsUtil
import timber.log.Timber

class OffersAdapter(
    val imageLoader: ImageLoader,
    private val presenter: OffersContract.Presenter,
    private val timeHelper: TimeHelper
) : ListAdapter<OffersAdapter.OffersItem, OffersAdapter.ViewHolder>(CALLBACK) {

    companion object {
        /**
         * Rows keep their identity through vendorRewardId, while content equality uses
         * OffersItem.equals. If an offer with the same id flips from unselected to selected, it is
         * treated as the same row with changed contents, so that row is rebound in place rather
         * than removed and inserted.
         */
        private val CALLBACK = object : DiffUtil.ItemCallback<OffersItem>() {
            override fun areItemsTheSame(oldItem: OffersItem, newItem: OffersItem): Boolean {
                return oldItem.offer.vendorRewardId == newItem.offer.vendorRewardId
            }
            override fun areContentsTheSame(oldItem: OffersItem, newItem: OffersItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Reads currentList when the tap happens, not when the row was bound, so the answer reflects
     * the most recently submitted list.
     */
    private fun isAnyOfferSelected() = currentList.any { it.isSelected }

    fun setOffers(offers: List<Offer>, offerAppliedToCart: Offer?) {
        val offersItems = offers.map {
            // An offer is selected when its vendorRewardId equals the applied offer's. For
            // example, offers with ids A and B and an applied offer with id A give [selected A,
            // unselected B].
            OffersItem(it.vendorRewardId == offerAppliedToCart?.vendorRewardId, it)
        }

        // Submission is diffed against the previous list, so calling this again with an equal list
        // causes no rebinds.
        submitList(offersItems)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offerItem = getItem(position)

        holder.bind(offerItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOffersListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            imageLoader,
            presenter,
            timeHelper
        )
    }

    /**
     * Declared inner so the click listener can call the outer adapter's isAnyOfferSelected.
     */
    inner class ViewHolder(
        @get:VisibleForTesting val binding: ItemOffersListBinding,
        private val imageLoader: ImageLoader,
        private val presenter: OffersContract.Presenter,
        private val timeHelper: TimeHelper
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(offerItem: OffersItem) {
            val offer = offerItem.offer
            imageLoader.loadImageIntoView(offer.image, binding.offerImageView, R.drawable.pj_menu_placeholder)
            binding.offerTitleView.text = offer.description
            // Views are recycled, so the expiration line's visibility is set on every path. It is
            // hidden when parsing throws or when the parsed text is null or blank.
            try {
                val parsedDate = timeHelper.parseDateForReward(offer.expirationDate)
                binding.expireTextView.text = binding.root.context.getString(R.string.expires, parsedDate)
                binding.expireTextView.visibility = if (StringsUtil.isNotNullNorBlank(parsedDate)) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                binding.expireTextView.visibility = View.GONE
                Timber.e("error while parsing offer expiration date ${offer.expirationDate}")
            }

            // The selected row shows the switcher's secondary state and drops its listener, so a
            // recycled view cannot keep a click handler from an earlier binding.
            if (offerItem.isSelected) {
                binding.btnSwitcher.showSecondary()
                itemView.setOnClickListener(null)
            } else {
                binding.btnSwitcher.showPrimary()
                // with an offer already applied, the tapped one replaces it
                itemView.setOnClickListener(View.OnClickListener {
                    if (!isAnyOfferSelected()) {
                        presenter.offerSelected(offer)
                    } else {
                        presenter.replaceOffer(offer)
                    }
                })
            }
        }
    }

    /**
     * Equality covers both the selection flag and the offer, and the diff relies on it to decide
     * whether a row needs rebinding.
     */
    class OffersItem(
        val isSelected: Boolean,
        val offer: Offer
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OffersItem

            if (isSelected != other.isSelected) return false
            if (offer != other.offer) return false

            return true
        }

        override fun hashCode(): Int {
            // 1231 and 1237 are the hash values java.lang.Boolean uses for true and false,
            // combined with the offer's hash in the usual 31-multiplier way.
            var result = if (isSelected) 1231 else 1237
            result = 31 * result + offer.hashCode()
            return result
        }
    }
}
