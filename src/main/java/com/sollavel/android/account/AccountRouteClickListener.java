/*
 * Adapts a stored int code and target object into a View click callback that reaches one of eight
 * route handlers on account, payment, store search, address search, order, guest info, upsell and
 * debug types. The constructor fixes both values, and each click casts the target to the coded
 * type and calls its static handler with the view.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.checkout.payment.PaymentCardRenderer;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity;
import com.sollavel.android.location.storesearch.delivery.AddressSearchFragment;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.order.customer.GuestInfoActivity;
import com.sollavel.android.order.upsell.dialog.UpsellDialog;
import com.sollavel.android.views.TestingDebugDrawer;

// Forwards a click to the handler selected by mKind, passing mTarget.
public final class AccountRouteClickListener implements View.OnClickListener {
    public final Object mTarget;
    public final int mKind;

    public AccountRouteClickListener(int kind, Object target) {
        this.mKind = kind;
        this.mTarget = target;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 6 are matched exactly and anything else goes to TestingDebugDrawer. For
        // example, kind 3 requires an AddressSearchFragment target, and building it with an
        // OrderActivity would throw ClassCastException when clicked.
        switch(this.mKind) {
            case 0:
                GeneralAccountScreenActivity.handleRouteClick((GeneralAccountScreenActivity)this.mTarget, view);
                break;
            case 1:
                PaymentCardRenderer.handleRouteClick((PaymentCardRenderer)this.mTarget, view);
                break;
            case 2:
                ChooseStoreSearchActivity.handleRouteClick((ChooseStoreSearchActivity)this.mTarget, view);
                break;
            case 3:
                AddressSearchFragment.handleRouteClick((AddressSearchFragment)this.mTarget, view);
                break;
            case 4:
                OrderActivity.handleRouteClick((OrderActivity)this.mTarget, view);
                break;
            case 5:
                GuestInfoActivity.handleRouteClick((GuestInfoActivity)this.mTarget, view);
                break;
            case 6:
                UpsellDialog.handleRouteClick((UpsellDialog)this.mTarget, view);
                break;
            default:
                TestingDebugDrawer.handleRouteClick((TestingDebugDrawer)this.mTarget, view);
        }

    }
}
