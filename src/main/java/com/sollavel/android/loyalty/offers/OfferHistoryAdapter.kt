/*
 * Renders offer history entries as list rows, each showing an entry's description, its date
 * formatted through the supplied TimeHelper, and an optional state label. Entries arrive only
 * through addData, which appends to an internal list and announces the inserted range;
 * getItemCount and onBindViewHolder read that same list, and bind fills one row from one entry.
 */
package com.sollavel.android.loyalty.offers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.R
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.databinding.ItemOfferHistoryBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.service.model.v4.LoyaltyHistoryPoint

/**
 * Offer History RecyclerView Adapter
 *
 * @property timeHelper [TimeHelper]
 */
class OfferHistoryAdapter(
    private val timeHelper: TimeHelper
) : RecyclerView.Adapter<OfferHistoryAdapter.ViewHolder>() {

    /**
     * ViewHolder of Offer History RecyclerView
     *
     * @property binding [ItemOfferHistoryBinding]
     */
    inner class ViewHolder(
        @get:VisibleForTesting val binding: ItemOfferHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind [item] onto ViewHolder UI
         *
         * @param item [LoyaltyHistoryPoint]
         */
        fun bind(item: LoyaltyHistoryPoint) {
            with(binding) {
                offerTitleView.text = item.description
                offerExpiredView.text = root.context.getString(
                    R.string.offered_on,
                    timeHelper.parseDateAsLongToMMddyyyy(item.date)
                )

                // When the Leanplum flag is off the value stays null, so neither literal below
                // matches and the state label is cleared.
                val offerHistoryShowLabelValue: String? = if (LeanplumVariables.offerHistoryShowLabel) {
                    // Lowercasing makes the match ignore case, so "(ITEM)" also selects the first
                    // branch.
                    item.eventValue.lowercase()
                } else {
                    null
                }

                when {
                    "(item)" == offerHistoryShowLabelValue -> {
                        offerStateView.text = root.context.getString(R.string.redeemed)
                        offerStateView.setTextColor(ContextCompat.getColor(root.context, R.color.primary_variant))
                    }
                    "+item" == offerHistoryShowLabelValue && item.expired -> {
                        // Reached only when the value is "+item" and the entry is expired;
                        // unexpired entries of that kind get a blank label.
                        offerStateView.text = root.context.getString(R.string.no_longer_active)
                        offerStateView.setTextColor(ContextCompat.getColor(root.context, R.color.error_red))
                    }
                    else -> {
                        // Rows reuse views, so the label must be cleared here or a previous row's
                        // state text would stay visible.
                        offerStateView.text = ""
                    }
                }
            }
        }
    }

    private val data = mutableListOf<LoyaltyHistoryPoint>()

    /**
     * Add [data] to current [data]
     *
     * @param data [List] of [LoyaltyHistoryPoint]
     */
    fun addData(data: List<LoyaltyHistoryPoint>) {
        val oldSize = this.data.size
        this.data.addAll(data)
        // The range starts at the old end: with 5 rows and 3 new entries, positions 5 to 7 are
        // announced; an empty batch announces a count of zero.
        notifyItemRangeInserted(oldSize, data.size)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOfferHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
