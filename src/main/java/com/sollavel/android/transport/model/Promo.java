/*
 * Describes one promotion returned by the server, read by Simple XML with unknown elements
 * ignored. Its kind is shown by which of the optional deal, discountPromo and trackingPromo
 * children is present. isDeal, isDiscount and isTracking test each of those children. The
 * remaining fields carry the code, id, status, texts, warnings and price-match cart ids for the
 * promotion.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "promo", strict = false)
public class Promo implements Serializable {

    @Element(required = false)
    Deal deal;
    @Element(required = false)
    DiscountPromo discountPromo;
    @Element(data = true, required = false)
    String description;
    @Element(data = true, required = false)
    String shortDescription;
    /**
     * promoCode, promoId, promoStatus and responseCode are all required, so a promo element
     * lacking any one of them makes the whole read fail.
     */
    @Element(data = true)
    String promoCode;
    @Element
    Integer promoId;
    @Element(data = true)
    String promoStatus;
    @Element(required = false)
    TrackingPromo trackingPromo;
    @Element(data = true)
    String responseCode;
    /**
     * Wrapped list: a warningMessages element holds the warningMessage entries, and each entry is
     * read as CDATA. The field is null when the wrapper is absent.
     */
    @ElementList(data = true, entry = "warningMessage", inline = false, required = false)
    private List<String> warningMessages;
    /**
     * promoMinPoints is optional and boxed, so it stays null rather than 0 when absent.
     */
    @Element(required = false)
    Integer promoMinPoints;
    @Element(required = false)
    String promoTypeCode;
    /**
     * Inline list: repeated promoPriceMatchCartIds elements sit directly under promo with no
     * wrapper. The list is exposed through getPromoPriceMatchCardIds.
     */
    @ElementList(entry = "promoPriceMatchCartIds", inline = true, required = false)
    private List<Integer> promoPriceMatchCartIds;

    public Deal getDeal() {
        return deal;
    }

    public String getDescription() {
        return description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public Integer getPromoId() {
        return promoId;
    }

    public String getPromoStatus() {
        return promoStatus;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public List<String> getWarningMessages()
    {
        return warningMessages;
    }

    public DiscountPromo
    getDiscountPromo() {
        return discountPromo;
    }

    public TrackingPromo getTrackingPromo() {
        return trackingPromo;
    }

    public Integer getPromoMinPoints() {
        return promoMinPoints;
    }

    public String getPromoTypeCode() {
        return promoTypeCode;
    }

    public List<Integer> getPromoPriceMatchCardIds() {
        return promoPriceMatchCartIds;
    }

    /**
     * The three checks are independent, since each only tests its own child for null. More than
     * one can be true if the server sends several of those children.
     */
    public boolean isDeal() {
        return deal != null;
    }

    public boolean isDiscount() {
        return discountPromo != null;
    }

    public boolean isTracking() {
        return trackingPromo != null;
    }

    @Override
    public String toString() {
        return "Promo{" +
                "deal=" + deal +
                ", discountPromo=" + discountPromo +
                ", description='" + description + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", promoCode='" + promoCode + '\'' +
                ", promoId=" + promoId +
                ", promoStatus='" + promoStatus + '\'' +
                ", responseCode='" + responseCode + '\'' +
                ", warningMessages=" + warningMessages +
                '}';
    }
}
