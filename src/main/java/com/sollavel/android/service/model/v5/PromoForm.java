/*
 * Pairs a Long promo header id with its promo code text.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class PromoForm implements Serializable {

	public Long promoHeaderId;
	public String englishPromoCode;

}
