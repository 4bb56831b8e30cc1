/*
 * Models one crust size offered for a product: its names, pricing, allowed toppings and sauces,
 * instruction groups and crust modifications. Every field is final and set in the constructor
 * except isEnabled. The constructor stores most collections as given, but keeps defaultToppingIds
 * as a sorted copy and copies the image map into a case-insensitive map. Look-up methods resolve
 * sauce and cut instruction groups through fixed fallback ids and find modification models by
 * code. The class also serves as a spinner item and product info, where toString shows either the
 * size in inches or the name. The companion CrustSize$$Parcelable rebuilds instances through the
 * all-arguments constructor.
 */
package com.sollavel.android.menu.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.Sauce;
import com.sollavel.android.menu.nutrition.ProductInfo;
import com.sollavel.android.views.models.SpinnerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.parceler.Parcel;

/**
 * The parcel wrapper passes every field through the constructor in a fixed order, so a new field
 * has to be added to both its read and write methods as well.
 */
@Parcel
public class CrustSize implements SpinnerItem, ProductInfo
{
    /**
     * Boxed types let null stay distinct from 0 or false; the parcel wrapper records null with a
     * -1 marker.
     */
    private final Long id;
    private final Long crustId;
    private final String name;
    private final String title;
    private final String sizeInInches;
    private final String sku;
    private final String imageUrl;
    private final String crustImageUrl;
    private final String displayPrice;
    private final String distinguishingName;
    private final List<Sauce> allowedSauces;
    private final Sauce defaultSauce;
    /**
     * Always a copy of the constructor argument, sorted in ascending order.
     */
    private final List<Long> defaultToppingIds;
    private final List<String> legalWarnings;
    private final Integer maxToppings;
    private final Integer numberOfToppingsRemovable;
    private final Integer numberOfToppingsReplaceable;
    private final Boolean halfToppingAllowed;
    private final List<CrustSizeTopping> allowedToppings;
    private final Map<Long, InstructionGroup> instructionGroups;
    private final Boolean useGraphicalBuilder;
    private final Boolean showPizzaSizeInInch;
    private final String servingLabel;
    private final Integer calorieNumber;
    private final Map<String, List<ProductModificationModel>> crustSizeModifications;
    private final String productGroupTitle;
    /**
     * Keyed by pricing code; each value maps price keys to price strings and is read through
     * getLtoPricingMap(code).
     */
    private final Map<String, Map<String, String>> ltoPricingMap;
    /**
     * A primitive int, so it is always written to and read from the parcel without a null marker.
     */
    private final int numberOfSlices;
    private final Boolean eamFlag;
    private final String tag;
    private final Integer minToppingsAllowed;

    /**
     * Case-insensitive keys mean that "Thin" and "thin" find the same entry; if the input has
     * both, one entry remains, holding the later value under the first spelling seen.
     */
    private final Map<String, String> productModificationImages = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /**
     * The only mutable field; it defaults to true and is not parcelled, so an unparcelled or
     * copied instance starts enabled again.
     */
    private boolean isEnabled = true;

