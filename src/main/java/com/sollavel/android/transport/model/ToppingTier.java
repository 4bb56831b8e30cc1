/*
 * Describes a topping tier parsed from XML. Every element is optional, so any absent value is left
 * null. It also serves as an Iconable, offering its single icon URL only at medium density and
 * returning null for the HD and XHD densities.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Topping tier information
 */

@SuppressWarnings("unused")
@Root(strict=false)
public class ToppingTier implements Iconable, Serializable {

	@Element(required=false)
	private String displayName;
	
	@Element(required=false)
	private Boolean displayPricingFlag;

	@Element(required=false)
	private String iconImageUrl;
	
	@Element(required=false)
	private String name;
	
	@Element(required=false)
	private Integer id;

    @Element(required=false)
    private Integer sortOrder;

    @Element(required=false)
    private String disclaimerText;

	
	/**
	 * Empty constructor, so the object can be built before its fields are filled from XML.
	 */
	public ToppingTier() {
	}
	
	
	
	public String getDisplayName() {
		return displayName;
	}

	public Boolean getDisplayPricingFlag() { 
		return displayPricingFlag;
	}

	public String getName() {
		return name;
	}

	public Integer getId() {
		return id;
	}

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getDisclaimerText() {
        return disclaimerText  ;
    }

    public String getIconImageUrl() {
		return iconImageUrl;
	}
	
    @Override
    public String getMdIconUrl() {
        // The same URL is returned by getIconImageUrl, so both accessors always agree.
        return iconImageUrl;
    }

    @Override
    public String getHdIconUrl() {
        return null;
    }

    @Override
    public String getXhdIconUrl() {
        return null;
    }
	
}
