/*
 * Serializable promo validation response: a v3 ResponseMessage and status string, promo and deal
 * ids, a price-match cart list, and nested tracking and discount promo objects, all nullable.
 */
package com.sollavel.android.service.model.v2;

import com.sollavel.android.service.model.v3.ResponseMessage;

import java.io.Serializable;
import java.util.List;

public class ValidatePromoResponseForm implements Serializable {

    public ResponseMessage statusMessage;
    public String status;
    public String promoCode;
    public Long promoId;
    public Long promoMinPoints;
    public String description;
    public List<PromoPriceMatchCartForm> promoPriceMatchCarts;
    public Long dealId;
    public TrackingPromo trackingPromo;
    public DiscountPromo discountPromo;

}
