/*
 * Click handler that keeps one deal and its renderer from construction; on each click it passes
 * both, plus the clicked view, to the renderer's static addDealToCart.
 */
package com.sollavel.android.order.renderer;

import android.view.View;

import com.sollavel.android.cart.items.Deal;

public final class DealClickListener implements View.OnClickListener {
    public final CartCheckoutDealRenderer renderer;
    public final Deal deal;

    public DealClickListener(Deal getItem, CartCheckoutDealRenderer cartCheckoutDealRenderer) {
        this.renderer = cartCheckoutDealRenderer;
        this.deal = getItem;
    }

    @Override
    public final void onClick(View view) {
        CartCheckoutDealRenderer.addDealToCart(this.renderer, this.deal, view);
    }
}
