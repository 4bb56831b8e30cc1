/*
 * Adapts a stored int code and target object into a View click callback for navigation handlers
 * across several screens, an adapter, a dialog and a debug drawer. Each click casts the target by
 * code and passes it, with the clicked view, to that type's static handler.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.home.favorites.OrderablesRecyclerViewAdapter;
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment;
import com.sollavel.android.order.upsell.dialog.UpsellDialog;
import com.sollavel.android.terms.TermsActivity;
import com.sollavel.android.views.TestingDebugDrawer;

// Forwards a click to the handler selected by mKind, passing mTarget.
public final class AccountNavClickListener implements View.OnClickListener {
    public final Object mTarget;
    public final int mKind;

    public AccountNavClickListener(int kind, Object target) {
        this.mKind = kind;
        this.mTarget = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mKind) {
            case 0:
                GeneralAccountScreenActivity.handleNavClick((GeneralAccountScreenActivity)this.mTarget, view);
                break;
            case 1:
                // Here the target is the adapter itself while the handler lives on its nested
                // NavViewHolder class, so kind 1 must be built with the adapter, not a holder.
                OrderablesRecyclerViewAdapter.NavViewHolder.onNavTapped((OrderablesRecyclerViewAdapter)this.mTarget, view);
                break;
            case 2:
                ApplyPapaDoughFragment.handleNavClick((ApplyPapaDoughFragment)this.mTarget, view);
                break;
            case 3:
                UpsellDialog.handleNavClick((UpsellDialog)this.mTarget, view);
                break;
            case 4:
                TermsActivity.handleNavClick((TermsActivity)this.mTarget, view);
                break;
            default:
                TestingDebugDrawer.handleNavClick((TestingDebugDrawer)this.mTarget, view);
        }

    }
}
