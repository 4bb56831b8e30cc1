/*
 * Pairs the normally priced cart with a suggested cart and the price difference between the two.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class PriceCartSuggestionResponseForm implements Serializable {
    public CartResponseForm normalCart;
    public CartResponseForm suggestedCart;
    public Double priceDifference;
}
