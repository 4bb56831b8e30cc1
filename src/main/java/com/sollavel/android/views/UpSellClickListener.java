/*
 * A click listener that holds one deal, one presenter and one product view model. It passes all
 * three, with the clicked view, to CartCheckoutUpSellLayout.onUpSellItemClick.
 */
package com.sollavel.android.views;

import android.view.View;

import com.sollavel.android.cart.items.Deal;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.order.OrderContract;

public final class UpSellClickListener implements View.OnClickListener {
    public final Deal deal;
    public final OrderContract.Presenter presenter;
    public final ProductViewModel productViewModel;

    /**
     * The parameter order here differs from the call order in onClick, so keep them matched by
     * name.
     */
    public UpSellClickListener(ProductViewModel productViewModel, Deal deal, OrderContract.Presenter presenter) {
        this.deal = deal;
        this.presenter = presenter;
        this.productViewModel = productViewModel;
    }

    @Override
    public final void onClick(View view) {
        CartCheckoutUpSellLayout.onUpSellItemClick(this.deal, this.presenter, this.productViewModel, view);
    }
}
