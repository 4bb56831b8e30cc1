package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.CustomerLocationForm;

/**
 * Service response wrapper for a newly added customer location.
 */
public class CustomerLocationFormWrapper extends Wrapper<CustomerLocationForm> {
}
