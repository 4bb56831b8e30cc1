/*
 * Routes clicks for injection-based activities by holding the target as BaseInjectionActivity. On
 * each click the target is narrowed to the concrete activity the int code names, and that
 * activity's static handler receives it along with the view.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsActivity;
import com.sollavel.android.location.pao.PAOActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;

// Forwards a click to the handler selected by mKind, passing mTarget.
public final class AccountInjectionClickListener implements View.OnClickListener {
    public final BaseInjectionActivity mTarget;
    public final int mKind;

    /**
     * Unlike its sibling listeners, this constructor takes the target first and the kind second.
     * Codes 0 to 2 are named, and any other value reaches PizzaBuilderActivity.
     */
    public AccountInjectionClickListener(BaseInjectionActivity target, int kind) {
        this.mKind = kind;
        this.mTarget = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mKind) {
            case 0:
                NotificationAccountScreenActivity.handleInjectionClick((NotificationAccountScreenActivity)this.mTarget, view);
                break;
            case 1:
                CarryoutOptionsActivity.handleInjectionClick((CarryoutOptionsActivity)this.mTarget, view);
                break;
            case 2:
                PAOActivity.handleInjectionClick((PAOActivity)this.mTarget, view);
                break;
            default:
                PizzaBuilderActivity.handleInjectionClick((PizzaBuilderActivity)this.mTarget, view);
        }

    }
}
