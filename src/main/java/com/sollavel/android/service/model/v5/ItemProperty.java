/*
 * Holds one item property as a type name and its String value.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class ItemProperty implements Serializable {
	public String itemPropertyType;
	public String value;
}
