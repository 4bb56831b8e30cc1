/*
 * Describes one side option by description, SKU, optional complimentary side id and tag text. It
 * serves as a spinner entry whose label is its description. Equality covers all four fields, and
 * hashCode uses the same four, so equal choices hash alike. Every spinner flag returns false and
 * info is null, so only the tag text carries a value into the spinner.
 */
package com.sollavel.android.menu.product;

import com.sollavel.android.views.models.SpinnerItem;

import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class SideChoice implements SpinnerItem {

    private final String description;
    private final String sku;
    private final String tagText;
    /**
     * May be null; SideChoice$$Parcelable writes a presence marker, so a null id survives a parcel
     * round trip.
     */
    private final Integer complimentarySideId;

    public SideChoice(String description, String sku, Integer complimentarySideId, String tagText) {
        this.description = description;
        this.sku = sku;
        this.tagText = tagText;
        this.complimentarySideId = complimentarySideId;
    }

    public Integer getComplimentarySideId() {
        return complimentarySideId;
    }

    public String getDescription() {
        return description;
    }

    public String getSku() {
        return sku;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass rather than instanceof means an instance of a subclass never
        // equals a plain SideChoice.
        if (o == null || getClass() != o.getClass()) return false;
        SideChoice that = (SideChoice) o;
        return Objects.equals(description, that.description)
                        && Objects.equals(sku, that.sku)
                        && Objects.equals(tagText, that.tagText)
                        && Objects.equals(complimentarySideId, that.complimentarySideId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(description, sku, complimentarySideId, tagText);
    }

    @Override
    public boolean isPrompt() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isCenteredText() {
        return false;
    }

    @Override
    public String getTagText() {
        return tagText;
    }

    @Override
    public String info() {
        return null;
    }

    @Override
    public boolean isEAM() {
        return false;
    }

    @Override
    public String toString() {
        return  description;
    }
}
