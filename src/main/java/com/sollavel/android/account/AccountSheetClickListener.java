/*
 * Adapts a stored int code and target object into a View click callback for sheet handlers on
 * account, bottom sheet list, stored card, pizza builder, upgrade dialog and welcome types. Each
 * click casts the target to the coded type and forwards it, with the clicked view, to that type's
 * static handler.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.upgrade.UpgradeDialog;
import com.sollavel.android.welcome.WelcomeActivity;

// Forwards a click to the handler selected by mKind, passing mTarget.
public final class AccountSheetClickListener implements View.OnClickListener {
    public final Object mTarget;
    public final int mKind;

    public AccountSheetClickListener(int kind, Object target) {
        this.mKind = kind;
        this.mTarget = target;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 are exact and every other value reaches WelcomeActivity. The kind and
        // target given to the constructor must therefore agree, or the cast throws on click.
        switch(this.mKind) {
            case 0:
                GeneralAccountScreenActivity.onAcceptanceClick((GeneralAccountScreenActivity)this.mTarget, view);
                break;
            case 1:
                BottomSheetListViewFragment.handleSheetClick((BottomSheetListViewFragment)this.mTarget, view);
                break;
            case 2:
                StoredCreditCardActivity.handleSheetClick((StoredCreditCardActivity)this.mTarget, view);
                break;
            case 3:
                PizzaBuilderActivity.handleSheetClick((PizzaBuilderActivity)this.mTarget, view);
                break;
            case 4:
                UpgradeDialog.handleSheetClick((UpgradeDialog)this.mTarget, view);
                break;
            default:
                WelcomeActivity.handleSheetClick((WelcomeActivity)this.mTarget, view);
        }

    }
}
