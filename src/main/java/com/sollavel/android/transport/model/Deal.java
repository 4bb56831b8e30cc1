/*
 * Describes a deal read from XML: titles, descriptions, image URLs, pricing, order-type flags and
 * sort order. Most elements are required; description, price, minOrderForDiscount and
 * promotionCode may be absent and then stay null. The two image URLs are exposed through Imageable
 * views that are built on demand and fill only the medium-density slot. Only the promotion code
 * and the short description can be changed after parsing.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class   Deal implements Serializable {

    /**
     * dealId, national, both order-type flags and sortOrder are required despite their boxed
     * types, so a missing one fails parsing. The boxed types still let a Deal built by hand hold
     * null.
     */
    @Element
    private Integer dealId;

    @Element(data = true)
    private String title;

    @Element(data = true)
    private String shortTitle;

    @Element(data = true)
    private String shortDescription;

    @Element(data = true, required = false)
    private String description;

    @Element(data = true)
    private String smallImageUrl;

    @Element(data = true)
    private String standardImageUrl;

    /**
     * BigDecimal keeps price exact, avoiding the binary rounding that double would add to currency
     * amounts.
     */
    @Element(required = false)
    private BigDecimal price;

    @Element
    private Boolean national;

    @Element
    private Boolean carryoutOnlyFlag;

    @Element
    private Boolean deliveryOnlyFlag;

    @Element(required = false)
    private BigDecimal minOrderForDiscount;

    /**
     * promotionCode is plain text, not CDATA like the other strings, and it is the only string
     * field with a setter besides shortDescription.
     */
    @Element(required = false)
    private String promotionCode;

    @Element
    private Integer sortOrder;

    // Only the medium-density image is available for deals
    public Imageable getSmallImages() {
        // Builds a new anonymous Imageable on each call. It reads smallImageUrl when asked, not
        // when created. The extra-high and high density slots return null, so callers must use
        // getMdImageUrl to get an image.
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

    public Imageable getStandardImages() {
        // Same shape as getSmallImages but backed by standardImageUrl. Each call returns a new
        // object, so two results are never the same instance.
        return new Imageable() {
            @Override
            public String getXhdImageUrl() {
                return null;
            }

            @Override
            public String getMdImageUrl() {
                return standardImageUrl;
            }

            @Override
            public String getHdImageUrl() {
                return null;
            }
        };
    }

    public Integer getDealId() {
        return dealId;
    }

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Boolean getNational() {
        return national;
    }

    public Boolean getCarryoutOnlyFlag() {
        return carryoutOnlyFlag;
    }

    public Boolean getDeliveryOnlyFlag() {
        return deliveryOnlyFlag;
    }

    public BigDecimal getMinOrderForDiscount() {
        return minOrderForDiscount;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String code) {
        promotionCode = code;
    }

    public void setShortDescription(String description) {
        this.shortDescription = description;
    }

    @Override
    public String toString() {
        // Leaves out promotionCode, so a code set through setPromotionCode does not show in the
        // output.
        return "Deal{" +
                "dealId=" + dealId +
                ", title='" + title + '\'' +
                ", shortTitle='" + shortTitle + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", description='" + description + '\'' +
                ", smallImageUrl='" + smallImageUrl + '\'' +
                ", standardImageUrl='" + standardImageUrl + '\'' +
                ", price=" + price +
                ", national=" + national +
                ", carryoutOnlyFlag=" + carryoutOnlyFlag +
                ", deliveryOnlyFlag=" + deliveryOnlyFlag +
                ", minOrderForDiscount=" + minOrderForDiscount +
                ", sortOrder=" + sortOrder +
                '}';
    }

}
