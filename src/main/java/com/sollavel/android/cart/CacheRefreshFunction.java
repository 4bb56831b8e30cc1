package com.sollavel.android.cart;

import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.service.model.CartResponseFormWrapper;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

/**
 * 0 refreshes the deal cache from a cart response using a DealRepository target. Any other kind
 * invokes the Function1 (OrderPresenter's default Google Pay mapper) with the raw value.
 */
public final class CacheRefreshFunction implements Func1 {
    public final int kind;
    public final Object target;

    public CacheRefreshFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call(Object value) {
        switch(this.kind) {
            case 0: {
                return ((DealRepository)this.target).refreshCacheFromCartModel(((CartResponseFormWrapper)value));
            }
            default: {
                return ((Function1) this.target).invoke(value);
            }
        }
    }
}
