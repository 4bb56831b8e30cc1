package com.sollavel.android.service.model.v2;

import com.sollavel.android.service.model.v3.CartDealForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartStateForm;

import java.io.Serializable;

/**
 * Replaces the cart item named in the path with the given product or deal.
 */
public class CartUpdateItemForm implements Serializable {
    public CartStateForm state;
    public CartProductForm product;
    public CartDealForm deal;
}
