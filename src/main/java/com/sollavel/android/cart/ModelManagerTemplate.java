/*
 * Turns a cart's product forms, optionally all belonging to one deal, into a list of
 * ProductViewModel objects by resolving each form against the Menu. For every non-null form,
 * transformCartProductsIntoViewModels first collects side choices and papa-size information,
 * because buildPizza needs both. The built pizza (null when the SKU is not a pizza crust size)
 * then drives the title, the choice of a non-pizza bake instruction and the model's pizza field.
 * Price, photo, topping titles per section, instruction names and the product group's hide and
 * sauce-override lists are derived separately from the form, the deal and the menu. The only
 * outside state read is the LeanplumVariables.papaSizeModRule flag, which decides whether product
 * modifications can block papa sizing.
 */
package com.sollavel.android.cart;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.Topping;
import com.sollavel.android.menu.product.CrustSize;
import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.InstructionGroup;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.ProductModificationModel;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.service.model.v3.CartComplimentarySideForm;
import com.sollavel.android.service.model.v3.CartDealForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartProductInstructionForm;
import com.sollavel.android.service.model.v3.CartSectionForm;
import com.sollavel.android.service.model.v5.Product;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.utils.MoreObjects;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.utils.ToppingDataMissingException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Base implementation of the ModelManager interface that turns cart forms into view models.
 */
public abstract class ModelManagerTemplate<T> implements ModelManager<T> {

    /**
     * Starts from NOT_ELIGIBLE and replaces it only when the form has a papa size with both a SKU
     * and a price and the menu resolves that SKU, together with the form's modification codes, to
     * a crust size. The selected flag is true only when getPapaSized() is non-null and true. The
     * mod-compatibility flag comes from isPapaSizableForCurrentProductModifications.
     */
    @NonNull
    private PapaSizeInformation buildPapaSizeInformation(Menu menu, CartProductForm cartProductForm) {
        PapaSizeInformation papaSizeInformation = PapaSizeInformation.NOT_ELIGIBLE;

        if (cartProductForm.getPapaSize() != null &&
                cartProductForm.getPapaSize().papaSizeSKU != null &&
                cartProductForm.getPapaSize().price != null) {

            CrustSize crustSize = menu.findCrustSizeBySkuWithMod(
                    cartProductForm.getPapaSize().papaSizeSKU.sku,
                    cartProductForm.getProductModificationCodes());
            if (crustSize != null) {
                papaSizeInformation = new PapaSizeInformation(
                        cartProductForm.getPapaSized() != null && cartProductForm.getPapaSized(),
                        cartProductForm.getPapaSize().papaSizeSKU.sku,
                        crustSize.getTitle(),
                        crustSize.getName(),
                        cartProductForm.getPapaSize().price,
                        isPapaSizableForCurrentProductModifications(crustSize, cartProductForm)
                );
            }
        }
        return papaSizeInformation;
    }

    /**
     * Returns null when no crust size matches the SKU; callers treat a null pizza as a non-pizza
     * product. With a deal, the crust lookup is scoped to that deal form. Null modification codes
     * become an empty list, and a null quantity becomes 1.
     */
    private Pizza buildPizza(Menu menu, CartProductForm cartProductForm, PapaSizeInformation papaSizeInformation, List<SideChoice> sideChoices, CartDealForm cartDealForm) {
        List<String> cartProductModificationCodes = cartProductForm.getProductModificationCodes() != null ? cartProductForm.getProductModificationCodes() : Collections.emptyList();
        CrustSize crustSize;
        if (cartDealForm != null) {
            crustSize = menu.findCrustSizeBySkuWithMod(cartDealForm, cartProductForm.getSku(), cartProductModificationCodes);
        } else {
            crustSize = menu.findCrustSizeBySkuWithMod(cartProductForm.getSku(), cartProductModificationCodes);
        }
        Pizza pizza = null;
        if (crustSize != null) {

            pizza = new Pizza(crustSize, crustSize.getDefaultToppingIds(), cartProductForm.getQuantity() != null ? cartProductForm.getQuantity() : 1, papaSizeInformation, sideChoices, cartProductModificationCodes);
            // Sections are mapped in the order whole, left, right. A topping id already seen keeps
            // its first placement and only has its count raised by one. For example, topping 7
            // listed in both whole and left stays WHOLE with one extra count.
            Map<Long, Pizza.ToppingPlacement> placementOverrides = new HashMap<>();

            // Fill in the placer mapping if present
            mapToppingsToPlacements(placementOverrides, cartProductForm.getSectionWhole(), Pizza.Placement.WHOLE);
            mapToppingsToPlacements(placementOverrides, cartProductForm.getSectionOne(), Pizza.Placement.LEFT);
            mapToppingsToPlacements(placementOverrides, cartProductForm.getSectionTwo(), Pizza.Placement.RIGHT);

            pizza.setToppingPlacements(placementOverrides);
            pizza.setSauce(menu.getSauceById(cartProductForm.getSauceId()));
            pizza.setSideChoices(sideChoices);
            if (cartProductForm.getInstructions() != null) {
                for (CartProductInstructionForm instruction : cartProductForm.getInstructions()) {
                    // Each instruction's group is resolved on the crust size by its group id, and
                    // the detail is looked up inside that group and stored under the group's id.
                    InstructionGroup instructionGroup = crustSize.getInstructionGroupById(instruction.groupId);
                    pizza.setInstruction(instructionGroup.getId(), instructionGroup.findInstructionById(instruction.detailId));
                }
            }
        }
        return pizza;
    }

