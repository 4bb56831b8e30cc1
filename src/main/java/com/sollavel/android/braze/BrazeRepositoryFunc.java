/*
 * Rx function that passes its Kotlin Function1 and the argument to a static helper by type: 0 to
 * Braze user properties, 1 to the cart deals observable.
 */
package com.sollavel.android.braze;

import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.menu.MenuRepository;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

/** Function that forwards to one of several mappers, chosen by {@code type}. */
public final class BrazeRepositoryFunc implements Func1 {
    public final Function1 function;
    public final int type;

    public BrazeRepositoryFunc(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final Object call(Object argument) {
        switch (this.type) {
            case 0:
                return BrazeAnalyticsSubscriber.toUserProperties(this.function, argument);
            case 1:
                return DealRepository.invokeCartDealsObservable(this.function, argument);
            // All other types, not just 2, reach the store-heroes wrapper, so an unexpected type
            // raises no error.
            default:
                return MenuRepository.invokeStoreHeroesWrapper(this.function, argument);
        }
    }
}
