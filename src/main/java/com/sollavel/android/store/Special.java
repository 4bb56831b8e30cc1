package com.sollavel.android.store;

import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.views.renderer.Renderable;

import java.util.Objects;

/**
 * Represents a special that is active on the customers menu.
 *
 */
public class Special implements Renderable {

    private final Long dealId;
    private final String description;
    private final String displayPrice;
    private final String imageSuffix;
    private final String mismatchedOrderTypeMessage;
    private final Integer sortOrder;
    private final String tag;
    private final String specialTitle;
    private final boolean eamFlag;

    /**
     * Create a new special object.
     *
     * @param dealId                   the deal id of the special
     * @param specialTitle             the name of the special
     * @param description              the description of the special
     * @param price                    the price of the special
     * @param imageSuffix              the image suffix of the special
     * @param mismatchedOrderTypeMessage the message for a mismatched order type
     * @param tag                      the special's tag if available
     * @param eamFlag                  is this an eam special
     */
    public Special(Long dealId, String specialTitle, String description, String price, String imageSuffix,
                   String mismatchedOrderTypeMessage, String tag, Boolean eamFlag, Integer sortOrder) {

        this.dealId = dealId;
        this.specialTitle = specialTitle;
        this.description = description;
        // The price is formatted once here, with "FREE" as the alternative text. equals and
        // hashCode compare this formatted text, not the raw price.
        this.displayPrice = MoneyFormatter.format(price, "FREE");
        this.imageSuffix = imageSuffix;
        this.mismatchedOrderTypeMessage = mismatchedOrderTypeMessage;
        // A null tag is stored as "", so getTag never returns null and a null tag equals an empty
        // one.
        this.tag = tag == null ? "" : tag;
        // A null flag counts as false.
        this.eamFlag = eamFlag != null ? eamFlag : false;
        this.sortOrder = sortOrder;
    }

    /**
     * Compares every field. Keep this method, hashCode and toString on the same field set when
     * adding a field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Special special = (Special) o;
        return eamFlag == special.eamFlag && Objects.equals(dealId, special.dealId) && Objects.equals(specialTitle, special.specialTitle) && Objects.equals(description, special.description) && Objects.equals(imageSuffix, special.imageSuffix) && Objects.equals(mismatchedOrderTypeMessage, special.mismatchedOrderTypeMessage) && Objects.equals(displayPrice, special.displayPrice) && Objects.equals(tag, special.tag) && Objects.equals(sortOrder, special.sortOrder);
    }

    public Long getDealId() {
        return dealId;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getImageSuffix() {
        return imageSuffix;
    }

    public String getMismatchedOrderTypeMessage() {
        return mismatchedOrderTypeMessage;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        // A null title reads as "" here, but equals compares the stored value, so a null title and
        // an empty title are not equal.
        return specialTitle == null ? "" : specialTitle;
    }

    @Override
    public int hashCode() {
        return Objects.hash(dealId, specialTitle, description, imageSuffix, mismatchedOrderTypeMessage, displayPrice, tag, eamFlag, sortOrder);
    }

    public boolean isEamFlag() {
        return eamFlag;
    }

    @Override
    public String toString() {
        return "Special{" +
                "dealId=" + dealId +
                ", specialTitle='" + specialTitle + '\'' +
                ", description='" + description + '\'' +
                ", imageSuffix='" + imageSuffix + '\'' +
                ", mismatchedOrderTypeMessage='" + mismatchedOrderTypeMessage + '\'' +
                ", displayPrice='" + displayPrice + '\'' +
                ", tag='" + tag + '\'' +
                ", eamFlag=" + eamFlag +
                ", sortOrder=" + sortOrder +
                '}';
    }

}
