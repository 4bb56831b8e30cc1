/*
 * Presents one cart product, pizza or not, to the cart views. It holds the Pizza (null for other
 * products), SKU, title, price text, quantity, side choices, per-section topping lists,
 * instruction names keyed by group id and sauce name overrides, and derives display text from
 * them. Three short constructors feed the full one with defaults for non-pizza items, plain pizzas
 * and pizzas with a cart item id. Most pizza queries walk the crust size's modification map and
 * check each entry against the pizza's selected codes. getMenuItem turns the model back into a
 * cart item.
 */
package com.sollavel.android.cart.items;

import static com.sollavel.android.leanplum.LeanplumVariables.enableSauceNameOverrides;
import static com.sollavel.android.menu.product.InstructionGroup.BAKE;
import static com.sollavel.android.menu.product.InstructionGroup.CHEESE;
import static com.sollavel.android.menu.product.InstructionGroup.CUT;
import static java.lang.Boolean.TRUE;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.cart.MenuItem;
import com.sollavel.android.cart.NonPizza;
import com.sollavel.android.cart.PapaSizeInformation;
import com.sollavel.android.cart.Pizza;
import com.sollavel.android.cart.ShopCartItemIdProvider;
import com.sollavel.android.menu.Sauce;
import com.sollavel.android.menu.Sku;
import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.InstructionGroup;
import com.sollavel.android.menu.product.ProductModificationModel;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.service.model.v5.SauceNameOverride;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.views.renderer.Renderable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;

public class ProductViewModel implements ShopCartItemIdProvider, Renderable {
    private final List<String> toppingsWhole;
    private final List<SideChoice> sideChoices;
    private final List<String> toppingsOne;
    private final List<String> toppingsTwo;
    /**
     * Instruction names keyed by instruction group id; getInstructionDescription reads them,
     * falling back to related group ids for sauce and cut.
     */
    private final Map<Long, String> instructions;
    private final int quantity;
    private final Pizza pizza;
    private final String sku;
    private final String title;
    private final String imageUrlSuffix;
    private final String displayPrice;
    private final String shopCartItemId;
    /**
     * Set once in the full constructor by comparing sku with PAPA_PRIORITY_SKU exactly.
     */
    private final boolean isPapaPriorityProduct;
    private final Long dealId;
    private final String dealShopCartId;
    /**
     * Only the constructor assigns it: the non-pizza constructor takes it from NonPizza, the pizza
     * constructors pass null.
     */
    private Instruction bakeInstruction;
    /**
     * The only state that changes after construction; it starts false and is left out of equals
     * and hashCode.
     */
    private boolean isDetailsVisible;
    private List<String> productSectionHideList;
    /**
     * Read only by getOverrideSauceName; left out of equals and hashCode, so models that differ
     * only in overrides are equal.
     */
    private List<SauceNameOverride> sauceNameOverrideList;
    public static final String PAPA_PRIORITY_SKU = "38-287-33-109";

