/*
 * Reports whether a store takes delivery, pickup and plan-ahead orders, with the order ready time
 * held as text.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class StoreAvailableForm implements Serializable {

	public Boolean availableForDelivery;
	public Boolean availableForPickup;
	public String orderReadyTime;
	public Boolean planAheadOrderAllowed;

}
