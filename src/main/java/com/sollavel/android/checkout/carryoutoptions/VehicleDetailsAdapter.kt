package com.sollavel.android.checkout.carryoutoptions

import android.view.LayoutInflater
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.R
import com.sollavel.android.databinding.ItemDupuListBinding
import com.sollavel.android.db.vehicle.VehicleEntity
import com.sollavel.android.views.swipe.SwipeToDeleteCallback

/**
 * Lists saved vehicles with a tick on the presenter's selected one. A tap moves the tick by
 * refreshing only the old and new rows, and the ticked row cannot be swiped away.
 */
class VehicleDetailsAdapter(
    private val presenter: CarryoutOptionsContract.Presenter,
    val details: List<VehicleEntity>,
) : RecyclerView.Adapter<VehicleDetailsAdapter.DUPUViewHolder>() {

    override fun getItemCount(): Int {
        return details.size
    }

    fun removeAt(position: Int) {
        notifyItemRemoved(position)
    }

    override fun onBindViewHolder(holder: DUPUViewHolder, position: Int) {
        val dupuDetail = details[position]
        // The selection is read from the presenter on each bind.
        val dupuDetailPresenter = presenter.getSelectedVehicleDetail()
        holder.bind(dupuDetail, dupuDetailPresenter)
        holder.binding.root.setOnClickListener({
            // Refresh the previously selected row before selecting the tapped one
            val oldPosition = presenter.getSelectedVehicleDetail()?.let(details::indexOf) ?: -1
            if (oldPosition >= 0) notifyItemChanged(oldPosition)
            // bind stores the row's entity in the tag.
            presenter.setSelectedVehicleDetail(it.tag as VehicleEntity)
            // adapterPosition can be NO_POSITION while the row is not laid out, so no refresh is
            // requested then.
            val newPosition = holder.adapterPosition
            if (newPosition != RecyclerView.NO_POSITION) notifyItemChanged(newPosition)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DUPUViewHolder {
        val itemEditListBinding = ItemDupuListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return DUPUViewHolder(itemEditListBinding)
    }

    class DUPUViewHolder(val binding: ItemDupuListBinding) :
        RecyclerView.ViewHolder(binding.root),
        SwipeToDeleteCallback.Listener {

        private fun getVehicleIcon(vehicleType: String): Int {
            // OTHER uses a diagonal line; other types get their icon from VehicleType.
            return if (vehicleType == VehicleType.OTHER.vehicleName) R.drawable.diagonal_line
            else VehicleType.getIconByName(vehicleType)
        }

        fun bind(
            detail: VehicleEntity,
            dupuSelectedDetails: VehicleEntity?,
        ) {
            with(binding) {
                dupuTextView.text = detail.toString()
                dupuImageView.setImageResource(getVehicleIcon(detail.type))
                // The tick depends on VehicleEntity equality with the selected vehicle.
                tickImageView.visibility = if (detail == dupuSelectedDetails) VISIBLE else INVISIBLE
                root.tag = detail
            }
        }

        /**
         * Blocks swipe-to-delete on the currently selected vehicle.
         */
        override fun canSwipe(): Boolean = binding.tickImageView.visibility != VISIBLE
    }
}
