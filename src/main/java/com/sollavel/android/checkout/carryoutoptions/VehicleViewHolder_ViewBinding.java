/*
 * Fills four color-related views of a VehicleViewHolder from the view passed in and clears them on
 * unbind. There is no decor-view constructor, so the caller must pass the item view that actually
 * holds these ids.
 */
package com.sollavel.android.checkout.carryoutoptions;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class VehicleViewHolder_ViewBinding implements Unbinder {
    private VehicleViewHolder target;

    @UiThread
    public VehicleViewHolder_ViewBinding(VehicleViewHolder vehicleViewHolder, View view) {
        this.target = vehicleViewHolder;
        // Each line is an independent required lookup; the first missing or mistyped view aborts
        // binding, leaving the holder's later fields as they were.
        vehicleViewHolder.vehicleColor = Utils.findRequiredViewAsType(view, R.id.vehicle_color, "field 'vehicleColor'", AppCompatImageView.class);
        vehicleViewHolder.vehicleColorSelected = Utils.findRequiredViewAsType(view, R.id.vehicle_color_selected, "field 'vehicleColorSelected'", AppCompatImageView.class);
        vehicleViewHolder.vehicleColorText = Utils.findRequiredViewAsType(view, R.id.vehicle_color_text, "field 'vehicleColorText'", AppCompatTextView.class);
        vehicleViewHolder.vehicleColorOther = Utils.findRequiredViewAsType(view, R.id.vehicle_color_other, "field 'vehicleColorOther'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        VehicleViewHolder vehicleViewHolder = this.target;
        if (vehicleViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target is what makes a later unbind throw. The holder's four fields are then
        // dropped so the item views are no longer referenced from it.
        this.target = null;
        vehicleViewHolder.vehicleColor = null;
        vehicleViewHolder.vehicleColorSelected = null;
        vehicleViewHolder.vehicleColorText = null;
        vehicleViewHolder.vehicleColorOther = null;
    }
}
