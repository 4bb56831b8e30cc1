/*
 * Func1 that pairs each emitted value with a target fixed at construction and forwards both to a
 * static helper chosen by kind. Kinds 0 and 1 map a Throwable through the cart or sign-up error
 * handler, kind 2 pairs a favorite candidate with a Boolean switch value, and any other kind joins
 * a String onto a Joiner.
 */
package com.sollavel.android.cart;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.favorites.action.FavoriteActionPresenter;
import com.sollavel.android.favorites.action.candidate.FavoriteCandidate;
import com.sollavel.android.utils.Joiner;

import rx.functions.Func1;

/**
 * Maps the emitted value together with {@code target}, using the function selected by {@code kind}.
 */
public final class ContextualMapper implements Func1 {
    public final int kind;
    public final Object target;

    public ContextualMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call(Object value) {
        switch(this.kind) {
            case 0: {
                CartRepository cartRepository = (CartRepository)this.target;
                return CartRepository.handleCartError(cartRepository, ((Throwable)value));
            }
            case 1: {
                CustomerRepository customerRepository = (CustomerRepository)this.target;
                return CustomerRepository.handleSignUpError(customerRepository, ((Throwable)value));
            }
            case 2: {
                FavoriteCandidate favoriteCandidate = (FavoriteCandidate)this.target;
                Boolean switchValue = (Boolean)value;
                return FavoriteActionPresenter.pairWithLimitFlag(favoriteCandidate, switchValue);
            }
        }
        // Reached for every kind outside 0 to 2, since the switch has no default branch and each
        // case returns.
        Joiner joiner = (Joiner)this.target;
        return Joiner.joinNext(joiner, (String)value);
    }
}
