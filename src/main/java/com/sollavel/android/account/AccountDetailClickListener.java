/*
 * Adapts a stored int code and target object into a View click callback for detail handlers on
 * seven screen and drawer types plus a fallback. Both values are fixed by the constructor, so a
 * listener always routes to the same handler. Each click casts the target and passes it, with the
 * clicked view, to that type's static handler.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.order.promo.CartCheckoutPromoFragment;
import com.sollavel.android.orderdetail.OrderDetailActivity;
import com.sollavel.android.upsell.AddToCartUpsellActivity;
import com.sollavel.android.views.TestingDebugDrawer;
import com.sollavel.android.welcome.WelcomeActivity;

// Forwards a click to the handler selected by mKind, passing mTarget.
public final class AccountDetailClickListener implements View.OnClickListener {
    public final Object mTarget;
    public final int mKind;

    /**
     * The caller must pair kind with a target of the matching class, for example kind 4 with an
     * OrderDetailActivity. A mismatch is not caught here and surfaces as a ClassCastException on
     * the first click.
     */
    public AccountDetailClickListener(int kind, Object target) {
        this.mKind = kind;
        this.mTarget = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mKind) {
            case 0:
                GeneralAccountScreenActivity.handleDetailClick((GeneralAccountScreenActivity)this.mTarget, view);
                break;
            case 1:
                PizzaBuilderActivity.handleDetailClick((PizzaBuilderActivity)this.mTarget, view);
                break;
            case 2:
                OrderActivity.handleDetailClick((OrderActivity)this.mTarget, view);
                break;
            case 3:
                CartCheckoutPromoFragment.handleDetailClick((CartCheckoutPromoFragment)this.mTarget, view);
                break;
            case 4:
                OrderDetailActivity.handleDetailClick((OrderDetailActivity)this.mTarget, view);
                break;
            case 5:
                AddToCartUpsellActivity.handleDetailClick((AddToCartUpsellActivity)this.mTarget, view);
                break;
            case 6:
                TestingDebugDrawer.handleDetailClick((TestingDebugDrawer)this.mTarget, view);
                break;
            default:
                WelcomeActivity.handleDetailClick((WelcomeActivity)this.mTarget, view);
        }

    }
}
