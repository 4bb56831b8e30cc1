/*
 * Func1 bound to one CustomerRepository that routes its input to one of two static repository
 * helpers, chosen by caseIndex.
 */
package com.sollavel.android.customer;

import com.sollavel.android.service.model.CustomerCreditCardFormListWrapper;

import rx.functions.Func1;

public final class CustomerRepositoryFunc implements Func1 {
    public final int caseIndex;
    public final CustomerRepository customerRepository;

    /**
     * Takes the repository first and the index second, unlike sibling classes that take the index
     * first.
     */
    public CustomerRepositoryFunc(CustomerRepository customerRepository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.customerRepository = customerRepository;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // 0 maps a credit-card list response; any other index treats obj as an error for
        // unwrapEmailUpdateError, so a non-Throwable input fails the cast.
        switch (caseIndex) {
            case 0:
                return CustomerRepository.mapCreditCardsResponse(customerRepository, (CustomerCreditCardFormListWrapper) obj);
            default:
                return CustomerRepository.unwrapEmailUpdateError(customerRepository, (Throwable) obj);
        }
    }
}
