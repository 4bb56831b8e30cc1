/*
 * A RecyclerView adapter that shows time slots and allows one selection at a time. On construction
 * it finds the index of the first item already marked selected. When an enabled item is clicked,
 * the adapter unselects the previous item, selects the new one, records its index, tells the
 * presenter and redraws the whole list. Text colour shows each item's state: primary when
 * selected, normal text colour when enabled, grey when disabled.
 */
package com.sollavel.android.reservation.datetime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.databinding.ReservationTimePickerItemBinding
import com.sollavel.android.utils.MoreCollections

internal class TimePickerAdapter(
    private val presenter: ReservationDateTimeContract.Presenter,
    @get:VisibleForTesting val data: List<TimePickerItem>
) : RecyclerView.Adapter<TimePickerAdapter.TimePickerViewHolder>() {
  /**
   * Index into data of the selected item, or NO_POSITION when none is selected. Clicks keep it in
   * step with the items' select flags.
   */
  @get:VisibleForTesting var lastSelectedPosition: Int
        private set

  init {
    // If several items arrive already selected, only the first is tracked. The others stay
    // selected until tapped.
    val optional = MoreCollections.findFirst(data) { item: TimePickerItem -> item.isSelected() }
    // With no selected item the click handler finds NO_POSITION and treats it as "nothing selected".
    lastSelectedPosition = if (optional.isPresent()) data.indexOf(optional.get()) else RecyclerView.NO_POSITION
  }

  class TimePickerViewHolder(val binding: ReservationTimePickerItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val papaGreen: Int
    var black: Int
    var grey: Int

    init {
      // Colours are resolved once per view holder and reused on every bind.
      papaGreen = ContextCompat.getColor(binding.getRoot().getContext(), R.color.primary)
      black = ContextCompat.getColor(binding.getRoot().getContext(), R.color.txt_on_background)
      grey = ContextCompat.getColor(binding.getRoot().getContext(), R.color.papa_grey)
      binding.text1.setClickable(true)
    }

    fun bind(timePickerItem: TimePickerItem, listener: View.OnClickListener?) {
      binding.text1.setText(timePickerItem.toString())
      // For example, an enabled and selected item shows in primary, an enabled unselected item in
      // black, and a disabled item in grey whatever its selected flag.
      binding.text1.setTextColor(if (timePickerItem.isEnabled()) if (timePickerItem.isSelected()) papaGreen else black else grey)
      binding.text1.setOnClickListener(listener)
    }
  }

  override fun getItemCount(): Int {
    return data.size
  }

  override fun onBindViewHolder(
      timePickerViewHolder: TimePickerViewHolder,
      position: Int
  ) {
    timePickerViewHolder.bind(data[position], View.OnClickListener {
      // The position is read at click time instead of capturing position, because a recycled or
      // moved holder may no longer sit at the position it was bound at.
      val adapterPosition: Int = timePickerViewHolder.bindingAdapterPosition
      if (adapterPosition == RecyclerView.NO_POSITION) {
        return@OnClickListener
      }
      val selectedItem = data[adapterPosition]
      // Clicks on disabled items do nothing.
      if (selectedItem.isEnabled()) {
        val lastSelectedPosition: Int = lastSelectedPosition
        if (lastSelectedPosition != RecyclerView.NO_POSITION) {
          // Tapping the already selected item unselects it and selects it again, so it stays
          // selected and the presenter is still notified.
          data[lastSelectedPosition].unselect()
        }
        selectedItem.select()
        this.lastSelectedPosition = adapterPosition
        presenter.timeSelected(selectedItem)
        // let update selected item in recyclerView
        notifyDataSetChanged()
      }
    })
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): TimePickerViewHolder {
    val binding = ReservationTimePickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return TimePickerViewHolder(binding)
  }
}
