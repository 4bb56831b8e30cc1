package com.sollavel.android.account.payment;

import com.sollavel.android.menu.pizzabuilder.PizzaBuilderPresenter;

import callback.CallbackTarget;

import rx.functions.Action1;

/**
 * This is a raw Action1, so the emitted value reaches the handler unchecked. Type 0 routes to the
 * payment methods presenter, and every other value goes to the pizza builder.
 */
public final class ActionRouter implements Action1 {
    public final int type;
    public final CallbackTarget callback;

    public ActionRouter(int type, CallbackTarget callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        switch (this.type) {
            case 0:
                ProfilePaymentMethodsPresenter.dispatchNext(this.callback, obj);
                return;
            default:
                PizzaBuilderPresenter.runPizzaChangeCallback(this.callback, obj);
                return;
        }
    }
}
