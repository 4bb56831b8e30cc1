package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.CartResponseForm;

/**
 * Service response wrapper for every cart call that returns the priced cart.
 */
public class CartResponseFormWrapper extends Wrapper<CartResponseForm> {
}
