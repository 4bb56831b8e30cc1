/*
 * Holds an upsell offer parsed from XML. It has a required short description, small image URL,
 * display price, id and sort order, plus an optional description, medium image URL, deal and
 * product. Image URLs are exposed through Imageable views that fill only the medium-density slot.
 * The medium image URL is the only field that can be replaced after parsing, through
 * setMediumImageUrl.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Contains information relating to an Upsell,
 * defined by the Papa John's API.
 * 
 */

@SuppressWarnings("unused")
@Root(strict=false)
public class Upsell implements Serializable {
	
	@Element(data=true)
	private String shortDescription;
	
	@Element(data=true, required=false)
	private String description;
	
	@Element(data=true)
	private String smallImageUrl;
	
	@Element(data=true, required=false)
	private String mediumImageUrl;

	@Element
	private BigDecimal displayPrice;

	@Element
	private Integer id;
	
	@Element
	private Integer sortOrder;
	
	/**
	 * Deal and product are each optional, so after parsing either, both or neither may be present.
	 */
	@Element(required=false)
	private Deal deal;
	
	@Element(required=false)
	private Product product;
	
	
	public Upsell() { }

	
	public String getShortDescription() {
		return shortDescription;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Returns a new anonymous Imageable on each call. It reads smallImageUrl when queried, so it
	 * reports the field's current value, and it returns null for the HD and XHD sizes.
	 */
	public Imageable getSmallImages(){
        return new Imageable() {
            @Override
            public String getXhdImageUrl() {
                return null;
            }

            @Override
            public String getMdImageUrl() {
                return smallImageUrl;
            }

            @Override
            public String getHdImageUrl() {
                return null;
            }
        };
    }

	/**
	 * Works like getSmallImages but reads mediumImageUrl at query time. A later setMediumImageUrl
	 * is therefore seen even by an Imageable obtained earlier.
	 */
	public Imageable getMediumImages(){
        return new Imageable() {
            @Override
            public String getXhdImageUrl() {
                return null;
            }

            @Override
            public String getMdImageUrl() {
                return mediumImageUrl;
            }

            @Override
            public String getHdImageUrl() {
                return null;
            }
        };
    }

	public BigDecimal getDisplayPrice() {
		return displayPrice;
	}

	public Integer getId() {
		return id;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public Deal getDeal() {
		return deal;
	}

	public Product getProduct() {
		return product;
	}
	
	/**
	 * Replaces the medium URL that every Imageable from getMediumImages reports, including ones
	 * already handed out.
	 */
	public void setMediumImageUrl(String mediumImageUrl) {
        this.mediumImageUrl = mediumImageUrl;
    }

	@Override
	public String toString() {
		return "Upsell{" +
				"shortDescription='" + shortDescription + '\'' +
				", description='" + description + '\'' +
				", smallImageUrl='" + smallImageUrl + '\'' +
				", mediumImageUrl='" + mediumImageUrl + '\'' +
				", displayPrice=" + displayPrice +
				", id=" + id +
				", sortOrder=" + sortOrder +
				", deal=" + deal +
				", product=" + product +
				'}';
	} 
	
	
	
}
