/*
 * Shows a fixed list of past orders as RecyclerView cards, each with order number, date, item
 * count, order type, a track or post-tip card and a curbside check-in panel. onCreateViewHolder
 * inflates the card. onBindViewHolder fills text and visibility from the row's state and routes
 * clicks to the presenter. The rows list is shared state: updateCurbsideOrderCheckInStatus changes
 * a row, then asks for that position to be rebound, so the check-in panel updates through the same
 * binding logic. Click listeners capture the row and its position at bind time.
 */
package com.sollavel.android.account.pastorders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.sollavel.android.R
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.ItemPastOrderListBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.pastorders.PastOrderRowData
import com.sollavel.android.utils.StringsUtil
import javax.inject.Inject
import kotlin.math.abs
import org.joda.time.Instant
import org.joda.time.Minutes

/**
 * Rows are read by index, so every position given to this adapter must lie within data.size.
 */
class PastOrderListAdapter @Inject constructor(
    private val timeHelper: TimeHelper,
    private val data: List<PastOrderRowData>,
    private val presenter: PastOrdersListContract.Presenter
) : RecyclerView.Adapter<PastOrderListAdapter.PastOrderViewHolder>() {

    /**
     * Caches the card's views, including those inside the nested track card and curbside check-in
     * layouts, so binding does no view lookups.
     */
    class PastOrderViewHolder(binding: ItemPastOrderListBinding) : RecyclerView.ViewHolder(binding.root) {
        val orderNumber = binding.orderNumberTextView
        val orderDate = binding.orderDateTextView
        val orderCount = binding.itemCountTextView
        val orderType = binding.orderTypeTextView
        val trackView: View = binding.trackMyPizzaCard.root
        val papaTrackIcon: ImageView = binding.trackMyPizzaCard.papaTrackIcon
        val papaTrackBtn: Button = binding.trackMyPizzaCard.trackMyPizza
        val trackViewContainer: View = binding.trackMyPizzaCard.trackMyPizzaContainer
        val mainContainer: View = binding.root
        val dupuCheckInView: View = binding.dupuCheckin.root
        val dupuCheckInTitle = binding.dupuCheckin.dupuTitle
        val dupuCheckInBody = binding.dupuCheckin.dupuBody
        val dupuCheckInBtn: Button = binding.dupuCheckin.dupuButton

        /**
         * After check-in, the title and body come from remote variables and the button is hidden,
         * so the presenter's iAmHereClicked cannot be triggered again from this card.
         */
        fun showDUPUPostCheckIn() {
            dupuCheckInTitle.text = LeanplumVariables.curbsideInstructionHeadlinePostCheckin
            dupuCheckInBody.text = LeanplumVariables.curbsideInstructionPostCheckin
            dupuCheckInBtn.visibility = View.GONE
        }

        /**
         * Before check-in, the button is shown again, which matters when a recycled holder last
         * showed the post-check-in state.
         */
        fun showDUPUPreCheckIn() {
            dupuCheckInTitle.text = itemView.context.getString(R.string.dupu_precheckin_headline)
            dupuCheckInBody.text = LeanplumVariables.curbsideInstructionLine2
            dupuCheckInBtn.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * adapterPosition must be a valid index. notifyItemChanged leads to onBindViewHolder for that
     * row, which redraws the check-in panel from the new status.
     */
    fun updateCurbsideOrderCheckInStatus(checkedIn: Boolean, adapterPosition: Int) {
       data[adapterPosition].setCurbsideOrderCheckInStatus(checkedIn)
       notifyItemChanged(adapterPosition)
    }

    override fun onBindViewHolder(holder: PastOrderViewHolder, position: Int) {
        val item = data[position]

        // Only counts above 1 use the plural resource, so both 0 and 1 use the singular one.
        val itemCount = if (item.getItemCount() > 1) {
            holder.itemView.context.getString(R.string.past_order_items, item.getItemCount())
        } else {
            holder.itemView.context.getString(R.string.past_order_item, item.getItemCount())
        }

        holder.orderCount.text = itemCount
        holder.orderNumber.text = holder.itemView.context.getString(R.string.order_number, item.orderNumber)
        holder.orderDate.text = timeHelper.getDayIsToday(item.dateTime)

        // Carryout text puts the pickup mode (drive-up or in store) into the carryout format
        // string. Any other order type is described as a delivery.
        holder.orderType.text =
            if (item.orderType == OrderType.CARRYOUT) {
                holder.itemView.context.getString(R.string.past_order_carryout,
                        if (item.isCurbside()) {
                            holder.itemView.context.getString(R.string.driveup_pickup_text)
                        } else {
                            holder.itemView.context.getString(R.string.in_store)
                        }
                )
            } else {
                if (item.noContactDelivery)
                    holder.itemView.context.getString(R.string.leave_at_my_door)
                else
                    holder.itemView.context.getString(R.string.door_delivery)
            }

        // Branch order sets priority: post-tip wins over curbside, and curbside wins over plain
        // tracking. Each branch sets the track card's visibility, button text, icon and check-in
        // panel, because recycled holders would otherwise keep another row's state.
        if (item.shouldShowPostTip()) {
            holder.trackView.visibility =
                if (!item.getPostTipUrl().isNullOrBlank()) View.VISIBLE
                else View.GONE
            holder.papaTrackBtn.text = holder.itemView.context.getString(R.string.post_tip_title)
            FS.Resources_setImageResource(holder.papaTrackIcon, R.drawable.ic_rate_tip_green)

            holder.dupuCheckInView.visibility = View.GONE
        } else if (item.isCurbside()) {
            holder.trackView.visibility =
                if (!item.papaTrackUrl.isNullOrBlank()) View.VISIBLE
                else View.GONE
            holder.papaTrackBtn.text = holder.itemView.context.getString(R.string.papa_track_my_pizza)
            FS.Resources_setImageResource(holder.papaTrackIcon, R.drawable.ic_papatrack)

            holder.dupuCheckInView.visibility = View.VISIBLE
            // The panel is hidden once the curbside timestamp is far enough from now. For example,
            // a timestamp 90 minutes old with a limit of 60 gives 90 >= 60, so the panel is
            // hidden. With a limit of 120 it stays shown.
            if (!item.customerAtCurbsideTimestamp.isNullOrBlank()
                    && isTimeElapsed(Instant(item.customerAtCurbsideTimestamp))) {
                holder.dupuCheckInView.visibility = View.GONE
            } else {
                // If the row is not checked in and has no timestamp, the pre-check-in text is
                // shown. A timestamp or the checked-in flag leads to the post-check-in text.
                if (!item.isCurbsideOrderCheckedIn) {
                    if (item.customerAtCurbsideTimestamp.isNullOrBlank()) {
                        holder.showDUPUPreCheckIn()
                    } else {
                        holder.showDUPUPostCheckIn()
                    }
                } else {
                    holder.showDUPUPostCheckIn()
                }
            }
        } else {
            holder.trackView.visibility =
                if (StringsUtil.isNotNullNorBlank(item.papaTrackUrl)) View.VISIBLE
                else View.GONE
            holder.papaTrackBtn.text = holder.itemView.context.getString(R.string.papa_track_my_pizza)
            FS.Resources_setImageResource(holder.papaTrackIcon, R.drawable.ic_papatrack)

            holder.dupuCheckInView.visibility = View.GONE
        }

        // track / post tip click listener
        holder.trackViewContainer.setOnClickListener(View.OnClickListener {
            // shouldShowPostTip is checked again at click time, so the action follows the row's
            // state when tapped.
            if (item.shouldShowPostTip()) {
                presenter.openPostTripUrl(item.getPostTipUrl())
            } else {
                presenter.trackMyPizzaSelected(item.papaTrackUrl, item.orderNumber, item.storeId.toInt())
            }
        })

        // view click listener
        holder.mainContainer.setOnClickListener(View.OnClickListener {
            presenter.openPastOrderActivity(item.orderNumber)
        })

        // check in click listener
        holder.dupuCheckInBtn.setOnClickListener(View.OnClickListener {
            // The position captured at bind time is passed along, so a later status update can
            // target this row through updateCurbsideOrderCheckInStatus.
            presenter.iAmHereClicked(item, position)
        })
    }

    private fun isTimeElapsed(startTime: Instant) : Boolean{
        // Minutes.minutesBetween counts whole minutes, so 59 seconds gives 0.
        val minutesApart = Minutes.minutesBetween(startTime, Instant.now()).minutes
        // abs treats a timestamp ahead of now the same as one behind it, so a time 70 minutes in
        // the future also counts as elapsed against a 60-minute limit.
        return abs(minutesApart) >= LeanplumVariables.maxPapaTrackDisplayTimeInMinutes
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastOrderViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the list itself.
        val binding = ItemPastOrderListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PastOrderViewHolder(binding)
    }

}
