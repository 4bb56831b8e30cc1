/*
 * Serializable promo reference holding a code string and a Long header id.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;

public class PromoForm implements Serializable {


    public String englishPromoCode;
    public Long promoHeaderId;

}
