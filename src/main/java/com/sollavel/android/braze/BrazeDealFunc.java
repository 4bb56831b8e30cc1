/*
 * Rx function that wraps a Kotlin Function1 and, by type, passes it with the argument to one of
 * two static helpers. Type 0 goes to the Braze subscriber's event filter; any other value goes to
 * the deal repository's cart filter.
 */
package com.sollavel.android.braze;

import com.sollavel.android.deal.DealRepository;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

/** Function that forwards to one of several mappers, chosen by {@code type}. */
public final class BrazeDealFunc implements Func1 {
    public final Function1 function;
    public final int type;

    public BrazeDealFunc(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final Object call(Object argument) {
        switch (this.type) {
            case 0:
                return BrazeAnalyticsSubscriber.toEventFilterResult(this.function, argument);
            default:
                return DealRepository.invokeCartDealFilter(this.function, argument);
        }
    }
}
