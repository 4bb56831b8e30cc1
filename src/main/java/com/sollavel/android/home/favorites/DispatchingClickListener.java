/*
 * Routes a click to one of three static handlers chosen by kind, so one listener class serves the
 * orderables list, the crust modification list and the time picker. target and payload are cast to
 * the types that kind expects. A mismatch throws ClassCastException when the view is clicked, not
 * when the listener is built.
 */
package com.sollavel.android.home.favorites;

import android.view.View;

import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.menu.pizzabuilder.customization.adapter.CrustModificationAdapter;
import com.sollavel.android.menu.product.ProductModificationModel;
import com.sollavel.android.reservation.datetime.TimePickerAdapter;

/** One concrete class for many onClick dispatch functions, chosen by kind. */
public final class DispatchingClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchingClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0:
                OrderablesRecyclerViewAdapter.OrderableViewHolder.onOrderableTapped((OrderablesRecyclerViewAdapter) target, (Favorite)payload, view);
                break;
            case 1:
                CrustModificationAdapter.onModificationClick((CrustModificationAdapter) target, (ProductModificationModel)payload, view);
                break;
            // Any kind other than 0 or 1 lands here, including negative or unknown values. Here
            // the view holder travels as target and the adapter as payload, unlike the other
            // cases, where target is the adapter.
            default:
                TimePickerAdapter.onTimeItemClicked((TimePickerAdapter.TimePickerViewHolder)target, (TimePickerAdapter)payload, view);
                break;
        }
    }
}
