/*
 * Pairs a String name with a Long id; both may be null.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class KeyValue implements Serializable {

	public String name;
	public Long id;

}
