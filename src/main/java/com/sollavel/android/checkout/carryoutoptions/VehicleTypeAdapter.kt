/*
 * Shows the vehicle types as selectable rows and reports the chosen one to the vehicle-detail
 * presenter. setData copies the array into the adapter's own list. Each bind reads the shared
 * VehicleType selection flags. A click updates those flags and rebinds every row, so the presenter
 * learns of the new choice during rebinding rather than from the click itself.
 */
package com.sollavel.android.checkout.carryoutoptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailContract
import com.sollavel.android.databinding.ItemVehicleTypeBinding

class VehicleTypeAdapter(private val presenter: NewVehicleDetailContract.Presenter) :
        RecyclerView.Adapter<VehicleViewHolder>() {

    private val vehicleTypeList = ArrayList<VehicleType>()

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): VehicleViewHolder {
        val binding = ItemVehicleTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return VehicleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return vehicleTypeList.size
    }

    fun setData(vehicleTypeList: Array<VehicleType>) {
        this.vehicleTypeList.clear()
        this.vehicleTypeList.addAll(vehicleTypeList.asList())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holderType: VehicleViewHolder, i: Int) {
        val type = vehicleTypeList[i]
        // OTHER has no drawable (icon 0), so its row shows the separate other view and sets no
        // image.
        if (type == VehicleType.OTHER) {
            holderType.vehicleColorOther.visibility = View.VISIBLE
            holderType.vehicleColor.visibility = View.GONE
        } else {
            holderType.vehicleColorOther.visibility = View.GONE
            holderType.vehicleColor.visibility = View.VISIBLE
            holderType.vehicleColor.setImageResource(type.icon)
        }

        // The selection reaches the presenter here, on every bind of the selected row, not only
        // after a click.
        if (type.isSelected) {
            holderType.vehicleColorSelected.visibility = View.VISIBLE
            presenter.setVehicleType(type)
        } else {
            // INVISIBLE keeps the marker's space, so the row layout does not shift when the
            // selection moves.
            holderType.vehicleColorSelected.visibility = View.INVISIBLE
        }
        holderType.vehicleColorText.text = type.vehicleName

        holderType.itemView.setOnClickListener({
            // Setting the shared flags and calling notifyDataSetChanged rebinds all rows, which
            // hides the old marker and calls presenter.setVehicleType for the new choice.
            holderType.vehicleColorSelected.visibility = View.VISIBLE
            VehicleType.setVehicleTypeSelected(type.vehicleName)
            notifyDataSetChanged()
        })
    }
}
