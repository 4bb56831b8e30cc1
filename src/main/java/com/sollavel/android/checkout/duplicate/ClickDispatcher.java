/*
 * Routes a view click to one of seven static onDispatchedClick handlers, picked by an index fixed
 * at construction. The target is stored as a plain Object and cast to whichever class the index
 * selects, so whoever builds the listener must pair each index with the right target. A wrong
 * pairing throws ClassCastException on the first click, not at construction.
 */
package com.sollavel.android.checkout.duplicate;

import android.view.View;

import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment;
import com.sollavel.android.order.tip.CartCheckoutTipFragment;
import com.sollavel.android.terms.TermsActivity;
import com.sollavel.android.views.TestingDebugDrawer;

// Shared click listener whose handler is chosen by caseIndex.
public final class ClickDispatcher implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ClickDispatcher(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                DuplicateOrderActivity.onDispatchedClick((DuplicateOrderActivity) this.target, view);
                return;
            case 1:
                MenuActivity.onDispatchedClick((MenuActivity) this.target, view);
                return;
            case 2:
                OrderActivity.onDispatchedClick((OrderActivity) this.target, view);
                return;
            case 3:
                ApplyPapaDoughFragment.onDispatchedClick((ApplyPapaDoughFragment) this.target, view);
                return;
            case 4:
                CartCheckoutTipFragment.onDispatchedClick((CartCheckoutTipFragment) this.target, view);
                return;
            case 5:
                TermsActivity.onDispatchedClick((TermsActivity) this.target, view);
                return;
            // Any index outside 0 to 5, negative ones included, lands here, so such a listener
            // needs a TestingDebugDrawer target.
            default:
                TestingDebugDrawer.onDispatchedClick((TestingDebugDrawer) this.target, view);
                return;
        }
    }
}
