/*
 * Shows the color palette as swatches with a tick on the selected color. The selection is read
 * from the shared VehicleColor flags rather than stored in the adapter. Binding the selected row
 * reports its color to the presenter. A tap moves the flag and rebinds every row, which reports
 * the newly chosen color.
 */
package com.sollavel.android.checkout.carryoutoptions

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailContract
import com.sollavel.android.databinding.ItemVehicleColorBinding

class VehicleColorAdapter(private val presenter: NewVehicleDetailContract.Presenter) :
    RecyclerView.Adapter<VehicleViewHolder>() {

    private val vehicleColorList = mutableListOf<VehicleColor>()

    override fun getItemCount(): Int {
        return vehicleColorList.size
    }

    fun setData(vehicleColorList: Array<VehicleColor>) {
        this.vehicleColorList.clear()
        // Copies the array, so later changes to the caller's array do not affect the list.
        this.vehicleColorList += vehicleColorList.toList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val vehicleColorItem = vehicleColorList[position]
        // OTHER has no swatch fill and shows its own placeholder view instead.
        if (vehicleColorItem == VehicleColor.OTHER) {
            holder.vehicleColorOther.visibility = VISIBLE
            holder.vehicleColor.visibility = GONE
        } else {
            holder.vehicleColorOther.visibility = GONE
            holder.vehicleColor.visibility = VISIBLE
            (holder.vehicleColor.background as GradientDrawable)
                .setColor(Color.parseColor(vehicleColorItem.hexCode))
        }
        if (vehicleColorItem.isSelected) {
            holder.vehicleColorSelected.visibility = VISIBLE
            // The presenter learns the color only when the selected row is bound, not when it is
            // tapped.
            presenter.setVehicleColor(vehicleColorItem)
        } else {
            holder.vehicleColorSelected.visibility = INVISIBLE
        }

        holder.vehicleColorText.text = vehicleColorItem.colorName
        holder.itemView.setOnClickListener({
            // Shows the tick at once. The full refresh below then clears the old tick and rebinds
            // this row, which reports the color.
            holder.vehicleColorSelected.visibility = VISIBLE
            VehicleColor.setVehicleColorSelected(vehicleColorItem.colorName)
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val itemEditListBinding = ItemVehicleColorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return VehicleViewHolder(itemEditListBinding)
    }
}
