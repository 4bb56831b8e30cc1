/*
 * Error-mapping Func1 that binds a repository and one Serializable value at construction and, for
 * each emitted Throwable, calls a static handler with all three. Kind 0 treats the target as the
 * cart repository and the argument as a cart id; every other kind treats them as the checkout
 * repository and a customer location form.
 */
package com.sollavel.android.cart;

import com.sollavel.android.checkout.CheckoutRepository;
import com.sollavel.android.service.model.v2.CustomerLocationForm;

import java.io.Serializable;

import rx.functions.Func1;

/**
 * Maps an error together with {@code target} and {@code argument}, using the function selected by {@code kind}.
 */
public final class ContextualCustomerFunction implements Func1 {
    public final int kind;
    /**
     * Holds a String cart id for kind 0 and a location form for other kinds; each branch casts it
     * to the type it needs.
     */
    public final Serializable argument;
    public final Object target;

    /**
     * Argument order differs from the other dispatchers here: target, argument, then kind.
     */
    public ContextualCustomerFunction(Object target, Serializable argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call(Object throwable) {
        switch(this.kind) {
            case 0: {
                CartRepository cartRepository = (CartRepository)this.target;
                String cartId = (String)this.argument;
                return CartRepository.handleCartIdError(cartRepository, cartId, ((Throwable)throwable));
            }
            default: {
                CheckoutRepository checkoutRepository = (CheckoutRepository)this.target;
                CustomerLocationForm customerLocationForm = (CustomerLocationForm)this.argument;
                Throwable error = (Throwable)throwable;
                return CheckoutRepository.unwrapLocationError(checkoutRepository, customerLocationForm, error);
            }
        }
    }
}
