/*
 * Links a Long product type id to an Integer reward value and a promo, which may be null.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class StoreProductRewardValueForm implements Serializable {
	public Long     productTypeId;
	public Integer  rewardValue;
	public Long     storeProductRewardValueId;
	public PromoForm promo;
}
