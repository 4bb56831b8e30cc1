/*
 * Dispatches a view click to one of three static handlers, passing along the stored target, the
 * stored argument and the clicked view.
 */
package com.sollavel.android.favorites;

import android.view.View;

import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.home.dupu.DUPUCheckInFragment;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressActivity;
import com.sollavel.android.menu.DUPUCheckInModel;

// Shared click listener; the action selects which target's click handler receives the argument.
public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object argument;

    public ClickActionListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            // target and argument are cast without checks, so a mismatched action and object pair
            // throws ClassCastException only when the view is clicked.
            case 0:
                BaseDeleteFavoriteConfirmationDialog.onConfirmDeleteClicked((BaseDeleteFavoriteConfirmationDialog) target, (Favorite) argument, view);
                return;
            case 1:
                DUPUCheckInFragment.onIAmHereClick((DUPUCheckInFragment) target, (DUPUCheckInModel) argument, view);
                return;
            // Any action other than 0 or 1, including negative values, ends up here.
            default:
                SearchDeliveryAddressActivity.onRemoveAddressClicked((SearchDeliveryAddressActivity) target, (DestinationModel) argument, view);
                return;
        }
    }
}
