/*
 * Describes one payment method by its Integer id, name and Double fee.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class PaymentMethodForm implements Serializable {

	public Integer payMethodId;
	public Double paymentFee;
	public String payMethodName;

}
