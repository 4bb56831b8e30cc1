/*
 * Adapts a stored int code and target object into a View click callback that reaches one of seven
 * static handlers: six named handleUpgradeClick plus onContactUsClick on the account screen. Each
 * click casts the target to the type the code picks and passes it along with the clicked view.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.checkout.payment.credit.CreditCardEntryActivity;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.upgrade.UpgradeDialog;
import com.sollavel.android.views.TestingDebugDrawer;
import com.sollavel.android.welcome.WelcomeActivity;

// Forwards a click to the handler selected by mKind, passing mTarget.
public final class AccountUpgradeClickListener implements View.OnClickListener {
    public final Object mTarget;
    public final int mKind;

    public AccountUpgradeClickListener(int kind, Object target) {
        this.mKind = kind;
        this.mTarget = target;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 are exact and every other value, including negatives, falls to
        // WelcomeActivity. Kind 4, for instance, expects an UpgradeDialog target, and any other
        // non-null class throws ClassCastException at click time.
        switch(this.mKind) {
            case 0:
                GeneralAccountScreenActivity.onContactUsClick((GeneralAccountScreenActivity)this.mTarget, view);
                break;
            case 1:
                CreditCardEntryActivity.handleUpgradeClick((CreditCardEntryActivity)this.mTarget, view);
                break;
            case 2:
                SuggestCampusActivity.handleUpgradeClick((SuggestCampusActivity)this.mTarget, view);
                break;
            case 3:
                PizzaBuilderActivity.handleUpgradeClick((PizzaBuilderActivity)this.mTarget, view);
                break;
            case 4:
                UpgradeDialog.handleUpgradeClick((UpgradeDialog)this.mTarget, view);
                break;
            case 5:
                TestingDebugDrawer.handleUpgradeClick((TestingDebugDrawer)this.mTarget, view);
                break;
            default:
                WelcomeActivity.handleUpgradeClick((WelcomeActivity)this.mTarget, view);
        }

    }
}
