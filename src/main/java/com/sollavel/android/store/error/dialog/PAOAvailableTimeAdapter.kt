/*
 * Shows a fixed list of plan-ahead times as selectable rows and reports taps to the caller. Each
 * time is wrapped in a PAOTime whose selected flag is true when it equals the chosen time. A tap
 * first resubmits the list with that time as the selection and then calls the caller's callback.
 * DiffUtil matches rows by time, so a new selection rebinds only the rows whose flag changed.
 */
package com.sollavel.android.store.error.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.databinding.PaoAvailableTimeButtonBinding
import com.sollavel.android.views.CustomFontTextView
import org.joda.time.LocalTime

class PAOAvailableTimeAdapter(
    private val availableTimes: List<LocalTime>,
    selectedTime: LocalTime? = null,
    private val availableTimeOnClick: (LocalTime) -> Unit
) : ListAdapter<PAOTime, PAOAvailableTimeAdapter.PAOAvailableTimeViewHolder>(DIFFUTIL_CALLBACK) {

    init {
        // Builds the first list at construction so rows exist before any tap; a null selectedTime
        // leaves every row unselected.
        submit(selectedTime)
    }

    /**
     * Always maps from the unchanged availableTimes. For example, times [9:00, 9:30] with 9:30
     * chosen become [(9:00, false), (9:30, true)], and ListAdapter diffs that against the current
     * list.
     */
    private fun submit(selectedTime: LocalTime?) {
        submitList(availableTimes.map { localTime ->
            PAOTime(
                time = localTime,
                isSelected = localTime == selectedTime
            )
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PAOAvailableTimeViewHolder {
        val binding = PaoAvailableTimeButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Passing ::submit lets a row change the selection inside this adapter without holding the
        // list itself.
        return PAOAvailableTimeViewHolder(binding, ::submit)
    }

    override fun onBindViewHolder(holder: PAOAvailableTimeViewHolder, position: Int) {
        val paoTime = getItem(position)
        holder.bind(paoTime, availableTimeOnClick)
    }

    inner class PAOAvailableTimeViewHolder(
        val binding: PaoAvailableTimeButtonBinding,
        private val newTimeSelected: (LocalTime) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private val availableTime: CustomFontTextView = itemView.findViewById(R.id.availableTimeBtn)

        fun bind(
            paoTime: PAOTime,
            availableTimeOnClick: (LocalTime) -> Unit
        ) {
            // Joda pattern "h:mm a" turns 13:05 into "1:05 PM", which lowercase makes "1:05 pm".
            availableTime.text = paoTime.time.toString("h:mm a").lowercase()
            availableTime.isSelected = paoTime.isSelected
            // The listener is replaced on every bind, so it always captures the item currently
            // shown in this row.
            binding.root.setOnClickListener(View.OnClickListener {
                newTimeSelected(paoTime.time)
                availableTimeOnClick(paoTime.time)
            })
        }
    }

    companion object {
        val DIFFUTIL_CALLBACK = object : DiffUtil.ItemCallback<PAOTime>() {
            override fun areItemsTheSame(oldItem: PAOTime, newItem: PAOTime): Boolean {
                // A row's identity is its time alone, so a change in selection is treated as an
                // update to that row, not a new row.
                return oldItem.time == newItem.time
            }

            override fun areContentsTheSame(oldItem: PAOTime, newItem: PAOTime): Boolean {
                // Equality includes isSelected, so a row whose selection flipped is rebound.
                return oldItem == newItem
            }
        }
    }
}
