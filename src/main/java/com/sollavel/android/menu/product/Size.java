/*
 * Immutable value object for one size of a menu product, holding its price text, description,
 * codes, side options, serving label, calories and instruction groups keyed by long ids. It serves
 * as both nutrition product info and a spinner entry, returning fixed answers for the spinner
 * flags and null for info and tag text. The @Parcel annotation lets Size$$Parcelable carry it,
 * rebuilding it through the eight-argument constructor. Equality and hashing cover all eight
 * fields.
 */
package com.sollavel.android.menu.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.menu.nutrition.ProductInfo;
import com.sollavel.android.views.models.SpinnerItem;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class Size implements ProductInfo, SpinnerItem {

    private final String displayPrice;
    private final String description;
    private final String code;
    private final String sku;
    private final List<Side> sides;
    private final String servingLabel;
    private final Integer calorieNumber;
    private final Map<Long, InstructionGroup> instructions;

    /**
     * The list and map are stored as given, not copied, so a caller that mutates them afterwards
     * changes this Size and its hash code.
     */
    public Size(final String displayPrice, final String description, final String code, final String sku,
                @NonNull final List<Side> sides, final String servingLabel, final Integer calorieNumber,
                final Map<Long, InstructionGroup> instructions) {
        this.displayPrice = displayPrice;
        this.description = description;
        this.code = code;
        this.sku = sku;
        this.sides = sides;
        this.servingLabel = servingLabel;
        this.calorieNumber = calorieNumber;
        this.instructions = instructions;
    }

    @Override
    public Integer getCalorieNumber() {
        return calorieNumber;
    }

    @Override
    public String getServingLabel() {
        return servingLabel;
    }

    @Override
    public String info() {
        return null;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDisplayPrice() {
        return displayPrice;
    }

    /**
     * May be null; the parcel reader yields null when the stream carried a -1 count.
     */
    @Nullable
    public Map<Long, InstructionGroup> getInstructions() {
        return instructions;
    }

    @NonNull
    public List<Side> getSides() {
        return sides;
    }

    public String getSku() {
        return sku;
    }

    /**
     * These spinner-item answers are constants and do not depend on any field.
     */
    @Override
    public boolean isEAM() {
        return false;
    }

    @Override
    public String getTagText() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isPrompt() {
        return false;
    }

    @Override
    public boolean isCenteredText() {
        return false;
    }

    /**
     * Value equality over all eight fields; Objects.equals treats two nulls as equal and otherwise
     * delegates to the list's and the map's own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Size)) return false;
        final Size size = (Size) o;
        return Objects.equals(displayPrice, size.displayPrice) &&
                Objects.equals(description, size.description) &&
                Objects.equals(code, size.code) &&
                Objects.equals(sku, size.sku) &&
                Objects.equals(sides, size.sides) &&
                Objects.equals(servingLabel, size.servingLabel) &&
                Objects.equals(calorieNumber, size.calorieNumber) &&
                Objects.equals(instructions, size.instructions);
    }

    /**
     * Uses the same eight fields as equals, so equal sizes hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(displayPrice, description, code, sku, sides, servingLabel, calorieNumber, instructions);
    }

    @Override
    public String toString() {
        return "Size{" +
                "displayPrice='" + displayPrice + '\'' +
                ", description='" + description + '\'' +
                ", code='" + code + '\'' +
                ", sku='" + sku + '\'' +
                ", sides=" + sides +
                ", servingLabel='" + servingLabel + '\'' +
                ", calorieNumber=" + calorieNumber +
                ", instructions=" + instructions +
                '}';
    }
}
