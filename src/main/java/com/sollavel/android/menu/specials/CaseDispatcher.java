/*
 * Joins two Rx mapping functions in one Func1 and picks the behavior by caseIndex, using a stored
 * target and argument. With index 0, the emitted item is a Throwable that goes to
 * PromoValidator.handleValidateError along with a String promo code. With any other index, the
 * item is a RepositoryStatus passed to StoreRepository.loadUpsellDealsForStore along with an
 * Integer.
 */
package com.sollavel.android.menu.specials;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.store.StoreRepository;

import rx.functions.Func1;

public final class CaseDispatcher implements Func1 {
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    public CaseDispatcher(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call(Object object) {
        int caseIndex = this.caseIndex;
        Object argument = this.argument;
        Object target = this.target;

        // The target and argument must have the types the chosen case casts them to; a mismatch
        // throws ClassCastException when the function is called.
        switch (caseIndex) {
            case 0:
                return PromoValidator.handleValidateError((PromoValidator) target, (String)
                        argument, (Throwable) object);
            default:
                return StoreRepository.loadUpsellDealsForStore((StoreRepository) target, (Integer)
                        argument, (RepositoryStatus) object);
        }
    }
}
