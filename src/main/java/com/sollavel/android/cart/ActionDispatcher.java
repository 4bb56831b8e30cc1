/*
 * Lets one Action1 class stand for several callbacks: the constructor fixes a kind and a target,
 * and each emitted value is cast and handed, with the target, to a static handler chosen by kind.
 * Kind 0 logs an initiated checkout from a Map, kind 1 handles sign-out credentials, and every
 * other kind goes to the welcome presenter.
 */
package com.sollavel.android.cart;

import com.sollavel.android.customer.CustomerCredentials;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.welcome.WelcomeContract;
import com.sollavel.android.welcome.WelcomePresenter;

import java.util.Map;

import rx.functions.Action1;

/**
 * Forwards the emitted value to one of several callbacks, selected by {@code kind}.
 */
public final class ActionDispatcher implements Action1 {
    public final int kind;
    /**
     * Must be of the type that the kind's branch casts to, or call throws ClassCastException.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call(Object value) {
        switch(this.kind) {
            case 0: {
                CartAnalytics.logInitiatedCheckout(((CartAnalytics)this.target), (Map)value);
                return;
            }
            case 1: {
                CustomerRepository.onSignOutCredentials(((CustomerRepository)this.target), (CustomerCredentials)value);
                return;
            }
            default: {
                WelcomePresenter.showCarryoutProgress(((WelcomePresenter)this.target), (WelcomeContract.WelcomeAction)value);
            }
        }
    }
}
