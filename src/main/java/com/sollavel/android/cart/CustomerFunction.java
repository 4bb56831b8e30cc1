/*
 * Func1 bound to a repository target, with kind choosing what each value becomes: 0 applies a
 * CartUpdateStatus to the cart repository, 1 unwraps a text opt-in error for communication
 * preferences, and other kinds check an authenticated customer response for a password reset
 * token.
 */
package com.sollavel.android.cart;

import com.sollavel.android.customer.CommunicationPreferencesRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.service.model.AuthenticatedCustomerFormWrapper;

import rx.functions.Func1;

public final class CustomerFunction implements Func1 {
    public final int kind;
    public final Object target;

    /**
     * The target must be the repository that the kind's branch casts to.
     */
    public CustomerFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call(Object value) {
        switch(this.kind) {
            case 0: {
                return CartRepository.applyUpdateStatus(((CartRepository)this.target), ((CartUpdateStatus)value));
            }
            case 1: {
                return CommunicationPreferencesRepository.unwrapTextOptInError(((CommunicationPreferencesRepository)this.target), ((Throwable)value));
            }
            default: {
                return CustomerRepository.isPasswordResetTokenPresent(((CustomerRepository)this.target), ((AuthenticatedCustomerFormWrapper)value));
            }
        }
    }
}
