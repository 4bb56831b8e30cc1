/*
 * Stateless Func1 for error recovery that maps a Throwable to a value through one of two static
 * fallbacks, chosen by caseIndex.
 */
package com.sollavel.android.customer;

import com.sollavel.android.pastorders.PastOrdersRepository;

import rx.functions.Func1;

public final class EmptyPastOrdersFallback implements Func1 {
    public final int caseIndex;

    public EmptyPastOrdersFallback(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // rx.functions.Func1
    public final Object call(Object error) {
        // Index 0 uses the product-suggestion fallback, any other index the past-orders one; the
        // input must be a Throwable.
        switch (caseIndex) {
            case 0:
                return CustomerRepository.emptyProductSuggestions((Throwable) error);
            default:
                return PastOrdersRepository.emptyPastOrdersOnError((Throwable) error);
        }
    }
}
