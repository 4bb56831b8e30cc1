/*
 * Dispatcher whose type chooses one of three mapping functions in call or one of four side effects
 * in callAsAction, casting target to what that branch needs. It covers customer, store, cart and
 * guest handlers, plus the step that forwards user properties to FirebaseTracker.
 */
package com.sollavel.android.analytics.firebase;

import com.sollavel.android.analytics.UserProperties;
import com.sollavel.android.bottombar.home.BottomBarHomePresenter;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.CartUpdateStatus;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.order.customer.GuestInfoActivity;
import com.sollavel.android.service.model.StoreFormWrapper;
import com.sollavel.android.service.model.v5.StoreForm;
import com.sollavel.android.store.StoreRepository;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * type selects the branch and target must match that branch's cast. The type numbering in
 * callAsAction is independent of the numbering in call.
 */
public final class SubscriptionHandler implements Func1 {

    public final int type;

    public final Object target;

    public SubscriptionHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object call(Object value) {
        switch (this.type) {
            case 0:
                // Type 0 call applies a Kotlin function target. new SubscriptionHandler(0,
                // tracker) therefore works with callAsAction but throws ClassCastException from
                // call.
                return ((Function1) this.target).invoke(value);
            case 1:
                return CustomerRepository.handlePasswordSaveError((CustomerRepository) this.target, (Throwable) value);
            default:
                // Every type other than 0 and 1, including 2 and 3, fetches the selected store, so
                // value must be a StoreFormWrapper.
                return StoreRepository.fetchSelectedStore((StoreRepository) this.target, (StoreFormWrapper) value);
        }
    }

    public void callAsAction(Object value) {
        switch (this.type) {
            case 0:
                ((FirebaseTracker) this.target).setUserProperties((UserProperties) value);
                break;
            case 1:
                CartRepository.onCartUpdateStatus((CartRepository) this.target, (CartUpdateStatus) value);
                break;
            case 2:
                GuestInfoActivity.onEmailTyped((GuestInfoActivity) this.target, (String) value);
                break;
            default:
                // Every type other than 0, 1 and 2 saves a StoreForm value.
                StoreRepository.saveStoreForm((StoreRepository) this.target, (StoreForm) value);
                break;
        }
    }
}
