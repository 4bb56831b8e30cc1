/*
 * Identifies a promotion by its header ID and its English promo code.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class PromoForm implements Serializable {
    public Long promoHeaderId;
    public String englishPromoCode;
}
