/*
 * Rx function that holds a Kotlin Function1 and, on each call, passes it and the argument to a
 * static helper chosen by type. The mapping is: 0 to the Braze boolean result, 1 to the Leanplum
 * event predicate, 2 to the country spinner mapper and 3 to the menu observable. Whatever the
 * helper returns is returned unchanged.
 */
package com.sollavel.android.braze;

import com.sollavel.android.leanplum.LeanplumAnalyticsSubscriber;
import com.sollavel.android.location.storesearch.delivery.AddressSearchPresenter;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.order.OrderPresenter;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

/** Function that forwards to one of several mappers, chosen by {@code type}. */
public final class BrazeMultiFunc implements Func1 {
    public final Function1 function;
    public final int type;

    public BrazeMultiFunc(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final Object call(Object argument) {
        switch (this.type) {
            case 0:
                return BrazeAnalyticsSubscriber.toBooleanResult(this.function, argument);
            case 1:
                return LeanplumAnalyticsSubscriber.invokeEventPredicate(this.function, argument);
            case 2:
                return AddressSearchPresenter.applyCountrySpinnerMapper(this.function, argument);
            case 3:
                return MenuRepository.invokeMenuObservable(this.function, argument);
            // Every value other than 0 to 3, negatives included, lands here and goes to the order
            // presenter.
            default:
                return OrderPresenter.toObservableViaMapper(this.function, argument);
        }
    }
}
