/*
 * Ties one upsell item, its position, the bounce cop and the presenter to a view's click, and
 * forwards each click together with the clicked view to AddToCartUpsellView.onAddButtonClicked.
 */
package com.sollavel.android.upsell;

import android.view.View;

import com.sollavel.android.upsell.modal.UpsellItem;
import com.sollavel.android.views.BounceCop;

public final class UpsellItemClickListener implements View.OnClickListener {

    public final UpsellItem upsellItem;
    public final AddToCartUpsellContract.Presenter presenter;
    public final int index;
    public final BounceCop bounceCop;

    public UpsellItemClickListener(UpsellItem upsellItem, int index, BounceCop bounceCop, AddToCartUpsellContract.Presenter presenter) {
        this.upsellItem = upsellItem;
        this.presenter = presenter;
        this.index = index;
        this.bounceCop = bounceCop;
    }

    @Override
    public void onClick(View view) {
        // All state is fixed at construction, so one listener serves exactly one item and index.
        AddToCartUpsellView.onAddButtonClicked(upsellItem, presenter, index, bounceCop, view);
    }
}
