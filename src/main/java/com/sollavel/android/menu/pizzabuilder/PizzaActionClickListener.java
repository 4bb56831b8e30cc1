/*
 * Dispatches a click to one of two handlers chosen by kind. Kind 0 opens the see-all link of a
 * pizza description sheet for a nutritional description. Any other kind hands a tip model to the
 * checkout tip adapter.
 */
package com.sollavel.android.menu.pizzabuilder;

import android.view.View;

import com.sollavel.android.order.tip.CartCheckoutTipAdapter;
import com.sollavel.android.order.tip.TipModel;

public final class PizzaActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public PizzaActionClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The owner and item must have the types of the chosen branch, or the cast throws
        // ClassCastException when the click arrives.
        switch (this.kind) {
            case 0:
                PizzaDescriptionBottomSheet.openSeeAllLink((PizzaDescriptionBottomSheet) this.owner, (PizzaDescriptionBottomSheet.NutritionalDescriptionModel) this.item, view);
                return;
            default:
                CartCheckoutTipAdapter.handleTipClick((CartCheckoutTipAdapter) this.owner, (TipModel) this.item, view);
                return;
        }
    }
}
