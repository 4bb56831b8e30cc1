/*
 * Adapts a Kotlin one-argument function to the RxJava Action1 interface so it can be passed where
 * an action is expected. callWithResult exposes the function's return value as well.
 */
package com.sollavel.android.account.contact;

import com.sollavel.android.leanplum.LeanplumAnalyticsSubscriber;
import com.sollavel.android.location.storesearch.delivery.AddressSearchPresenter;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreLocationSearchFragment;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

// The id selects which handler receives the captured target.
public final class DispatchingCallback implements Action1 {
    /**
     * Both switch branches below invoke the target in the same way, so every id value behaves the
     * same.
     */
    public final int id;
    public final Function1 target;

    public DispatchingCallback(int id, Function1 target) {
        this.id = id;
        this.target = target;
    }

    /**
     * The function's return value is dropped, because Action1.call returns void.
     */
    @Override
    public void call(Object obj) {
        switch (this.id) {
            case 0:
                this.target.invoke(obj);
                return;
            default:
                this.target.invoke(obj);
                return;
        }
    }

    /**
     * Dispatches the same way as call, but returns whatever the target function returns.
     */
    public Object callWithResult(Object obj) {
        switch (this.id) {
            case 0:
                return this.target.invoke(obj);
            default:
                return this.target.invoke(obj);
        }
    }
}