    /**
     * Most arguments are stored by reference, so later changes a caller makes to those lists or
     * maps show through this object; only defaultToppingIds and productModificationImages are
     * copied.
     */
    public CrustSize(Long id, Long crustId, String name, String title, String sizeInInches, String sku, String imageUrl,
                     String crustImageUrl, String displayPrice, String distinguishingName, @NonNull List<CrustSizeTopping> allowedToppings,
                     List<Sauce> allowedSauces, Sauce defaultSauce, @NonNull List<Long> defaultToppingIds, Integer maxToppings,
                     Integer numberOfToppingsRemovable, Integer numberOfToppingsReplaceable, Boolean halfToppingAllowed,
                     Map<Long, InstructionGroup> instructionGroups, Boolean useGraphicalBuilder, Boolean showPizzaSizeInInch,
                     String servingLabel, Integer calorieNumber, @NonNull List<String> legalWarnings,
                     Map<String, List<ProductModificationModel>> crustSizeModifications,
                     String productGroupTitle, Map<String, Map<String, String>> ltoPricingMap, int numberOfSlices,
                     Boolean eamFlag, String tag, Integer minToppingsAllowed, Map<String, String> productModificationImages)
    {
        this.id = id;
        this.crustId = crustId;
        this.name = name;
        this.title = title;
        this.sizeInInches = sizeInInches;
        this.sku = sku;
        this.imageUrl = imageUrl;
        this.crustImageUrl = crustImageUrl;
        this.displayPrice = displayPrice;
        this.distinguishingName = distinguishingName;
        this.allowedSauces = allowedSauces;
        this.defaultSauce = defaultSauce;
        // The list must be non-null because it is copied before sorting.
        this.defaultToppingIds = sortToppings(defaultToppingIds);
        this.legalWarnings = legalWarnings;
        this.maxToppings = maxToppings;
        this.numberOfToppingsRemovable = numberOfToppingsRemovable;
        this.numberOfToppingsReplaceable = numberOfToppingsReplaceable;
        this.halfToppingAllowed = halfToppingAllowed;
        this.allowedToppings = allowedToppings;
        this.instructionGroups = instructionGroups;
        this.useGraphicalBuilder = useGraphicalBuilder;
        this.showPizzaSizeInInch = showPizzaSizeInInch;
        this.servingLabel = servingLabel;
        this.calorieNumber = calorieNumber;
        this.crustSizeModifications = crustSizeModifications;
        this.productGroupTitle = productGroupTitle;
        this.ltoPricingMap = ltoPricingMap;
        this.numberOfSlices = numberOfSlices;
        this.eamFlag = eamFlag;
        this.tag = tag;
        this.minToppingsAllowed = minToppingsAllowed;
        // A null image map leaves this object's map empty rather than null.
        if (productModificationImages != null)
            this.productModificationImages.putAll(productModificationImages);
    }

    private static @NonNull
    List<Long> sortToppings(@NonNull List<Long> defaultToppingIds)
    {
        // Sorts in natural Long order, so [30, 5, 12] becomes [5, 12, 30]; elements must be
        // non-null for the comparison to work.
        List<Long> sortedToppings = new ArrayList<>(defaultToppingIds);
        Collections.sort(sortedToppings);
        return sortedToppings;
    }

