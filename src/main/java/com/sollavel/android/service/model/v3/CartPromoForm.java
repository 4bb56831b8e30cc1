/*
 * Serializable cart promo entry with status, type, code, description, a Double dollar amount, a
 * Double discount factor and a favorite id, all nullable.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;

public class CartPromoForm implements Serializable {

    public ResponseMessage statusMessage;

    public String status;

    public String type;

    public String promoCode;

    public String description;

    public Double dollarAmount;

    public Double discountFactor;

    public Long favoriteId;

}
