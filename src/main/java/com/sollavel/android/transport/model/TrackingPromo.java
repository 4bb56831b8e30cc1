/*
 * Holds a promotion parsed from XML. The description and short description are required CDATA
 * elements, while the other values may be absent and stay null. The three text getters return an
 * empty string in place of null.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Tracking promo information
 */

@SuppressWarnings("unused")
@Root(strict=false)
public class TrackingPromo implements Serializable {

	@Element(required=false)
	private Integer promoId;

	@Element(required=false)
	private BigDecimal minimumQualifyingOrderAmount;

	@Element(required=true, data=true)
	private String description;
	
	@Element(required=true, data=true)
	private String shortDescription;
	
	@Element(required=false, data=true)
	private String promoMessage;

	
	/**
	 * The limit start and end times are parsed and shown in toString, but no getter exposes them
	 * here.
	 */
	@Element(required=false)
	private Integer limitStartTime;
	
	@Element(required=false)
	private Integer limitEndTime;
	
	public TrackingPromo() {
	}

    public Integer getPromoId(){
        return promoId;
    }

	public BigDecimal getMinimumQualifyingOrderAmount() {
		return minimumQualifyingOrderAmount;
	}

	public String getDescription(){
		// Returns "" rather than null, for example when the object came from the no-argument
		// constructor and was never parsed.
		return description != null ? description : "";
	}

	public String getShortDescription() {
		return shortDescription != null ? shortDescription : "";
	}

	public String getPromoMessage() {
		return promoMessage != null ? promoMessage : "";
	}


	@Override
	public String toString() {
		return "DiscountPromo{" +
				", minimumQualifyingOrderAmount=" + minimumQualifyingOrderAmount +
				", promoMessage='" + promoMessage + '\'' +
				", description='" + description + '\'' +
				", shortDescription='" + shortDescription + '\'' +
				", limitStartTime=" + limitStartTime +
				"', limitEndTime=" + limitEndTime +
				"'}";
	}
}
