/*
 * Shows one store row and sends its taps to the presenter. The constructor binds the row's child
 * views once with ButterKnife. bind runs each time the holder is reused for a store: it resets the
 * text, visibility and icon of the views it fills and replaces all three click listeners, so a
 * recycled row does not show the previous store's flags.
 */
package com.sollavel.android.location.carryout.store;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;

public class StoreListAdapterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.address_line_1)      TextView addressLine1;
    @BindView(R.id.city_state_zip)      TextView cityStateZip;
    @BindView(R.id.distance)            TextView distance;
    @BindView(R.id.store_id)            TextView storeIdField;
    @BindView(R.id.message)             TextView message;
    @BindView(R.id.map_pin)             TextView mapPin;
    @BindView(R.id.map_pin_clicker_view) View mapPinClick;
    @BindView(R.id.opening_hours)       TextView openingHours;
    @BindView(R.id.closed)              TextView closed;
    @BindView(R.id.order_type)          ImageView orderType;
    @BindView(R.id.phone_button)        ImageView phoneButton;

    private final ChooseStoreActivityContract.Presenter presenter;
    private final Context context;

    StoreListAdapterViewHolder(@NonNull View itemView, ChooseStoreActivityContract.Presenter presenter) {
        super(itemView);
        this.presenter = presenter;
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
        // Makes the whole row respond to taps; the listener itself is set in bind.
        itemView.setClickable(true);
    }

    public void bind(StoreViewModel store) {
        Integer storeId = store.getStoreId();
        String phoneNumber = store.getPhoneNumber();
        addressLine1.setText(store.getAddressLine1());
        cityStateZip.setText(context.getString(R.string.city_state_zip_format, store.getCity(), store.getState(), store.getZip()));
        // Distance is shown only for a positive value. Null or 0.0 sets the view to GONE, so a
        // store with no distance takes no space. The old text is left in place but hidden.
        if (store.getDistance() != null && store.getDistance() > 0) {
            distance.setVisibility(View.VISIBLE);
            distance.setText(context.getString(R.string.distance_format_miles, store.getDistance()));
        } else {
            distance.setVisibility(View.GONE);
        }
        storeIdField.setText(context.getString(R.string.store_number, store.getStoreId()));
        mapPin.setText(store.getMapPin());
        openingHours.setText(store.getCarryoutHours());
        // A closed store shows the closed label and the red carryout icon. An open store hides the
        // label and shows the regular icon.
        closed.setVisibility(store.getOpen() ? View.GONE : View.VISIBLE);
        orderType.setImageResource(store.getOpen() ?  R.drawable.carryout_small : R.drawable.carryout_small_red);
        message.setText(store.getMessage());
        message.setVisibility(store.getMessage().isEmpty() ? View.GONE : View.VISIBLE);

        // storeId and phoneNumber are read into locals at bind time. Each listener therefore
        // reports the store this row showed when it was last bound, not a later one.
        itemView.setOnClickListener(view -> presenter.storeRowTapped(storeId));
        mapPinClick.setOnClickListener(view -> presenter.storeMapPinTapped(storeId));
        phoneButton.setOnClickListener(view -> presenter.phoneStoreTapped(storeId, phoneNumber));
    }
}
