/*
 * Rx function that passes its Kotlin Function1 and the argument to a static helper picked by type.
 * Type 0 builds the Braze attribute map, 1 the nutritional observable and 2 the order presenter's
 * observation. The helper's result is returned as is.
 */
package com.sollavel.android.braze;

import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.order.OrderPresenter;
import com.sollavel.android.service.model.WrapperExtensionsKt;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

/** Function that forwards to one of several mappers, chosen by {@code type}. */
public final class BrazeOrderFunc implements Func1 {
    public final Function1 function;
    public final int type;

    public BrazeOrderFunc(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final Object call(Object argument) {
        switch (this.type) {
            case 0:
                return BrazeAnalyticsSubscriber.toAttributeMap(this.function, argument);
            case 1:
                return MenuRepository.invokeNutritionalObservable(this.function, argument);
            case 2:
                return OrderPresenter.observeWithMapper(this.function, argument);
            // Any type from 3 up, or below 0, uses the boolean mapper.
            default:
                return WrapperExtensionsKt.invokeBooleanMapper(this.function, argument);
        }
    }
}
