package com.sollavel.android.service.model.v2;

import com.sollavel.android.service.model.v3.CartStateForm;

import java.io.Serializable;
import java.util.List;

/**
 * Removes the listed cart items, or the promo code, from the given state.
 */
public class CartRemoveMultiItemForm implements Serializable {
    public CartStateForm state;
    public List<String> shopcartItemIds;
    public String promoCode;
}
