/*
 * Holds one topping entry read from a topping XML element. Because strict=false, unknown child
 * elements are skipped, and each getter returns its parsed value unchanged.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Topping information
 */
@SuppressWarnings("unused")
@Root(name="topping", strict=false)
public class ToppingReference implements Serializable {
	
	@Element(data=true)
	private String topping;
	
	@Element
	private Integer toppingId;

	@Element
	private Integer toppingTierId;

    /**
     * Optional, so it stays null when the element is absent. The three elements above are
     * required, and a document missing any of them fails to parse.
     */
    @Element(required=false)
    private Integer maxQuantity;
	
	public String getTopping() {
		return topping;
	}

	public Integer getToppingId() {
		return toppingId;
	}

	public Integer getToppingTierId() {
		return toppingTierId;
	}

    public Integer getMaxQuantity() { return maxQuantity; }

	@Override
	public String toString() {
		return "ToppingReference{" +
				"topping='" + topping + '\'' +
				", toppingId='" + toppingId + '\'' +
				", toppingTierId='" + toppingTierId + '\'' +
				'}';
	}
}