    /**
     * Builds a non-pizza model with no deal. Pizza, deal id and deal cart id are null, quantity is
     * 1, and price text, image and cart item id are empty strings. Toppings, instructions and hide
     * list are empty, and the bake instruction is the one selected on the NonPizza.
     */
    public ProductViewModel(NonPizza nonPizza) {
        this(null,
                null,
                null,
                nonPizza.getSku().getSkuAsString(),
                nonPizza.getName(),
                "",
                1,
                "",
                "",
                nonPizza.getSideChoices(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyMap(),
                nonPizza.getSelectedBakeInstruction(),
                Collections.emptyList(),
                Collections.emptyList());
    }

    /**
     * Builds a pizza model outside any deal, with an empty cart item id and no bake instruction.
     * SKU, title and side choices come from the pizza.
     */
    public ProductViewModel(Pizza pizza, List<String> toppingsWhole, List<String> toppingsOne, List<String> toppingsTwo,
                            Map<Long, String> instructions, List<SauceNameOverride> sauceNameOverrideList) {
        this(pizza,
                null,
                null,
                pizza.getSku().getSkuAsString(),
                pizza.getTitle(),
                "",
                1,
                "",
                "",
                pizza.getSideChoices(),
                toppingsWhole,
                toppingsOne,
                toppingsTwo,
                instructions,
                null,
                Collections.emptyList(),
                sauceNameOverrideList);
    }

    /**
     * Same as the previous constructor but keeps the given cart item id.
     */
    public ProductViewModel(Pizza pizza, List<String> toppingsWhole, List<String> toppingsOne, List<String> toppingsTwo,
                            Map<Long, String> instructions, List<SauceNameOverride> sauceNameOverrideList,
                            String shopCartItemId) {
        this(pizza,
                null,
                null,
                pizza.getSku().getSkuAsString(),
                pizza.getTitle(),
                "",
                1,
                "",
                shopCartItemId,
                pizza.getSideChoices(),
                toppingsWhole,
                toppingsOne,
                toppingsTwo,
                instructions,
                null,
                Collections.emptyList(),
                sauceNameOverrideList);
    }

    /**
     * The sku must be non-null: it is compared with equals, so a null throws NullPointerException.
     * Null hide and override lists become empty lists so later loops need no null checks. The
     * other lists and the map are stored as given, without copies.
     */
    public ProductViewModel(Pizza pizza,
                            Long dealId,
                            String dealShopCartId,
                            String sku,
                            String title,
                            String displayPrice,
                            int quantity,
                            String imageUrl,
                            String shopCartItemId,
                            List<SideChoice> sideChoices,
                            List<String> wholeToppings,
                            List<String> sectionOneToppings,
                            List<String> sectionTwoToppings,
                            Map<Long, String> instructions,
                            Instruction defaultBakeInstruction,
                            List<String> productSectionHideList,
                            List<SauceNameOverride> sauceNameOverrideList) {
        this.pizza = pizza;
        this.dealId = dealId;
        this.dealShopCartId = dealShopCartId;
        this.sku = sku;
        this.title = title;
        this.displayPrice = displayPrice;
        this.quantity = quantity;
        this.imageUrlSuffix = imageUrl;
        this.shopCartItemId = shopCartItemId;

        this.sideChoices = sideChoices;
        this.toppingsWhole = wholeToppings;
        this.toppingsOne = sectionOneToppings;
        this.toppingsTwo = sectionTwoToppings;
        this.instructions = instructions;
        this.bakeInstruction = defaultBakeInstruction;
        this.productSectionHideList = productSectionHideList != null ? productSectionHideList : Collections.emptyList();
        this.sauceNameOverrideList = sauceNameOverrideList != null ? sauceNameOverrideList : Collections.emptyList();
        this.isPapaPriorityProduct = sku.equals(PAPA_PRIORITY_SKU);
    }

    /**
     * Starts from the sauce's own title. When the enableSauceNameOverrides flag is on, it scans
     * the overrides and takes the name of the first one whose id compares == to the sauce id. With
     * the flag off, overrides are ignored entirely.
     */
    private String getOverrideSauceName(Sauce sauce) {
        String sauceDisplayName = sauce.title;
        if (enableSauceNameOverrides) {
            for (SauceNameOverride sauceNameOverride :
                    sauceNameOverrideList) {
                if (sauceNameOverride.id == sauce.id) {
                    sauceDisplayName = sauceNameOverride.name;
                    break;
                }
            }
        }

        return sauceDisplayName;
    }

    /**
     * Requires the exact same class and compares every field except isDetailsVisible and
     * sauceNameOverrideList.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProductViewModel that = (ProductViewModel) o;
        return quantity == that.quantity &&
                isPapaPriorityProduct == that.isPapaPriorityProduct &&
                Objects.equals(pizza, that.pizza) &&
                Objects.equals(dealId, that.dealId) &&
                Objects.equals(dealShopCartId, that.dealShopCartId) &&
                Objects.equals(sku, that.sku) &&
                Objects.equals(title, that.title) &&
                Objects.equals(displayPrice, that.displayPrice) &&
                Objects.equals(imageUrlSuffix, that.imageUrlSuffix) &&
                Objects.equals(shopCartItemId, that.shopCartItemId) &&
                Objects.equals(sideChoices, that.sideChoices) &&
                Objects.equals(toppingsWhole, that.toppingsWhole) &&
                Objects.equals(toppingsOne, that.toppingsOne) &&
                Objects.equals(toppingsTwo, that.toppingsTwo) &&
                Objects.equals(instructions, that.instructions) &&
                Objects.equals(bakeInstruction, that.bakeInstruction) &&
                Objects.equals(productSectionHideList, that.productSectionHideList);
    }

    public Instruction getBakeInstruction() {
        return bakeInstruction;
    }

    /**
     * Returns null for non-pizza items, for pizzas without a sauce and for a sauce whose title
     * equals the default's. The check compares titles, but the name returned may be an override
     * from getOverrideSauceName. The crust size's default sauce must be non-null whenever a sauce
     * is set.
     */
    @Nullable
    public String getCustomizedSauceName() {
        String sauceName = null;

        // only a sauce that differs from the crust size's default counts as customized
        if (pizza != null && pizza.getSauce() != null && !pizza.getCrustSize().getDefaultSauce().title.equals(pizza.getSauce().title)) {
            sauceName = getOverrideSauceName(pizza.getSauce());
        }
        return sauceName;
    }

    public Long getDealId() {
        return dealId;
    }

    public String getDealShopCartId() {
        return dealShopCartId;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    /**
     * Pizza-only, since pizza is dereferenced without a check. The price goes through doubleValue
     * into BigDecimal.valueOf before formatting, and the result is an empty string when there is
     * no price.
     */
    public String getFormattedPapaSizePrice() {
        if (pizza.getPapaSizeInformation().hasPrice()) {
            return MoneyFormatter.format(BigDecimal.valueOf(pizza.getPapaSizeInformation().getPrice().doubleValue()));
        }
        return "";
    }

    public String getImageUrlSuffix() {
        return imageUrlSuffix;
    }

    /**
     * Looks up the name for the given group id. When it is missing, SAUCE falls back in order to
     * SAUCE_PAPADIA, SAUCE_PAPA_BOWL, then RESTRICTED_SAUCE_LIMITED, and CUT falls back to
     * RESTRICTED_CUT. For example, a map holding only RESTRICTED_CUT yields that name for CUT. Any
     * other group returns null when absent.
     */
    @Nullable
    public String getInstructionDescription(Long instruction) {
        String instructionName = instructions.get(instruction);
        if (instructionName == null) {
            if (instruction == InstructionGroup.SAUCE) {
                instructionName = instructions.get(InstructionGroup.SAUCE_PAPADIA);
                if (instructionName == null) {
                    instructionName = instructions.get(InstructionGroup.SAUCE_PAPA_BOWL);
                }
                if (instructionName == null) {
                    instructionName = instructions.get(InstructionGroup.RESTRICTED_SAUCE_LIMITED);
                }
            } else if (instruction == InstructionGroup.CUT) {
                instructionName = instructions.get(InstructionGroup.RESTRICTED_CUT);
            }
        }

        return instructionName;
    }

    /**
     * Non-pizza items get an empty list; pizzas take the list from their crust size.
     */
    @NonNull
    public List<String> getLegalWarnings() {
        return isPizza() ? pizza.getCrustSize().getLegalWarnings() : Collections.emptyList();
    }

    /**
     * Pizza items return the stored Pizza; all others get a fresh NonPizza built from the stored
     * fields.
     */
    @NonNull
    public MenuItem getMenuItem() {
        return isPizza() ? getPizza() : getNonPizza();
    }

    /**
     * Creates a new NonPizza on every call, so repeated calls return distinct objects carrying the
     * current bake instruction.
     */
    public NonPizza getNonPizza() {
        return new NonPizza(title, sku, quantity, sideChoices, bakeInstruction);
    }

    /**
     * Pizza-only; reads the crust name from the pizza's papa size information.
     */
    public String getPapaSizeCrustName() {
        return pizza.getPapaSizeInformation().getPapaSizeCrustName();
    }

    public PapaSizeInformation getPapaSizeInformation() {
        return pizza.getPapaSizeInformation();
    }

    public Pizza getPizza() {
        return pizza;
    }

    public List<String> getProductSectionHideList() {
        return productSectionHideList;
    }

    public int getQuantity() {
        return quantity;
    }

    @Nullable
    public String getSauceName() {
        String sauceName = null;
        if (pizza != null && pizza.getSauce() != null) {
            sauceName = getOverrideSauceName(pizza.getSauce());
        }

        return sauceName;
    }

    public List<String> getSectionOneToppings() {
        return toppingsOne;
    }

    public List<String> getSectionTwoToppings() {
        return toppingsTwo;
    }

    /**
     * For each modification type in the crust size's map, adds the code of the first entry in that
     * type's list that the pizza has selected, then stops searching that type. Types {crust: [A,
     * B], drizzle: [C]} with A and B both selected therefore give [A, C]. Non-pizza items get an
     * empty list.
     */
    public List<String> getSelectedProductModificationCodes() {
        List<String> toppingsSelected = new ArrayList<>();
        if (pizza != null) {
            Collection<List<ProductModificationModel>> checkBoxTypes = pizza.getCrustSize().getCrustSizeModifications().values();
            for (List<ProductModificationModel> checkBoxType : checkBoxTypes) {
                for (ProductModificationModel productModificationModel : checkBoxType) {
                    String modificationCode = productModificationModel.getModificationCode();
                    if (pizza.getSelectedProductModificationCodes().contains(modificationCode)) {
                        toppingsSelected.add(productModificationModel.getModificationCode());
                        break;
                    }
                }
            }
        }

        return toppingsSelected;
    }

    /**
     * Walks the same way as the code variant but collects names and passes over entries flagged
     * isDisplayAsCrustType. A skipped entry does not end the search, so a later selected entry in
     * the same type can still be taken.
     */
    public List<String> getSelectedProductModificationNames() {
        List<String> toppingsSelected = new ArrayList<>();
        if (pizza != null) {
            Set<Entry<String, List<ProductModificationModel>>> checkBoxTypes = pizza.getCrustSize().getCrustSizeModifications().entrySet();
            for (Entry<String, List<ProductModificationModel>> checkBoxType : checkBoxTypes) {
                for (ProductModificationModel productModificationModel : checkBoxType.getValue()) {
                    String modificationCode = productModificationModel.getModificationCode();
                    if (pizza.getSelectedProductModificationCodes().contains(modificationCode) && !productModificationModel.isDisplayAsCrustType()) {
                        toppingsSelected.add(productModificationModel.getName());
                        break;
                    }
                }
            }
        }

        return toppingsSelected;
    }

    /**
     * Keys each match by its modification type name. If two types yield the same type name, the
     * one visited later in map order overwrites the earlier.
     */
    public Map<String, String> getSelectedProductModificationNamesWithLabel() {
        Map<String, String> toppingsSelected = new HashMap<>();
        if (pizza != null) {
            Set<Entry<String, List<ProductModificationModel>>> checkBoxTypes = pizza.getCrustSize().getCrustSizeModifications().entrySet();
            for (Entry<String, List<ProductModificationModel>> checkBoxType : checkBoxTypes) {
                for (ProductModificationModel productModificationModel : checkBoxType.getValue()) {
                    String modificationCode = productModificationModel.getModificationCode();
                    if (pizza.getSelectedProductModificationCodes().contains(modificationCode) && !productModificationModel.isDisplayAsCrustType()) {
                        toppingsSelected.put(productModificationModel.getModificationTypeName(), productModificationModel.getName());
                        break;
                    }
                }
            }
        }

        return toppingsSelected;
    }

    /**
     * Collects each type key for which at least one listed modification is selected, in the key
     * set's iteration order.
     */
    public List<String> getSelectedProductModificationTypeIds() {
        List<String> toppingsSelected = new ArrayList<>();
        if (pizza != null) {
            Set<String> checkBoxTypes = pizza.getCrustSize().getCrustSizeModifications().keySet();
            for (String checkBoxType : checkBoxTypes) {
                for (ProductModificationModel productModificationModel : pizza.getCrustSize()
                        .getCrustSizeModifications().get(checkBoxType)) {
                    String modificationCode = productModificationModel.getModificationCode();
                    if (pizza.getSelectedProductModificationCodes().contains(modificationCode) &&
                            !toppingsSelected.contains(checkBoxType)) {
                        toppingsSelected.add(checkBoxType);
                        break;
                    }
                }
            }
        }

        return toppingsSelected;
    }

    @Override
    public String getShopCartItemId() {
        return shopCartItemId;
    }

    /**
     * Returns a new list each time, so callers can change it without touching this model.
     */
    public List<SideChoice> getSideChoices() {
        return new ArrayList<>(sideChoices);
    }

    /**
     * Wraps the stored SKU string in a new Sku on every call.
     */
    public Sku getSku() {
        return new Sku(sku);
    }

    /**
     * Papa-sized pizzas show the title from their papa size information; all other items show the
     * stored title.
     */
    public String getTitle() {
        return isPapaSized() ? pizza.getPapaSizeInformation().getPapaSizeTitle() : title;
    }

    public List<String> getWholeToppings() {
        return toppingsWhole;
    }

    /**
     * Hashes exactly the fields equals compares, so equal models always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(pizza,
                dealId,
                dealShopCartId,
                sku,
                title,
                displayPrice,
                quantity,
                imageUrlSuffix,
                shopCartItemId,
                sideChoices,
                toppingsWhole,
                toppingsOne,
                toppingsTwo,
                instructions,
                isPapaPriorityProduct,
                bakeInstruction,
                productSectionHideList);
    }

    /**
     * Details are hidden only for non-pizza items without side choices; pizzas always show them.
     */
    public boolean hideDetails() {
        return !isPizza() && sideChoices.isEmpty();
    }

    /**
     * Pizza-only. A missing sauce amount counts as default, so TRUE is returned.
     */
    public Boolean isDefaultInstruction() {
        return pizza.getSauceAmount() == null ? TRUE : pizza.getSauceAmount().isDefault();
    }

    public boolean isDetailsVisible() {
        return isDetailsVisible;
    }

    /**
     * False for non-pizza items; pizzas need both their required papa size fields and sizability
     * for their current modifications.
     */
    public boolean isEligibleForPapaSize() {
        return pizza != null && pizza.getPapaSizeInformation().hasRequiredFields() && pizza.getPapaSizeInformation().isPapaSizableForCurrentMods();
    }

    /**
     * True on a non-default sauce, a non-default sauce amount, or any cheese, bake or cut
     * instruction name, with cut using its fallback. Unless a custom sauce name is found first,
     * isDefaultInstruction runs, so a pizza is needed.
     */
    public boolean isInstructionsCustomized() {
        return getCustomizedSauceName() != null
                || !isDefaultInstruction()
                || getInstructionDescription(CHEESE) != null
                || getInstructionDescription(BAKE) != null
                || getInstructionDescription(CUT) != null;
    }

    public boolean isPapaPriorityProduct() { return isPapaPriorityProduct; }

    public boolean isPapaSized() {
        return pizza != null && pizza.isPapaSized();
    }

    public boolean isPizza() {
        return pizza != null;
    }

    /**
     * Pizza-only; adds the pizza's own customization check to the instruction check.
     */
    public boolean isProductCustomized() {
        return pizza.isCustomized() || isInstructionsCustomized();
    }

    /**
     * Pizza-only; like isProductCustomized, but asks the pizza whether it is customized with
     * modifications.
     */
    public boolean isProductCustomizedWithMods() {
        return pizza.isCustomizedWithMods() || isInstructionsCustomized();
    }

    public void setDetailsVisible(boolean detailsVisible) {
        this.isDetailsVisible = detailsVisible;
    }

    @Override
    public String toString() {
        return "ProductViewModel{" +
                "pizza=" + pizza +
                ", dealId=" + dealId +
                ", dealShopCartId='" + dealShopCartId + '\'' +
                ", sku='" + sku + '\'' +
                ", title='" + title + '\'' +
                ", displayPrice='" + displayPrice + '\'' +
                ", quantity=" + quantity +
                ", imageUrlSuffix='" + imageUrlSuffix + '\'' +
                ", shopCartItemId='" + shopCartItemId + '\'' +
                ", sideChoices=" + sideChoices +
                ", toppingsWhole=" + toppingsWhole +
                ", toppingsOne=" + toppingsOne +
                ", toppingsTwo=" + toppingsTwo +
                ", instructions=" + instructions +
                ", isPapaPriorityProduct=" + isPapaPriorityProduct +
                ", bakeInstruction=" + bakeInstruction +
                ", productSectionHideList=" + productSectionHideList +
                '}';
    }
}
