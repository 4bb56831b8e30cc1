package com.sollavel.android.service.model.v2;

import com.sollavel.android.service.model.v3.CartDealForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartStateForm;

import java.io.Serializable;

/**
 * One addition to the cart: a product, a deal, a promo code, a favorite or a past order. Only the
 * fields set are applied to the given state.
 */
public class CartAddItemForm implements Serializable {
    public CartStateForm state;
    public CartProductForm product;
    public CartDealForm deal;
    public String trackingPromo;
    public String discountPromo;
    public Long favoriteId;
    public Long pastOrderNumber;
}
