/*
 * Holds direct references to a vehicle row's icon, selection marker, label and other view. These
 * are taken from either of two generated bindings that expose the same view names.
 */
package com.sollavel.android.checkout.carryoutoptions

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.databinding.ItemVehicleColorBinding
import com.sollavel.android.databinding.ItemVehicleTypeBinding

class VehicleViewHolder : RecyclerView.ViewHolder {

    @JvmField var vehicleColor: AppCompatImageView
    @JvmField var vehicleColorSelected: AppCompatImageView
    @JvmField var vehicleColorText: AppCompatTextView
    @JvmField var vehicleColorOther: AppCompatImageView

    /**
     * Both constructors copy the same four views, so binding code sees the same fields whichever
     * row layout was inflated.
     */
    constructor(binding: ItemVehicleColorBinding) : super(binding.root) {
        vehicleColor = binding.vehicleColor
        vehicleColorSelected = binding.vehicleColorSelected
        vehicleColorText = binding.vehicleColorText
        vehicleColorOther = binding.vehicleColorOther
    }

    constructor(binding: ItemVehicleTypeBinding) : super(binding.root) {
        vehicleColor = binding.vehicleColor
        vehicleColorSelected = binding.vehicleColorSelected
        vehicleColorText = binding.vehicleColorText
        vehicleColorOther = binding.vehicleColorOther
    }
}