    //Display price is populated for regular products and for deals with a deal group,
    // and empty for other deals
    private String getDisplayPrice(@Nullable CartDealForm cartDealForm, CartProductForm cartProductForm) {
        String displayPrice;
        if (cartDealForm != null) {
            // For a deal, the price is left empty unless the deal has a group. Deal prices pass an
            // empty string to the formatter, while regular products pass "FREE".
            displayPrice = cartDealForm.dealGroupId == null ? "" : MoneyFormatter.format(cartDealForm.displayPrice, "");
        } else {
            displayPrice = MoneyFormatter.format(cartProductForm.getDisplayPrice(), "FREE");
        }
        return displayPrice;
    }

    @SuppressLint("UseSparseArrays")
    private Map<Long, String> getInstructionsForProduct(CartProductForm cartProductForm, Menu menu) {
        // Stays an empty map when there are no instructions. Otherwise it builds a map from group
        // id to detail id and lets the menu turn it into names for this SKU. A repeated group id
        // keeps only its last detail, because put overwrites.
        Map<Long, String> instructionGroupTitles = new HashMap<>();
        // if the product has special instruction(s), populate the map with group ID
        if (cartProductForm.getInstructions() != null && !cartProductForm.getInstructions().isEmpty()) {
            // creating a collection of instruction grous and detail IDs for the menu to process
            HashMap<Long, Long> nonPizzaInstructionGroupsAndDetailIds = new HashMap<>();
            for (CartProductInstructionForm cartProductInstructionForm : cartProductForm.getInstructions()) {
                nonPizzaInstructionGroupsAndDetailIds.put(cartProductInstructionForm.groupId, cartProductInstructionForm.detailId);
            }

            instructionGroupTitles = menu.getInstructionNamesForProduct(cartProductForm.getSku(), nonPizzaInstructionGroupsAndDetailIds);
        }
        return instructionGroupTitles;
    }

