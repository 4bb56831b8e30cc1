package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.OrderResponseForm;

/**
 * Service response wrapper for a submitted order.
 */
public class OrderResponseFormWrapper extends Wrapper<OrderResponseForm> {
}