    /**
     * Builds an instance with the same values but a different modifications map; all other
     * collections are shared with this object, and isEnabled starts at true again.
     */
    public CrustSize copy(HashMap<String, List<ProductModificationModel>> modifications)
    {
        return new CrustSize(this.id, this.crustId, this.name, this.title, this.sizeInInches, this.sku, this.imageUrl,
                this.crustImageUrl, this.displayPrice, this.distinguishingName, this.allowedToppings, this.allowedSauces,
                this.defaultSauce, this.defaultToppingIds, this.maxToppings, this.numberOfToppingsRemovable,
                this.numberOfToppingsReplaceable, this.halfToppingAllowed, this.instructionGroups, this.useGraphicalBuilder,
                this.showPizzaSizeInInch, this.servingLabel, this.calorieNumber, this.legalWarnings, modifications,
                this.productGroupTitle, this.ltoPricingMap, this.numberOfSlices, this.eamFlag, this.tag, this.minToppingsAllowed,
                this.productModificationImages);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CrustSize crustSize = (CrustSize) o;
        // isEnabled is part of the comparison, so enabling or disabling an instance changes
        // whether it equals another one.
        return (isEnabled == crustSize.isEnabled) &&
                Objects.equals(id, crustSize.id) &&
                Objects.equals(crustId, crustSize.crustId) &&
                Objects.equals(name, crustSize.name) &&
                Objects.equals(title, crustSize.title) &&
                Objects.equals(sizeInInches, crustSize.sizeInInches) &&
                Objects.equals(sku, crustSize.sku) &&
                Objects.equals(imageUrl, crustSize.imageUrl) &&
                Objects.equals(crustImageUrl, crustSize.crustImageUrl) &&
                Objects.equals(displayPrice, crustSize.displayPrice) &&
                Objects.equals(distinguishingName, crustSize.distinguishingName) &&
                Objects.equals(allowedSauces, crustSize.allowedSauces) &&
                Objects.equals(defaultSauce, crustSize.defaultSauce) &&
                Objects.equals(defaultToppingIds, crustSize.defaultToppingIds) &&
                Objects.equals(legalWarnings, crustSize.legalWarnings) &&
                Objects.equals(maxToppings, crustSize.maxToppings) &&
                Objects.equals(numberOfToppingsRemovable, crustSize.numberOfToppingsRemovable) &&
                Objects.equals(numberOfToppingsReplaceable, crustSize.numberOfToppingsReplaceable) &&
                Objects.equals(halfToppingAllowed, crustSize.halfToppingAllowed) &&
                Objects.equals(allowedToppings, crustSize.allowedToppings) &&
                Objects.equals(instructionGroups, crustSize.instructionGroups) &&
                Objects.equals(useGraphicalBuilder, crustSize.useGraphicalBuilder) &&
                Objects.equals(showPizzaSizeInInch, crustSize.showPizzaSizeInInch) &&
                Objects.equals(servingLabel, crustSize.servingLabel) &&
                Objects.equals(calorieNumber, crustSize.calorieNumber) &&
                Objects.equals(crustSizeModifications, crustSize.crustSizeModifications) &&
                Objects.equals(ltoPricingMap, crustSize.ltoPricingMap) &&
                Objects.equals(numberOfSlices, crustSize.numberOfSlices) &&
                Objects.equals(eamFlag, crustSize.eamFlag) &&
                Objects.equals(tag, crustSize.tag) &&
                Objects.equals(minToppingsAllowed, crustSize.minToppingsAllowed);
    }

    public List<Sauce> getAllowedSauces()
    {
        return allowedSauces;
    }

    public List<CrustSizeTopping> getAllowedToppings()
    {
        return allowedToppings;
    }

    @Override
    public Integer getCalorieNumber()
    {
        return calorieNumber;
    }

    public Long getCrustId()
    {
        return crustId;
    }

    public String getCrustImageUrl()
    {
        return crustImageUrl;
    }

    public Map<String, List<ProductModificationModel>> getCrustSizeModifications()
    {
        return crustSizeModifications;
    }

    /**
     * Gets the id of the cut instruction group, preferring the restricted cut when it is present.
     */
    public long getCutInstructionId()
    {
        // Returns a group id constant, not the group: RESTRICTED_CUT whenever that entry exists,
        // even if CUT is also present. instructionGroups must be non-null here.
        if (instructionGroups.get(InstructionGroup.RESTRICTED_CUT) != null)
            return InstructionGroup.RESTRICTED_CUT;

        return InstructionGroup.CUT;
    }

    public Sauce getDefaultSauce()
    {
        return defaultSauce;
    }

    public List<Long> getDefaultToppingIds()
    {
        return defaultToppingIds;
    }

    @Override
    public String getDescription()
    {
        return name;
    }

    @Override
    public String getDisplayPrice()
    {
        return displayPrice;
    }

    public String getDistinguishingName()
    {
        return distinguishingName;
    }

