/*
 * Shares one click-listener class among four screens; kind chooses a static handler, and target
 * and argument are cast to the types that handler expects before it receives them with the clicked
 * view.
 */
package com.sollavel.android.home;

import android.view.View;

import com.sollavel.android.cart.items.Deal;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.databinding.ApplyPromoCodeDialogBinding;
import com.sollavel.android.menu.specials.ApplyPromoDialog;
import com.sollavel.android.orderdetail.items.OrderDetailDealRenderer;
import com.sollavel.android.pastorders.PastOrderRowData;
import com.sollavel.android.views.CartItemProductView;

public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The id parameter is stored as kind. Target and argument are held as Object with no type
     * check, so a mismatch shows up only as a ClassCastException when the view is clicked.
     */
    public TaggedClickListener(int id, Object target, Object argument) {
        this.kind = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Kind 0 goes to reordering a past order in HomeFragment, 1 to ApplyPromoDialog, 2 to
        // OrderDetailDealRenderer, and every other value to the default branch.
        switch (kind) {
            case 0: HomeFragment.onReorderClick((HomeFragment) target, (PastOrderRowData) argument, v); break;
            case 1: ApplyPromoDialog.onReplaceClick((ApplyPromoDialog) target, (ApplyPromoCodeDialogBinding) argument, v); break;
            case 2: OrderDetailDealRenderer.onDealClicked((OrderDetailDealRenderer) target, (Deal) argument, v); break;
            default: {
                CartItemProductView productView = (CartItemProductView) target;
                // Unlike the other branches, this handler takes the argument first and the view
                // object second, so the target is cast to CartItemProductView and passed in the
                // middle.
                CartItemProductView.onDetailsClicked((ProductViewModel) argument, productView, v);
                break;
            }
        }
    }
}
