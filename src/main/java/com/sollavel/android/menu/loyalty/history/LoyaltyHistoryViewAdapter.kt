/*
 * Shows loyalty history events in a RecyclerView, appending each page it receives, with an
 * optional last row that asks the presenter for older history. Layout resource ids double as view
 * types. getItemViewType, onCreateViewHolder and onBindViewHolder must therefore agree on them.
 */
package com.sollavel.android.menu.loyalty.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.databinding.LoyaltyHistoryViewMoreBinding
import com.sollavel.android.databinding.RewardsHistoryItemBinding
import com.sollavel.android.service.model.v4.LoyaltyHistoryPoint

class LoyaltyHistoryViewAdapter constructor(
    private val context: Context,
    private val presenter: LoyaltyHistoryContract.Presenter,
    private val timeHelper: TimeHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Accumulates all pages in arrival order. Only clear empties it.
     */
    private val mValues: MutableList<LoyaltyHistoryPoint> = mutableListOf()
    private var showViewMore = false

    /**
     * Events are appended, but the flag replaces the old one, so the view-more row reflects only
     * the latest page.
     */
    fun addEvents(events: List<LoyaltyHistoryPoint>, showViewMore: Boolean) {
        this.showViewMore = showViewMore
        mValues.addAll(events)
        notifyDataSetChanged()
    }

    fun clear() {
        showViewMore = false
        mValues.clear()
        notifyDataSetChanged()
    }

    fun containsEvents(): Boolean {
        return mValues.isNotEmpty()
    }

    /**
     * With showViewMore, the extra row follows the events. For example, three events give a count
     * of four, and position 3 is the view-more row.
     */
    override fun getItemCount(): Int {
        return if (showViewMore) {
            mValues.size + 1
        } else {
            mValues.size
        }
    }

    override fun getItemViewType(position: Int) = when {
        showViewMore && position == mValues.size -> R.layout.loyalty_history_view_more
        else -> R.layout.rewards_history_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions below mValues.size index events directly. This holds because the view-more row
        // is always last.
        when (getItemViewType(position)) {
            R.layout.loyalty_history_view_more -> (holder as ViewMoreViewHolder).bind()
            else -> {
                val rewardHistory = mValues[position]
                (holder as LoyaltyHistoryViewHolder).setLoyaltyHistoryDetails(rewardHistory)
            }
        }
    }

    /**
     * Any view type other than the history item layout creates a view-more holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.rewards_history_item -> {
            val binding = RewardsHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoyaltyHistoryViewHolder(binding)
        }
        else -> {
            val binding = LoyaltyHistoryViewMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewMoreViewHolder(binding)
        }

    }

    inner class LoyaltyHistoryViewHolder(binding: RewardsHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val historyPointTitle: TextView = binding.historyPointTitle
        val historicalDescription: TextView = binding.historicalDescription
        val historicalDate: TextView = binding.historicalDate
        val historicalPoints: TextView = binding.historicalPoints
        val historicalRewards: TextView = binding.historicalRewards
        val historicalIcon: ImageView = binding.historicalIcon

        fun setLoyaltyHistoryDetails(rewardHistory: LoyaltyHistoryPoint) {
            // The tint colour, icon and date text come from the event and timeHelper. The two bar
            // columns fill the points and rewards texts.
            val color = ContextCompat.getColor(context, rewardHistory.iconColorTint())
            historicalIcon.setImageResource(rewardHistory.getIcon())
            historicalIcon.setColorFilter(color)
            historicalDate.text = timeHelper.parseDateAsLongToMMddyyyy(rewardHistory.date)
            historyPointTitle.text = rewardHistory.title
            historicalDescription.text = rewardHistory.description
            historicalPoints.text = rewardHistory.barColumn1
            historicalRewards.text = rewardHistory.barColumn2
        }

    }

    inner class ViewMoreViewHolder(val binding: LoyaltyHistoryViewMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Each tap asks the presenter for the next older six-month window.
            binding.viewMoreButton.setOnClickListener { presenter.retrieveHistory() }

        }

    }

}
