package com.sollavel.android.customer;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.service.model.Wrapper;

import java.util.Collections;
import java.util.List;

/**
 * The saved cards of a customer, or the warning that came back instead of them.
 */
public class CreditCardResponse extends RepositoryStatus {

    private final List<CreditCard> creditCards;

    public CreditCardResponse(Wrapper<?> wrapper) {
        super(wrapper);
        this.creditCards = Collections.emptyList();
    }

    public CreditCardResponse(List<CreditCard> creditCards) {
        this.creditCards = creditCards;
    }

    public List<CreditCard> getCreditCards() {
        return creditCards;
    }
}
