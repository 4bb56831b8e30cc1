/*
 * Holds a tax type and a tax rate, both as Strings, so the rate is stored as text.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class TaxForm implements Serializable {
	public String taxRate;
	public String taxType;
}
