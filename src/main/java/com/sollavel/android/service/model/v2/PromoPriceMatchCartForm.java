/*
 * Pairs a display title with the cart priced under a matched promo.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class PromoPriceMatchCartForm implements Serializable {
    public String title;
    public CartResponseForm promoPriceMatchCart;
}
