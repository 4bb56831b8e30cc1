/*
 * Stateless Func1: kind 0 turns an error into a status through the cart repository, and any other
 * kind unwraps a terms and conditions response to its info.
 */
package com.sollavel.android.cart;

import com.sollavel.android.service.model.CurrentTermsAndConditionsInfoWrapper;
import com.sollavel.android.service.model.v2.CurrentTermsAndConditionsInfo;

import rx.functions.Func1;

public final class TermsAndConditionsMapper implements Func1 {
    public final int kind;

    public TermsAndConditionsMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object value) {
        switch(this.kind) {
            case 0: {
                return CartRepository.statusFromError(((Throwable)value));
            }
            default: {
                // The cast assumes the wrapper's data is a CurrentTermsAndConditionsInfo; a null
                // data value passes through.
                return (CurrentTermsAndConditionsInfo) ((CurrentTermsAndConditionsInfoWrapper)value).getData();
            }
        }
    }
}
