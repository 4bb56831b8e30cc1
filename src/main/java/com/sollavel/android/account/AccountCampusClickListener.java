/*
 * Adapts a stored int code and target object into a View click callback shared by several screens.
 * The constructor fixes both values once, and every click casts the target to the screen type the
 * code picks and hands the clicked view to that screen's static handler.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusActivity;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.order.promo.CartCheckoutPromoFragment;
import com.sollavel.android.welcome.WelcomeActivity;

// Forwards a click to the handler selected by mKind, passing mTarget.
public final class AccountCampusClickListener implements View.OnClickListener {
    public final Object mTarget;
    public final int mKind;

    public AccountCampusClickListener(int kind, Object target) {
        this.mKind = kind;
        this.mTarget = target;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 map to named screens and every other value, negatives included, goes to
        // WelcomeActivity, so kind 9 acts like kind 4.
        switch(this.mKind) {
            case 0:
                GeneralAccountScreenActivity.onCallButtonClick((GeneralAccountScreenActivity)this.mTarget, view);
                break;
            case 1:
                SuggestCampusActivity.handleCampusClick((SuggestCampusActivity)this.mTarget, view);
                break;
            case 2:
                OrderActivity.handleCampusClick((OrderActivity)this.mTarget, view);
                break;
            case 3:
                CartCheckoutPromoFragment.handleCampusClick((CartCheckoutPromoFragment)this.mTarget, view);
                break;
            default:
                WelcomeActivity.handleCampusClick((WelcomeActivity)this.mTarget, view);
        }

    }
}
