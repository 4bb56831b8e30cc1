/*
 * Groups a payment category from the v2 models with the payment methods listed under it.
 */
package com.sollavel.android.service.model.v5;

import com.sollavel.android.service.model.v2.PaymentCategoryForm;

import java.io.Serializable;
import java.util.List;

public class StorePaymentForm implements Serializable {

	public PaymentCategoryForm paymentCategory;
	public List<PaymentMethodForm> paymentMethods;

}
