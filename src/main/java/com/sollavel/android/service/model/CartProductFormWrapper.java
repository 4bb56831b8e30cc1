package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v3.CartProductForm;

/**
 * Service response wrapper for the single product that the Papa Priority call returns.
 */
public class CartProductFormWrapper extends Wrapper<CartProductForm> {
}
