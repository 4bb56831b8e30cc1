/*
 * Holds one deal's fixed definition and the items chosen so far. The definition covers steps,
 * prices, codes and mix-and-match limits. Chosen items live in a map keyed by step index. The
 * public pizza and non-pizza addToDeal overloads fill the first empty step. The user variants
 * write to a given index and mark the deal as user-modified, while autoAddToDealAtStep fills a
 * step without that mark. The lowest missing key from 0 upward is the current step, so step
 * numbers, readiness checks and add-more logic all read the same map, and clearDealState resets
 * the map and the flag together.
 */
package com.sollavel.android.deal;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.sollavel.android.cart.NonPizza;
import com.sollavel.android.cart.Pizza;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.product.ProductGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DealModel {
    /**
     * Compared exactly against dealType by isMixMatchDeal; any other value, including null, makes
     * the deal step-based.
     */
    public static final String MIX_MATCH = "MIX_MATCH";
    static final int CHECKOUT_GROUP = -1;

    private final long dealId;
    private final String image;
    private final String title;
    private final String description;
    private final String displayPrice;
    /**
     * Items chosen so far, keyed by zero-based step index, or by slot number for mix-and-match
     * deals; a missing key means that slot is still open.
     */
    private final Map<Integer, ChosenDealItem> chosenDealItems;
    private final String promoCode;
    private final String dealCode;
    private final String price;
    private final DealTimeValidator dealTimeValidator;
    private final List<DealStep> dealSteps;
    private final int mixMatchMinQuantity;
    private final int mixMatchMaxQuantity;
    private final String dealType;
    private final List<ProductGroupCategoryModel> mixMatchProductGroups;
    private final boolean eamFlag;
    private final String tag;
    /**
     * Always 1; it feeds hashCode and toString.
     */
    private final int quantity = 1;
    /**
     * The only definition field that can change after construction, through setVendorRewardId; the
     * copy constructor does not carry it over.
     */
    private String vendorRewardId;
    /**
     * Set by userAddToDeal and userUpdateDeal; autoAddToDealAtStep and the step-based addToDeal
     * overloads leave it as it is, and clearDealState resets it to false.
     */
    private boolean userModifiedDeal = false;

    /**
     * A null step list becomes an empty list, so getStepCount is 0 and isBroken or
     * isVisiblePromoCode can hold. A null eamFlag becomes false and a null tag becomes an empty
     * string. mixMatchProductGroups is stored exactly as given.
     */
    @SuppressLint("UseSparseArrays")
    public DealModel(long dealId, String title, String description, String image,
                     String price, String displayPrice, String promoCode, String dealCode,
                     DealTimeValidator dealTimeValidator, int mixMatchMinQuantity, int mixMatchMaxQuantity, String dealType,
                     List<ProductGroupCategoryModel> mixMatchProductGroups, List<DealStep> dealSteps, Boolean eamFlag, String tag) {
        this.dealId = dealId;
        this.title = title;
        this.description = description;
        this.image = image;
        this.displayPrice = displayPrice;
        this.price = price;
        this.promoCode = promoCode;
        this.dealCode = dealCode;
        this.dealTimeValidator = dealTimeValidator;
        this.mixMatchMinQuantity = mixMatchMinQuantity;
        this.mixMatchMaxQuantity = mixMatchMaxQuantity;
        this.dealType = dealType;
        this.mixMatchProductGroups = mixMatchProductGroups;
        this.chosenDealItems = new HashMap<>();
        this.dealSteps = dealSteps != null ? dealSteps : Collections.emptyList();
        this.eamFlag = eamFlag != null ? eamFlag : false;
        this.tag = tag != null ? tag : "";
    }

    // Copies the deal definition; chosen items and the user-modified state start out empty
    public DealModel(DealModel dealModel) {
        this.dealId = dealModel.dealId;
        this.title = dealModel.title;
        this.description = dealModel.description;
        this.image = dealModel.image;
        this.displayPrice = dealModel.displayPrice;
        this.price = dealModel.price;
        this.promoCode = dealModel.promoCode;
        this.dealCode = dealModel.dealCode;
        this.dealTimeValidator = dealModel.dealTimeValidator;
        this.mixMatchMinQuantity = dealModel.mixMatchMinQuantity;
        this.mixMatchMaxQuantity = dealModel.mixMatchMaxQuantity;
        this.dealType = dealModel.dealType;
        this.mixMatchProductGroups = dealModel.mixMatchProductGroups;
        // The step list and product-group list are shared by reference with the source model; only
        // the chosen-item map is new.
        this.dealSteps = dealModel.dealSteps;
        this.chosenDealItems = new HashMap<>();
        this.eamFlag = dealModel.eamFlag;
        this.tag = dealModel.tag;
    }

    /**
     * Needs at least one empty step: when every step is filled, getCurrentStepIndex returns the
     * step count and getStep then throws IndexOutOfBoundsException from the list.
     */
    public void addToDeal(Pizza pizza, String pizzaOptionCode, ProductGroup productGroup) {
        addToDeal(pizza, getCurrentStepIndex(), pizzaOptionCode, productGroup);
    }

    public void addToDeal(NonPizza nonPizza, String pizzaOptionCode, ProductGroup productGroup) {
        addToDeal(nonPizza, getCurrentStepIndex(), pizzaOptionCode, productGroup);
    }

    /**
     * Overwrites whatever sits at chosenItemIndex, with no instruction code, and marks the deal as
     * changed by the user; the index must be a valid step index because the step's product
     * configuration id is read from it.
     */
    public void userAddToDeal(Pizza pizza, int chosenItemIndex, ProductGroup productGroup) {
        addToDeal(pizza, chosenItemIndex, null, productGroup);
        this.userModifiedDeal = true;
    }

    /**
     * Same as the pizza userAddToDeal, but keeps the selected instruction code on the stored item.
     */
    public void userUpdateDeal(Pizza pizza, int chosenItemIndex, ProductGroup productGroup, String selectedInstructionCode) {
        addToDeal(pizza, chosenItemIndex, selectedInstructionCode, productGroup);
        this.userModifiedDeal = true;
    }

    public void userAddToDeal(NonPizza nonPizza, int chosenItemIndex, ProductGroup productGroup) {
        addToDeal(nonPizza, chosenItemIndex, null, productGroup);
        this.userModifiedDeal = true;
    }

    /**
     * Fills a step on the deal's own behalf, as DealPopulator does, so userModifiedDeal is left
     * untouched; any item already at that index is replaced.
     */
    public void autoAddToDealAtStep(Pizza pizza, int itemIndex, ProductGroup productGroup) {
        DealStep currentStep = getStep(itemIndex);
        this.chosenDealItems.put(itemIndex, new ChosenDealItemPizza(pizza, currentStep.getProductConfigurationId(), productGroup, null));
    }

    public void autoAddToDealAtStep(NonPizza nonPizza, int itemIndex, ProductGroup productGroup) {
        DealStep currentStep = getStep(itemIndex);
        this.chosenDealItems.put(itemIndex, new ChosenDealItemNonPizza(nonPizza, currentStep.getProductConfigurationId(), productGroup, null));
    }

    /**
     * Shared by every non-auto pizza add path: reads the step at itemIndex to copy its product
     * configuration id into the chosen item, then overwrites the map entry for that index.
     */
    private void addToDeal(Pizza pizza, int itemIndex, String instructionCode, ProductGroup productGroup) {
        DealStep currentStep = getStep(itemIndex);
        this.chosenDealItems.put(itemIndex, new ChosenDealItemPizza(pizza, currentStep.getProductConfigurationId(), productGroup, instructionCode));
    }

    private void addToDeal(NonPizza nonPizza, int itemIndex, String instructionCode, ProductGroup productGroup) {
        DealStep currentStep = getStep(itemIndex);
        this.chosenDealItems.put(itemIndex, new ChosenDealItemNonPizza(nonPizza, currentStep.getProductConfigurationId(), productGroup, instructionCode));
    }

    public void clearDealState() {
        this.chosenDealItems.clear();
        this.userModifiedDeal = false;
    }

    public boolean userModifiedDeal() {
        return this.userModifiedDeal;
    }

    public ChosenDealItem getChosenDealItem(int itemIndex) {
        return this.chosenDealItems.get(itemIndex);
    }

    /**
     * Returns the map's live values view, so later adds or removals show through it.
     */
    public Collection<ChosenDealItem> getChosenDealItems() {
        return this.chosenDealItems.values();
    }

    /**
     * Returns the first step whose index has no chosen item, or DealStep.CHECKOUT when all are
     * filled; with three steps and items at 0 and 2, step 1 is current.
     */
    public DealStep getCurrentStep() {
        DealStep result = DealStep.CHECKOUT;

        for (int i = 0; i < getStepCount(); i++) {
            if (this.chosenDealItems.get(i) == null) {
                result = getStep(i);
                break;
            }
        }

        return result;
    }

    /**
     * One-based number for display, capped at the step count: with three steps and an item only at
     * 0, the index is 1 and this returns 2; with all three filled, the index is 3 and this returns
     * 3, not 4.
     */
    public int getCurrentStepNumber() {
        if (getCurrentStepIndex() == getStepCount()) {
            return getStepCount();
        } else {
            return getCurrentStepIndex() + 1;
        }
    }

    /**
     * Same scan as getCurrentStep but yields the index, with getStepCount() as the all-filled
     * value; a deal with no steps returns 0.
     */
    public int getCurrentStepIndex() {
        int result = getStepCount();

        for (int i = 0; i < getStepCount(); i++) {
            if (this.chosenDealItems.get(i) == null) {
                result = i;
                break;
            }
        }

        return result;
    }

    public String getDealCode() {
        return dealCode;
    }

    public long getDealId() {
        return dealId;
    }

    public List<DealStep> getDealSteps() {
        return dealSteps;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public DealStep getStep(int index) {
        return dealSteps.get(index);
    }

    public int getStepCount() {
        return dealSteps.size();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Relies on DealStep equality and returns -1 when the step is not in this deal's list.
     */
    public int indexOfStep(DealStep step) {
        return dealSteps.indexOf(step);
    }

    /**
     * A deal with neither steps nor a promo code offers nothing to add; a promo code alone instead
     * makes isVisiblePromoCode true.
     */
    public boolean isBroken() {
        return getStepCount() == 0 && promoCode == null;
    }

    public boolean isVisiblePromoCode() {
        return promoCode != null && getStepCount() == 0;
    }

    /**
     * True as soon as any step reports itself configurable; a deal with no steps gives false.
     */
    public boolean isConfigurable() {
        boolean result = false;

        for (DealStep dealStep : dealSteps) {
            if (dealStep.isConfigurable()) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * A null hours string yields false without consulting the validator.
     */
    public boolean isCurrentlyValid(String currentHours) {
        return currentHours != null && dealTimeValidator.isDealValidNow(currentHours);
    }

    /**
     * Mix-and-match deals need at least mixMatchMinQuantity items, and step deals need exactly one
     * per step. For example, min 2 with 3 items is ready, but a three-step deal with items at 0
     * and 1 is not.
     */
    public boolean isReadyToAddToCart() {
        return isMixMatchDeal() ?
                chosenDealItems.size() >= mixMatchMinQuantity :
                chosenDealItems.size() == getStepCount();
    }

    /**
     * Deletes the entry, then renumbers the remaining items to consecutive keys from 0 in the
     * map's iteration order, so three items at keys 0, 1, 2 become two items at keys 0 and 1;
     * index-based lookups made before the call must be redone.
     */
    public void removeDealItem(int chosenItemIndex) {
        chosenDealItems.remove(chosenItemIndex);

        HashMap<Integer, ChosenDealItem> temp = new HashMap<>();
        int counter = 0;

        for (Map.Entry<Integer, ChosenDealItem> pair : chosenDealItems.entrySet()) {
            temp.put(counter++, pair.getValue());
        }

        chosenDealItems.clear();
        chosenDealItems.putAll(temp);
    }

    /**
     * Compares the definition, the chosen items and userModifiedDeal, so two copies of the same
     * deal stop being equal once their selections differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DealModel dealModel = (DealModel) o;
        return dealId == dealModel.dealId &&
                mixMatchMinQuantity == dealModel.mixMatchMinQuantity &&
                mixMatchMaxQuantity == dealModel.mixMatchMaxQuantity &&
                eamFlag == dealModel.eamFlag &&
                userModifiedDeal == dealModel.userModifiedDeal &&
                Objects.equals(vendorRewardId, dealModel.vendorRewardId) &&
                Objects.equals(image, dealModel.image) &&
                Objects.equals(title, dealModel.title) &&
                Objects.equals(description, dealModel.description) &&
                Objects.equals(displayPrice, dealModel.displayPrice) &&
                Objects.equals(chosenDealItems, dealModel.chosenDealItems) &&
                Objects.equals(promoCode, dealModel.promoCode) &&
                Objects.equals(dealCode, dealModel.dealCode) &&
                Objects.equals(price, dealModel.price) &&
                Objects.equals(dealTimeValidator, dealModel.dealTimeValidator) &&
                Objects.equals(dealSteps, dealModel.dealSteps) &&
                Objects.equals(dealType, dealModel.dealType) &&
                Objects.equals(mixMatchProductGroups, dealModel.mixMatchProductGroups) &&
                Objects.equals(tag, dealModel.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dealId, vendorRewardId, image, title, description, displayPrice, chosenDealItems,
                promoCode, dealCode, price, dealTimeValidator, dealSteps, mixMatchMinQuantity, mixMatchMaxQuantity,
                dealType, mixMatchProductGroups, quantity, eamFlag, tag, userModifiedDeal);
    }

    @Override
    public String toString() {
        return "DealModel{" +
                "dealId=" + dealId +
                ", vendorRewardId='" + vendorRewardId + '\'' +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", displayPrice='" + displayPrice + '\'' +
                ", chosenDealItems=" + chosenDealItems +
                ", promoCode='" + promoCode + '\'' +
                ", dealCode='" + dealCode + '\'' +
                ", price='" + price + '\'' +
                ", dealTimeValidator=" + dealTimeValidator +
                ", dealSteps=" + dealSteps +
                ", mixMatchMinQuantity=" + mixMatchMinQuantity +
                ", mixMatchMaxQuantity=" + mixMatchMaxQuantity +
                ", dealType='" + dealType + '\'' +
                ", mixMatchProductGroups=" + mixMatchProductGroups +
                ", quantity=" + quantity +
                ", eamFlag=" + eamFlag +
                ", tag='" + tag + '\'' +
                ", userModifiedDeal=" + userModifiedDeal +
                '}';
    }

    public boolean isMixMatchDeal() {
        return dealType != null && dealType.equals(MIX_MATCH);
    }

    /**
     * Reads the rendering option from the Leanplum variable map on every call; the value is cast
     * to String and its parsing is left to MixMatchDealRenderOptions.
     */
    public MixMatchDealRenderOptions getMixMatchDealRenderOptions() {
        Map<String, ?> variables = LeanplumVariables.getPicksFor6();
        String orderOption = (String) variables.get(LeanplumVariables.KEY_UI_RENDERING_OPTION);

        return MixMatchDealRenderOptions.Companion.fromString(orderOption);
    }

    public String getVendorRewardId() {
        return vendorRewardId;
    }

    public void setVendorRewardId(String vendorRewardId) {
        this.vendorRewardId = vendorRewardId;
    }

    /**
     * Returns the first mix-and-match category holding a product group whose idTitle equals the
     * argument, or null when none does; mixMatchProductGroups must be non-null here.
     */
    public @Nullable ProductGroupCategoryModel getCategoryFor(String idTitle) {
        for (ProductGroupCategoryModel category : mixMatchProductGroups) {
            for (ProductGroup productGroup : category.getProductGroups()) {
                if (productGroup.getIdTitle().equals(idTitle)) {
                    return category;
                }
            }
        }

        return null;
    }

    public Integer getMinQuantity() {
        return mixMatchMinQuantity;
    }

    public int getMaxQuantity() {
        return mixMatchMaxQuantity;
    }

    public List<ProductGroupCategoryModel> getMixMatchProductGroups() {
        return mixMatchProductGroups;
    }

    public int getNumberOfChosenDealItems() {
        return chosenDealItems.size();
    }

    /**
     * True only for mix-and-match deals that sit between the limits: with min 2 and max 4, counts
     * 2 and 3 allow more, while counts 1 and 4 do not.
     */
    public boolean enableAddMore() {
        return isMixMatchDeal() &&
                (chosenDealItems.size() >= mixMatchMinQuantity && chosenDealItems.size() < mixMatchMaxQuantity);
    }

    public boolean isEamFlag() {
        return eamFlag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Shows the button for mix-and-match deals under the default render option or OPTION_1.
     */
    public boolean shouldShowAddMoreBtn() {
        MixMatchDealRenderOptions mixMatchDealRenderOptions = getMixMatchDealRenderOptions();
        return isMixMatchDeal() && (mixMatchDealRenderOptions.isDefaultOption() ||
                mixMatchDealRenderOptions.getOption().equals(MixMatchDealRenderOptions.OPTION_1.getOption()));
    }

    /**
     * Items come out in the map's value order, which need not follow step order.
     */
    public List<ProductViewModel> getProductViewModels(Menu menu) {
        ArrayList<ProductViewModel> productViewModels = new ArrayList<>();
        Collection<ChosenDealItem> chosenDealItems = getChosenDealItems();

        for (ChosenDealItem chosenDealItem : chosenDealItems) {
            productViewModels.add(chosenDealItem.toProductViewModel(menu));
        }

        return productViewModels;
    }

    /**
     * Returns the first open slot in 0 to max-1, or -1 when all slots are filled; with max 3 and
     * items at 0 and 1, the result is 2.
     */
    public int getCurrentMixMatchStepNumber() {
        for (int i = 0; i < mixMatchMaxQuantity; i++) {
            if (chosenDealItems.get(i) == null) return i;
        }
        return -1;
    }

    /**
     * Returns the step number stored on the DealStep, not the index, for the first step without a
     * chosen item, or -1 when every step is filled.
     */
    public int getCurrentStepNum() {
        int x = 0;
        for (int i = 0; i < dealSteps.size(); i++) {
            if (chosenDealItems.get(x) == null) return dealSteps.get(i).getStepNumber();
            x++;
        }
        return -1;
    }

    /**
     * Single-click means exactly one step offering exactly one product group, and that group is
     * either flagged single-click or not configurable.
     */
    public boolean isSingleClickDeal() {
        if (getStepCount() != 1) return false;
        List<ProductGroup> productGroups = getStep(0).getProductGroups();
        return productGroups.size() == 1 && (productGroups.get(0).isSingleClickAddToCart() || !productGroups.get(0).isConfigurable());
    }

    /**
     * Walks steps in order and each step's groups in order, stopping at the first group that has a
     * crust size with the given SKU; the labeled break leaves both loops at once, and null is
     * returned when nothing matches.
     */
    public ProductGroup findProductGroupBySku(String defaultSku) {
        ProductGroup productGroup = null;

        List<DealStep> dealSteps = getDealSteps();
        Iterator<DealStep> stepIterator = dealSteps.iterator();
        dealStepLoop:
        while (stepIterator.hasNext()) {
            List<ProductGroup> productGroups = stepIterator.next().getProductGroups();
            Iterator<ProductGroup> groupIterator = productGroups.iterator();
            while (groupIterator.hasNext()) {
                ProductGroup pg = groupIterator.next();
                if (pg.findFirstCrustSizeBySku(defaultSku) != null) {
                    productGroup = pg;
                    break dealStepLoop;
                }
            }
        }

        return productGroup;
    }
}