    /**
     * Returns the first modification, across all of the crust size's modification lists, that is
     * shown as a crust type and whose code appears in productModifications. The scan follows the
     * map's value order. Returns null when there is no crust size, no modifications or no match.
     */
    private ProductModificationModel getSelectedProductModification(CrustSize crustSize, List<String> productModifications) {
        if (crustSize != null && crustSize.getCrustSizeModifications() != null) {
            for (List<ProductModificationModel> crustSizeModifications : crustSize.getCrustSizeModifications().values()) {
                for (ProductModificationModel productModification : crustSizeModifications) {
                    if (productModification.isDisplayAsCrustType() && productModifications.contains(productModification.getModificationCode())) {
                        return productModification;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A null side list gives an empty list. Otherwise each side is looked up by SKU, and sides the
     * menu does not know are dropped without notice. Each kept choice carries the menu's name, SKU
     * and tag plus the form's side id.
     */
    private List<SideChoice> getSideChoicesForProduct(CartProductForm cartProductForm, Menu menu) {
        List<SideChoice> sideChoices;
        if (cartProductForm.getSides() != null) {
            sideChoices = new ArrayList<>();

            for (CartComplimentarySideForm cartComplimentarySideForm : cartProductForm.getSides()) {
                Product sideChoiceProduct = menu.getProductBySku(cartComplimentarySideForm.sku);
                if (sideChoiceProduct != null) {
                    sideChoices.add(new SideChoice(sideChoiceProduct.name, sideChoiceProduct.sku, cartComplimentarySideForm.id, sideChoiceProduct.tag));
                }
            }
        } else {
            return Collections.emptyList();
        }
        return sideChoices;
    }

    /**
     * Resolves topping ids to titles. An id the store's menu lacks is logged through Timber as a
     * ToppingDataMissingException and skipped rather than thrown. A null section or topping list
     * yields an empty list, and repeated ids yield repeated titles.
     */
    private List<String> getToppings(CartSectionForm cartSectionForm, Menu menu, String productGroupTitle, String productGroupSku) {
        List<String> toppings = new ArrayList<>();
        if (cartSectionForm != null && cartSectionForm.toppings != null) {
            for (Long toppingId : cartSectionForm.toppings) {
                Topping topping = menu.getToppingById(toppingId);
                if (topping == null) {
                    String message = "Store " + menu.getStoreId() + " does not have topping " + toppingId
                            + " for ProductGroup: " + productGroupTitle + ", SKU: " + productGroupSku;
                    Throwable toppingDataMissingException = new ToppingDataMissingException(message);
                    Timber.e(toppingDataMissingException);
                } else {
                    toppings.add(topping.getTitle());
                }
            }
        }
        return toppings;
    }

    /**
     * True when the product has no modification codes or the rule flag is off. False when the
     * crust size has no modifications at all. Otherwise it is true only if every product code
     * appears in some modification list of the size. For example, product codes [A, B] against a
     * size offering only A give false.
     */
    private boolean isPapaSizableForCurrentProductModifications(CrustSize crustSize, CartProductForm cartProductForm) {
        if (cartProductForm.getProductModificationCodes() == null || cartProductForm.getProductModificationCodes().isEmpty() || !LeanplumVariables.papaSizeModRule) {
            // Without mods, or with the rule disabled, the size is always papa sizable.
            return true;
        }

        if (crustSize.getCrustSizeModifications() == null || crustSize.getCrustSizeModifications().isEmpty()) {
            // If there are no mods on the size then we cannot papa size
            return false;
        }

        // We only papa size when the size contains ALL of the mods in question.
        boolean found = false;
        for (String modCodeOnProduct : cartProductForm.getProductModificationCodes()) {
            // found is reset for each product code; the inner break leaves only the innermost
            // loop, so found stays true while the remaining lists are scanned.
            found = false;
            for (List<ProductModificationModel> crustSizeModifications : crustSize.getCrustSizeModifications().values()) {
                for (ProductModificationModel productModification : crustSizeModifications) {
                    if (modCodeOnProduct.equals(productModification.getModificationCode())) {
                        found = true;
                        break;
                    }
                }
            }
            // The first code that is not found stops the scan, so found is false on return.
            if (!found) {
                break;
            }
        }
        return found;
    }

    /**
     * Null sections or topping lists add nothing. The map is shared across the three calls in
     * buildPizza, so the order of those calls decides which placement a repeated topping keeps.
     */
    private void mapToppingsToPlacements(Map<Long, Pizza.ToppingPlacement> placementOverrides, CartSectionForm cartSectionForm, Pizza.Placement placement) {
        if (cartSectionForm == null || cartSectionForm.toppings == null) {
            return;
        }

        for (Long toppingId : cartSectionForm.toppings) {
            if (placementOverrides.containsKey(toppingId)) {
                Pizza.ToppingPlacement existingPlacement = placementOverrides.get(toppingId);
                existingPlacement.quantity++;
            } else {
                placementOverrides.put(toppingId, new Pizza.ToppingPlacement(placement));
            }
        }
    }

    /**
     * Uses the form's image unless the product belongs to a deal with a vendor reward id. In that
     * case the deal's image replaces it whenever the menu finds the deal, even if that image is
     * null.
     */
    @VisibleForTesting
    public String getProductPhoto(Menu menu, CartProductForm productForm, @Nullable CartDealForm cartDealForm) {
        String imageUrl = productForm.getImage();
        if (cartDealForm != null && cartDealForm.vendorRewardId != null) {
            DealModel dealModel = menu.getDeal(cartDealForm.dealId);
            if (dealModel != null) {
                imageUrl = dealModel.getImage();
            }
        }
        return imageUrl;
    }

    /**
     * Builds "crust size name, modification name, group title" joined by spaces, or returns null.
     * A papa-sized pizza looks up its crust by the papa SKU, while the product group always uses
     * the pizza's own SKU. Inside a deal, both the group and the crust come from the deal's
     * product group. A non-null modification implies a non-null crustSize, because the lookup
     * returns null without one.
     */
    public String getTitle(Menu menu, Pizza pizza, PapaSizeInformation papaSizeInformation, List<String> productModificationCodes, Long dealId) {
        if (pizza != null && menu != null && productModificationCodes != null) {
            CrustSize crustSize;
            if (pizza.isPapaSized()) {
                crustSize = menu.findCrustSizeBySku(papaSizeInformation.getSku());
            } else {
                crustSize = menu.findCrustSizeBySku(pizza.getSku().getSkuAsString());
            }
            String skuString = pizza.getSku().getSkuAsString();
            ProductGroup productGroup = menu.findNonEAMProductGroupBySku(skuString);

            if (dealId != null) {
                DealModel deal = menu.getDeal(dealId);
                productGroup = deal.findProductGroupBySku(skuString);
                crustSize = productGroup == null ? null : pizza.isPapaSized() ? productGroup.findFirstCrustSizeBySku(papaSizeInformation.getSku()) :
                        productGroup.findFirstCrustSizeBySku(pizza.getSku().getSkuAsString());
            }
            ProductModificationModel productModification = getSelectedProductModification(crustSize, productModificationCodes);

            if (productModification != null && productGroup != null && StringsUtil.isNotNullNorBlank(productGroup.getTitle())) {
                return crustSize.getName() + " " + productModification.getName() + " " + productGroup.getTitle();
            }
        }

        return null;
    }

    /**
     * A null list gives an empty result, and null entries are skipped, so the output can be
     * shorter than the input. Results keep the input order.
     */
    @NonNull
    public List<ProductViewModel> transformCartProductsIntoViewModels(Menu menu, List<CartProductForm> cartProducts, @Nullable CartDealForm cartDealForm) {
        List<ProductViewModel> viewModels = new ArrayList<>();
        if (cartProducts != null) {
            for (CartProductForm cartProductForm : cartProducts) {
                if(cartProductForm != null) { // skip null cart products
                    List<SideChoice> sideChoices = getSideChoicesForProduct(cartProductForm, menu);
                    PapaSizeInformation papaSizeInformation = buildPapaSizeInformation(menu, cartProductForm);
                    Pizza pizza = buildPizza(menu, cartProductForm, papaSizeInformation, sideChoices, cartDealForm);
                    Instruction nonPizzaBakeInstruction = null;

                    Long dealId = cartDealForm != null ? cartDealForm.dealId : null;
                    String shopcartItemId = cartDealForm != null ? cartDealForm.shopcartItemId : null;
                    String displayPrice = getDisplayPrice(cartDealForm, cartProductForm);
                    String photo = getProductPhoto(menu, cartProductForm, cartDealForm);
                    String title = getTitle(menu, pizza, papaSizeInformation, cartProductForm.getProductModificationCodes(), dealId);

                    // A bake instruction is looked up only for non-pizza products. With several
                    // instructions, the loop keeps the result for the last one, which can be null
                    // if that id is not found.
                    if (cartProductForm.getInstructions() != null && pizza == null) {
                        InstructionGroup instructionGroup = menu.getNonPizzaBakeInstructionGroup(cartProductForm.getSku());
                        if (instructionGroup != null) {
                            for (CartProductInstructionForm instruction : cartProductForm.getInstructions()) {
                                nonPizzaBakeInstruction = instructionGroup.findInstructionById(instruction.detailId);
                            }
                        }
                    }
                    // The menu's product group is replaced by the deal's group whenever the deal
                    // is found, even when the deal has no group for this SKU. A null group then
                    // yields empty hide and sauce-override lists.
                    ProductGroup productGroup = menu.findProductGroupBySku(cartProductForm.getSku());
                    if (cartDealForm != null && menu.getDeal(dealId) != null) {
                        productGroup = menu.getDeal(dealId).findProductGroupBySku(cartProductForm.getSku());
                    }

                    // The built title wins only when it is non-blank, and the form's title is used
                    // otherwise. A null quantity becomes 0 here, while buildPizza uses 1. Topping
                    // titles are listed separately for the whole, left and right sections.
                    viewModels.add(new ProductViewModel(
                            pizza,
                            dealId,
                            shopcartItemId,
                            cartProductForm.getSku(),
                            StringsUtil.isNotNullNorBlank(title) ? title : cartProductForm.getTitle(),
                            displayPrice,
                            MoreObjects.defaultIfNull(cartProductForm.getQuantity(), 0),
                            photo,
                            cartProductForm.getShopcartItemId(),
                            sideChoices,
                            getToppings(cartProductForm.getSectionWhole(), menu, cartProductForm.getTitle(), cartProductForm.getSku()),
                            getToppings(cartProductForm.getSectionOne(), menu, cartProductForm.getTitle(), cartProductForm.getSku()),
                            getToppings(cartProductForm.getSectionTwo(), menu, cartProductForm.getTitle(), cartProductForm.getSku()),
                            getInstructionsForProduct(cartProductForm, menu),
                            nonPizzaBakeInstruction,
                            productGroup != null ? productGroup.getProductBuilderSectionsHideList() : Collections.emptyList(),
                            productGroup == null || productGroup.getSauceNameOverrideList() == null ? Collections.emptyList() : productGroup.getSauceNameOverrideList())
                    );
                }
            }
        }

        return viewModels;
    }
}
