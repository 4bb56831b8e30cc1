/*
 * Dispatches a click to one of two handlers chosen by kind. Kind 0 passes the crust item and its
 * selection adapter to the view holder's crust handler. Any other kind passes a string item to the
 * terms screen's link handler. The owner and item must match the branch's types or the cast
 * throws.
 */
package com.sollavel.android.menu.pizzabuilder.customization.adapter;

import android.view.View;

import com.sollavel.android.menu.product.Crust;
import com.sollavel.android.terms.TermsActivity;

public final class CrustTermsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public CrustTermsClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CrustSelectionAdapter.CrustSelectionViewHolder.onCrustClicked((CrustSelectionAdapter) this.owner, (Crust) this.item, view);
                return;
            default:
                TermsActivity.onTermsLinkClick((TermsActivity) this.owner, (String) this.item, view);
                return;
        }
    }
}
