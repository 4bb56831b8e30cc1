/*
 * Sends a click to one of two static handlers, passing the target, two stored arguments and the
 * clicked view. Selector 0 opens directions on the confirmation overview, and any other value
 * binds an offer click in OffersAdapter.
 */
package com.sollavel.android.checkout.confirmation.overview;

import android.view.View;

import com.sollavel.android.menu.loyalty.offers.OffersAdapter;
import com.sollavel.android.service.model.v4.Offer;

// Shared click listener carrying two extra arguments for the selected handler.
public final class DualArgClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;
    public final Object firstArgument;
    public final Object secondArgument;

    /**
     * The selector is the last constructor argument here, whereas ClickDispatchListener takes it
     * first.
     */
    public DualArgClickListener(Object target, Object firstArgument, Object secondArgument, int selector) {
        this.selector = selector;
        this.target = target;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        Object second = this.secondArgument;
        Object first = this.firstArgument;
        Object target = this.target;
        switch (selector) {
            // For selector 0, both extra arguments must be Double, or the cast fails when the view
            // is clicked.
            case 0:ConfirmationOverviewFragment.onDirectionsTapped((ConfirmationOverviewFragment) target, (Double) first, (Double) second, view);
                return;
            // Any other selector needs an OffersAdapter target, a ViewHolder as the first argument
            // and an Offer as the second.
            default:OffersAdapter.ViewHolder.bindOfferClick((OffersAdapter) target, (OffersAdapter.ViewHolder) first, (Offer) second, view);
                return;
        }
    }
}
