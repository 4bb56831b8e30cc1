/*
 * Dispatches a click to one of three static handlers chosen by opcode. It casts the two stored
 * objects to the types that handler expects and then passes the clicked view.
 */
package com.sollavel.android.location.storesearch.carryout.details;

import android.view.View;

import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.location.storesearch.carryout.StoreViewModel;
import com.sollavel.android.order.dialog.CurbsideErrorDialog;
import com.sollavel.android.views.DealProductView;

public final class CarryoutDetailsClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int opcode;
    public final Object first;
    public final Object second;

    public CarryoutDetailsClickListener(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    /**
     * Opcode 0 expects the details activity and a store view model. Opcode 1 expects a String and
     * then the dialog. Any other value expects the deal view and a product view model. Mismatched
     * objects fail the casts with ClassCastException at click time, not at construction.
     */
    public final void onClick(View view) {
        switch (opcode) {
            case 0:
                CarryoutLocationsDetailsActivity.onStoreClicked((CarryoutLocationsDetailsActivity) first, (StoreViewModel) second, view);
                return;
            case 1:
                CurbsideErrorDialog.onButtonClicked((String) first, (CurbsideErrorDialog) second, view);
                return;
            default:
                DealProductView.onProductClicked((DealProductView) first, (ProductViewModel) second, view);
                return;
        }
    }
}