    public Long getId()
    {
        return id;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    /**
     * Gets the instruction group with the given id.
     *
     * @param instructionGroupId id of the group to return
     * @return the matching {@link InstructionGroup}, or a fallback group for sauce and cut, or null
     */
    public InstructionGroup getInstructionGroupById(long instructionGroupId)
    {
        // The direct lookup wins; the fallbacks below are tried only when the requested id has no
        // entry.
        InstructionGroup instructionGroup = instructionGroups.get(instructionGroupId);
        // Sauce and cut may be stored under alternative group ids; look those up instead.
        if (instructionGroup == null)
            if (instructionGroupId == InstructionGroup.SAUCE)
            {
                // Try papadia, then papa bowl, then restricted sauce (limited)
                instructionGroup = instructionGroups.get(InstructionGroup.SAUCE_PAPADIA);
                // The sauce fallbacks run in the same order getSauceInstructionId uses, so both
                // methods settle on the same group.
                if (instructionGroup == null)
                {
                    instructionGroup = instructionGroups.get(InstructionGroup.SAUCE_PAPA_BOWL);
                    if (instructionGroup == null)
                        instructionGroup = instructionGroups.get(InstructionGroup.RESTRICTED_SAUCE_LIMITED);
                }
            }
            else if (instructionGroupId == InstructionGroup.CUT)
                instructionGroup = instructionGroups.get(InstructionGroup.RESTRICTED_CUT);
        // Null when neither the id nor its fallbacks have an entry; ids other than sauce and cut
        // have no fallback.
        return instructionGroup;
    }

    public Map<Long, InstructionGroup> getInstructionGroups()
    {
        return instructionGroups;
    }

    public List<String> getLegalWarnings()
    {
        return legalWarnings;
    }

    public Map<String, Map<String, String>> getLtoPricingMap()
    {
        return ltoPricingMap;
    }

    public Integer getMaxToppings()
    {
        return maxToppings;
    }

    @Nullable
    public Integer getMinToppingsAllowed()
    {
        return minToppingsAllowed;
    }

    public String getName()
    {
        return name;
    }

    public int getNumberOfSlices()
    {
        return numberOfSlices;
    }

    public Integer getNumberOfToppingsRemovable()
    {
        return numberOfToppingsRemovable;
    }

    public Integer getNumberOfToppingsReplaceable()
    {
        return numberOfToppingsReplaceable;
    }

    public String getProductGroupTitle()
    {
        return productGroupTitle;
    }

    public Map<String, String> getProductModificationImages()
    {
        return productModificationImages;
    }

    public ProductModificationModel getProductModificationModelFromCode(String modificationCode)
    {
        // Scans every list and returns the first model whose code matches; null when none matches
        // or there are no modifications. A model's modification code must be non-null for the
        // comparison.
        ProductModificationModel productModificationModel = null;
        if (getCrustSizeModifications() != null)
            for (List<ProductModificationModel> modificationList : getCrustSizeModifications().values())
                for (ProductModificationModel modification : modificationList)
                    if (modification.getModificationCode().equals(modificationCode))
                        return modification;
        return productModificationModel;
    }

    public long getSauceInstructionId()
    {
        // Use papadia if it's present
        if (instructionGroups.get(InstructionGroup.SAUCE_PAPADIA) != null)
            return InstructionGroup.SAUCE_PAPADIA;

        // Otherwise try papabowl
        if (instructionGroups.get(InstructionGroup.SAUCE_PAPA_BOWL) != null)
            return InstructionGroup.SAUCE_PAPA_BOWL;

        // Otherwise use restricted sauce (limited)
        if (instructionGroups.get(InstructionGroup.RESTRICTED_SAUCE_LIMITED) != null)
            return InstructionGroup.RESTRICTED_SAUCE_LIMITED;

        // Otherwise use the ordinary sauce group
        return InstructionGroup.SAUCE;
    }

    public ProductModificationModel getSelectedCrustProductModificationModel(List<String> modificationCodes)
    {
        // Returns the first crust-type model whose code is among the selected ones; for codes
        // ["A", "B"] where only B is marked as a crust type, B is returned.
        ProductModificationModel productModificationModel = null;
        if (getCrustSizeModifications() != null)
            for (List<ProductModificationModel> modificationList : getCrustSizeModifications().values())
                for (ProductModificationModel modification : modificationList)
                    if (modification.isDisplayAsCrustType())
                        if (modificationCodes.contains(modification.getModificationCode()))
                            return modification;
        return productModificationModel;
    }

    public ProductModificationModel getSelectedEamProductModificationModel(List<String> modificationCodes)
    {
        // Returns the first EAM-flagged model whose code is in the selected list, or null when
        // none matches.
        ProductModificationModel productModificationModel = null;
        if (getCrustSizeModifications() != null)
            for (List<ProductModificationModel> modificationList : getCrustSizeModifications().values())
                for (ProductModificationModel modification : modificationList)
                    if (modification.isEAM())
                        if (modificationCodes.contains(modification.getModificationCode()))
                            return modification;
        return productModificationModel;
    }

    @Override
    public String getServingLabel()
    {
        return servingLabel;
    }

    public Boolean getShowPizzaSizeInInch()
    {
        return showPizzaSizeInInch;
    }

    public String getSizeInInches()
    {
        return sizeInInches;
    }

    public String getSku()
    {
        return sku;
    }

    public String getTag()
    {
        // A missing tag falls back to a shared static default text, so this getter can differ from
        // the stored field.
        if (tag == null)
            return LeanplumVariables.tagTextForEAMProduct;

        return tag;
    }

    @Override
    public String getTagText()
    {
        // Always null for a crust size, unlike getTag.
        return null;
    }

    public String getTitle()
    {
        return title;
    }

    public Boolean getUseGraphicalBuilder()
    {
        return useGraphicalBuilder;
    }

    @Override
    public int hashCode()
    {
        // Covers the same fields as equals, isEnabled included, so toggling isEnabled changes the
        // hash of an instance already stored in a hash-based collection.
        return Objects
                .hash(id, crustId, name, title, sizeInInches, sku, imageUrl, crustImageUrl, displayPrice, distinguishingName, allowedSauces,
                        defaultSauce, defaultToppingIds, legalWarnings, maxToppings, numberOfToppingsRemovable, numberOfToppingsReplaceable,
                        halfToppingAllowed, allowedToppings, instructionGroups, useGraphicalBuilder, showPizzaSizeInInch, servingLabel,
                        calorieNumber, isEnabled, crustSizeModifications, ltoPricingMap, numberOfSlices, eamFlag, tag, minToppingsAllowed);
    }

    @Override
    public String info()
    {
        return name;
    }

    @Override
    public boolean isCenteredText()
    {
        return false;
    }

    @Override
    public boolean isEAM()
    {
        // Always false here; the per-size value is returned by isEamFlag.
        return false;
    }

    public Boolean isEamFlag()
    {
        return eamFlag;
    }

    @Override
    public boolean isEnabled()
    {
        return isEnabled;
    }

    public Boolean isHalfToppingAllowed()
    {
        return halfToppingAllowed;
    }

    @Override
    public boolean isPrompt()
    {
        return false;
    }

    public void setIsEnabled(boolean isEnabled)
    {
        // This is the only setter, and it affects equals and hashCode.
        this.isEnabled = isEnabled;
    }

    /**
     * @return the size in inches if it is to be shown, otherwise the name.
     */
    @Override
    public String toString()
    {
        // Only an explicit true shows the inch size; null or false shows the name. For example, a
        // "14" size named "Large" shows "14" only when showPizzaSizeInInch is true.
        return Boolean.TRUE.equals(showPizzaSizeInInch) ? sizeInInches : name;
    }

    public Map<String, String> getLtoPricingMap(String code)
    {
        // ltoPricingMap must be non-null here. An unknown code returns an empty map that cannot be
        // modified, while a code mapped to null returns null.
        if (ltoPricingMap.containsKey(code))
            return ltoPricingMap.get(code);

        return Collections.emptyMap();
    }
}
