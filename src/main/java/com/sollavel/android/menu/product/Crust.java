/*
 * Value object for a pizza crust and its sizes, shown as a spinner item and ordered with the
 * highest sortOrder first. Identity fields are fixed at construction, while name, focus image,
 * modification code and modification model can change later. The crust owns its sizes list:
 * getters hand out copies or read-only views, and only addSize and removeSize change it.
 */
package com.sollavel.android.menu.product;

import androidx.annotation.NonNull;

import com.sollavel.android.utils.MoreObjects;
import com.sollavel.android.views.models.SpinnerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class Crust implements SpinnerItem, Comparable<Crust> {
    private final long id;
    private final List<CrustSize> sizes;
    private final Boolean useGraphicalBuilder;
    private final Boolean showPizzaSizeInInch;
    private final List<String> legalWarnings;
    private final Integer sortOrder;
    private final String iconTagText;

    private String crustFocusImage;
    private String modificationCode = null;
    private String name;
    private ProductModificationModel productModificationModel = null;

    public Crust(long id, String name, Boolean useGraphicalBuilder, Boolean showPizzaSizeInInch, List<String> legalWarnings,
                 String crustFocusImage, Integer sortOrder, String iconTagText) {
        this.id = id;
        this.name = name;
        this.showPizzaSizeInInch = showPizzaSizeInInch;
        // A null warnings list is replaced by an empty one, so getLegalWarnings never returns
        // null.
        this.legalWarnings = MoreObjects.firstNonNull(legalWarnings, Collections.<String>emptyList());
        // Every crust starts with its own empty size list, which the sizes constructor then fills.
        sizes = new ArrayList<>();
        this.useGraphicalBuilder = useGraphicalBuilder;
        this.crustFocusImage = crustFocusImage;
        this.sortOrder = sortOrder;
        this.iconTagText = iconTagText;
    }

    public Crust(long id, String name, List<CrustSize> sizes, Boolean useGraphicalBuilder, Boolean showPizzaSizeInInch, List<String> legalWarnings,
                 String crustFocusImage, Integer sortOrder, String iconTagText) {
        this(id, name, useGraphicalBuilder, showPizzaSizeInInch, legalWarnings, crustFocusImage, sortOrder, iconTagText);
        // Sizes are copied into the crust's own list, so later changes to the caller's list do not
        // affect it.
        this.sizes.addAll(sizes);
    }

    public void addSize(CrustSize crustSize) {
        sizes.add(crustSize);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Crust)) {
            return false;
        }
        Crust crust = (Crust) obj;
        // Equality ignores the modification code and modification model, so crusts differing only
        // in those compare equal.
        return id == crust.id &&
                Objects.equals(sizes, crust.sizes) &&
                Objects.equals(name, crust.name) &&
                Objects.equals(useGraphicalBuilder, crust.useGraphicalBuilder) &&
                Objects.equals(showPizzaSizeInInch, crust.showPizzaSizeInInch) &&
                Objects.equals(legalWarnings, crust.legalWarnings) &&
                Objects.equals(crustFocusImage, crust.crustFocusImage) &&
                Objects.equals(sortOrder, crust.sortOrder) &&
                Objects.equals(iconTagText, crust.iconTagText);
    }

    public String getCrustFocusImage() {
        return crustFocusImage;
    }

    public String getIconTagText() {
        return iconTagText;
    }

    public long getId() {
        return id;
    }

    @NonNull
    public List<String> getLegalWarnings() {
        // Read-only view; writes through it throw UnsupportedOperationException.
        return Collections.unmodifiableList(legalWarnings);
    }

    public String getModificationCode() {
        return modificationCode;
    }

    public String getName() {
        return name;
    }

    public ProductModificationModel getProductModificationModel() {
        return productModificationModel;
    }

    public Boolean getShowPizzaSizeInInch() {
        return showPizzaSizeInInch;
    }

    public List<CrustSize> getSizes() {
        // Returns a copy, so editing it does not change the crust.
        return new ArrayList<>(sizes);
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    /**
     * Returns the same text as getIconTagText.
     */
    @Override
    public String getTagText() {
        return iconTagText;
    }

    public Boolean getUseGraphicalBuilder() {
        return useGraphicalBuilder;
    }

    @Override
    public int hashCode() {
        // Leaves out sortOrder, which equals does compare; equal crusts still hash alike because
        // these fields are a subset of those equals checks.
        return Objects.hash(sizes, id, name, useGraphicalBuilder, showPizzaSizeInInch, legalWarnings,
                crustFocusImage, iconTagText);
    }

    @Override
    public String info() {
        return null;
    }

    @Override
    public boolean isCenteredText() {
        return false;
    }

    @Override
    public boolean isEAM() {
        // Without a modification model the crust is not EAM.
        if (productModificationModel != null) {
            return productModificationModel.isEAM();
        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isPrompt() {
        return false;
    }

    public void removeSize(CrustSize crustSize) {
        sizes.remove(crustSize);
    }

    public void setCrustFocusImage(String crustFocusImage) {
        this.crustFocusImage = crustFocusImage;
    }

    public void setModificationCode(String modificationCode) {
        this.modificationCode = modificationCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductModificationModel(ProductModificationModel productModificationModel) {
        this.productModificationModel = productModificationModel;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int compareTo(Crust another) {
        // Orders by descending sortOrder. If this crust has 1 and another has 3, 3.compareTo(1) >
        // 0, so this crust is placed after. When either sort order or the other crust is null, the
        // result is 1.
        if (sortOrder != null && another != null && another.sortOrder != null) {
            return another.sortOrder.compareTo(sortOrder);
        }

        return 1;
    }
}
