package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.CustomerForm;

/**
 * Service response wrapper for loading a customer.
 */
public class CustomerFormWrapper extends Wrapper<CustomerForm> {
}
