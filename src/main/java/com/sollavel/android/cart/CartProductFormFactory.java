/*
 * Converts menu selections into the request forms sent when adding items to the cart. create
 * dispatches on the concrete MenuItem type. Pizzas get a sauce id, three topping sections, up to
 * four instructions, sides and modification codes; non-pizzas get a sku, quantity, one bake
 * instruction and sides. createDeal builds a CartDealForm by converting each chosen deal item
 * through ChosenDealItem.toCartProductForm. Instructions are added only for non-null choices that
 * are not the default.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.deal.ChosenDealItem;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.menu.Sauce;
import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.InstructionGroup;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.service.model.v3.CartComplimentarySideForm;
import com.sollavel.android.service.model.v3.CartDealForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartProductInstructionForm;
import com.sollavel.android.service.model.v3.CartSectionForm;
import com.sollavel.android.utils.InValidDealError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CartProductFormFactory {

    /**
     * Configuration id used by the one-argument create; callers that already have a configuration
     * id use the two-argument overload.
     */
    static final int DEFAULT_PRODUCT_CONFIG_ID = 0;

    @Inject
    public CartProductFormFactory() {
    }

    /**
     * Only non-default instructions are sent, so an untouched option adds no form. A default cut
     * adds nothing, while a non-default bake adds a form with group BAKE and that instruction's
     * id.
     */
    private static void addInstructionForm(List<CartProductInstructionForm> instructions, long groupId, @Nullable Instruction instruction) {
        if ((instruction != null) && !instruction.isDefault()) {
            CartProductInstructionForm form = new CartProductInstructionForm();
            form.groupId = groupId;
            form.detailId = instruction.getId();
            instructions.add(form);
        }
    }

    /**
     * Sauce and cut group ids depend on the crust size, while cheese and bake use fixed
     * InstructionGroup constants. The list holds zero to four entries, always in the order sauce,
     * cheese, bake, cut.
     */
    private static List<CartProductInstructionForm> createInstructions(Pizza pizza) {
        List<CartProductInstructionForm> instructions = new ArrayList<>();

        addInstructionForm(instructions, pizza.getCrustSize().getSauceInstructionId(), pizza.getSauceAmount());
        addInstructionForm(instructions, InstructionGroup.CHEESE, pizza.getCheeseAmount());
        addInstructionForm(instructions, InstructionGroup.BAKE, pizza.getBake());
        addInstructionForm(instructions, pizza.getCrustSize().getCutInstructionId(), pizza.getCut());

        return instructions;
    }

    /**
     * Returns null when no sauce is chosen, and also when the chosen sauce's id matches the
     * instruction named "None" in the pizza's sauce group, so choosing None sends no sauce id.
     * When the group or its None entry is absent, the chosen sauce's id is returned as is.
     */
    @Nullable
    private static Long getPizzaSauceId(Pizza pizza) {
        Sauce selectedSauce = pizza.getSauce();
        if (selectedSauce != null) {
            InstructionGroup sauce = pizza.getSauceInstructions();
            Instruction none = (sauce != null) ? sauce.findInstructionByName("None") : null;
            return (none != null) && (none.getId() == selectedSauce.id) ? null : selectedSauce.id;
        }
        return null;
    }

    /**
     * Makes one side form per choice, in list order, copying the choice's sku and complimentary
     * side id. An empty list gives an empty list.
     */
    private static List<CartComplimentarySideForm> sideSkusToSides(List<SideChoice> sideList) {
        List<CartComplimentarySideForm> sides = new ArrayList<>();
        for (SideChoice sideChoice : sideList) {
            CartComplimentarySideForm side = new CartComplimentarySideForm();
            side.sku = sideChoice.getSku();
            side.id = sideChoice.getComplimentarySideId();

            sides.add(side);
        }
        return sides;
    }

    @NonNull
    public CartProductForm create(MenuItem menuItem) {
        return create(menuItem, DEFAULT_PRODUCT_CONFIG_ID);
    }

    /**
     * Mix-and-match deals loop over the chosen items, and other deals loop over the deal's step
     * count. Take a three-step deal where getChosenDealItem returns null for step 1: the form gets
     * two product forms and one InValidDealError is logged, so a form can hold fewer products than
     * the deal has steps.
     */
    @NonNull
    public CartDealForm createDeal(DealModel deal, String dealInstantId, String dealGroupId, int quantity) {
        CartDealForm cartDealForm = new CartDealForm();

        cartDealForm.dealGroupId = dealGroupId;
        cartDealForm.quantity = quantity;
        cartDealForm.dealId = deal.getDealId();
        cartDealForm.vendorRewardId = deal.getVendorRewardId();
        cartDealForm.products = new ArrayList<>();
        cartDealForm.shopcartItemId = dealInstantId;
        cartDealForm.promoCode = deal.getPromoCode();

        int numberOfDealSteps = deal.isMixMatchDeal() ? deal.getChosenDealItems().size() : deal.getStepCount();
        for (int i = 0; i < numberOfDealSteps; i++) {
            final int stepOrItemIndex = i;
            ChosenDealItem chosenDealItem = deal.getChosenDealItem(stepOrItemIndex);

            if (chosenDealItem != null) {
                CartProductForm cartProductForm = chosenDealItem.toCartProductForm();
                cartDealForm.products.add(cartProductForm);
            } else {
                // A missing item is logged rather than thrown, so the deal form is still returned
                // without that product.
                Timber.e(new InValidDealError("Unable to Create Deal Products: " + deal.getDealId() + " step no.: " + stepOrItemIndex));
            }
        }

        return cartDealForm;
    }

    /**
     * Only NonPizza and Pizza are handled. Any other MenuItem, and null as well since instanceof
     * is false for it, throws UnsupportedOperationException.
     */
    @NonNull
    public static CartProductForm create(MenuItem menuItem, int productConfigurationId) {
        if (menuItem instanceof NonPizza) {
            return create((NonPizza) menuItem, productConfigurationId);
        } else if (menuItem instanceof Pizza) {
            return create((Pizza) menuItem, productConfigurationId);
        }
        throw new UnsupportedOperationException("New implementer of MenuItem not yet supported.");
    }

    private static List<CartProductInstructionForm> createInstructions(NonPizza nonPizza) {
        List<CartProductInstructionForm> instructions = new ArrayList<>();

        addInstructionForm(instructions, InstructionGroup.BAKE, nonPizza.getSelectedBakeInstruction());

        return instructions;
    }

    private static CartProductForm create(Pizza pizza, int productConfigurationId) {
        CartProductForm form = new CartProductForm();

        form.setPapaSized(pizza.isPapaSized());
        form.setSku(pizza.getSku().getSkuAsString());
        form.setProductConfigurationId(productConfigurationId);
        form.setQuantity(pizza.getQuantity());
        form.setSauceId(getPizzaSauceId(pizza));

        // Whole toppings go to sectionWhole, left toppings to sectionOne and right toppings to
        // sectionTwo. Each section form is set before its getter is read, because the getter is
        // dereferenced straight away.
        form.setSectionWhole(new CartSectionForm());
        form.getSectionWhole().toppings = pizza.getSelectedWholeToppings();

        form.setSectionOne(new CartSectionForm());
        form.getSectionOne().toppings = pizza.getSelectedLeftToppings();

        form.setSectionTwo(new CartSectionForm());
        form.getSectionTwo().toppings = pizza.getSelectedRightToppings();

        form.setInstructions(createInstructions(pizza));
        form.setSides(sideSkusToSides(pizza.getSideChoices()));
        form.setProductModificationCodes(pizza.getSelectedProductModificationCodes());

        return form;
    }

    /**
     * Non-pizza forms leave papa sizing, sauce, topping sections and modification codes unset.
     * They carry only the configuration id, sku, quantity, bake instruction and sides.
     */
    private static CartProductForm create(NonPizza nonPizza, int productConfigurationId) {
        CartProductForm form = new CartProductForm();

        form.setProductConfigurationId(productConfigurationId);
        form.setSku(nonPizza.getSku().getSkuAsString());
        form.setQuantity(nonPizza.getQuantity());
        form.setInstructions(createInstructions(nonPizza));
        form.setSides(sideSkusToSides(nonPizza.getSideChoices()));

        return form;
    }
}
