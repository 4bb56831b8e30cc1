/*
 * Identifies a topping in a deal, with its quantity cap; toppingCode is a Long here.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class ToppingForm implements Serializable {

	public Long toppingId;
	public String code;
	public String title;
	public Long toppingCode;
	public Integer maxQuantity;

}
