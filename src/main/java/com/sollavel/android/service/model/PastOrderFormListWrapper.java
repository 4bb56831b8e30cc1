package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.PastOrderForm;

import java.util.List;

/**
 * Service response wrapper for a customer's past orders at a store.
 */
public class PastOrderFormListWrapper extends Wrapper<List<PastOrderForm>> {
}
