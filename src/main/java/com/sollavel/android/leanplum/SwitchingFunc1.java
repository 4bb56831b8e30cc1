package com.sollavel.android.leanplum;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.storesearch.delivery.AddressSearchPresenter;
import com.sollavel.android.service.model.WrapperExtensionsKt;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

/**
 * One Func1 class serves several mappers. The kind value picks the body, and target must match the
 * type that branch casts it to.
 */
public final class SwitchingFunc1 implements Func1 {
    public final int kind;
    public final Object target;

    public SwitchingFunc1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // rx.functions.Func1
    public final Object call(Object value) {
        // Kinds 0 to 2 cast target to Function1. Any other kind, negative ones included,
        // expects a CustomerRepository and a Throwable, and otherwise throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((Function1) this.target).invoke(value);
            case 1:
                return ((Function1) this.target).invoke(value);
            case 2:
                return ((Function1) this.target).invoke(value);
            default:
                return CustomerRepository.unwrapResetPasswordError((CustomerRepository) this.target, (Throwable) value);
        }
    }
}
