package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.CustomerCreditCardForm;

import java.util.List;

/**
 * Service response wrapper for a customer's stored cards.
 */
public class CustomerCreditCardFormListWrapper extends Wrapper<List<CustomerCreditCardForm>> {
}
