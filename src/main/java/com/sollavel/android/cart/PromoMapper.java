/*
 * Func1 that combines each emitted value with a target fixed at construction, with kind choosing
 * the static builder: 0 applies a store response to the cart repository, 1 builds a customer from
 * an authenticated response, 2 turns a deal repository status into a special for a validated
 * promo, and other kinds build marquee data from a deal response.
 */
package com.sollavel.android.cart;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealRepositoryStatus;
import com.sollavel.android.menu.promo.PromoProcessor;
import com.sollavel.android.menu.promo.ValidatedPromo;
import com.sollavel.android.service.model.AuthenticatedCustomerFormWrapper;
import com.sollavel.android.service.model.DealFormWrapper;
import com.sollavel.android.service.model.StoreFormWrapper;
import com.sollavel.android.store.StoreRepository;

import java.util.concurrent.atomic.AtomicReference;

import rx.functions.Func1;

public final class PromoMapper implements Func1 {
    public final int kind;
    public final Object target;

    /**
     * The target type depends on kind: CartRepository, CustomerRepository, ValidatedPromo, or
     * AtomicReference for the rest.
     */
    public PromoMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call(Object value) {
        switch(this.kind) {
            case 0: {
                CartRepository cartRepository = (CartRepository)this.target;
                return CartRepository.applyStoreForm(cartRepository, ((StoreFormWrapper)value));
            }
            case 1: {
                CustomerRepository customerRepository = (CustomerRepository)this.target;
                return CustomerRepository.createCustomerFromAuthenticatedForm(customerRepository, ((AuthenticatedCustomerFormWrapper)value));
            }
            case 2: {
                ValidatedPromo validatedPromo = (ValidatedPromo)this.target;
                DealRepositoryStatus dealRepositoryStatus = (DealRepositoryStatus)value;
                return PromoProcessor.createSpecialFromDealStatus(validatedPromo, dealRepositoryStatus);
            }
        }
        // Reached for every kind outside 0 to 2, because the switch has no default and each case
        // returns; the AtomicReference comes from the constructor's caller, so any state it holds
        // lives outside this mapper.
        AtomicReference atomicReference = (AtomicReference)this.target;
        DealFormWrapper dealFormWrapper = (DealFormWrapper)value;
        return StoreRepository.buildMarqueeData(atomicReference, dealFormWrapper);
    }
}
