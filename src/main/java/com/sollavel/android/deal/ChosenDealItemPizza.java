/*
 * Wraps a pizza picked for a deal slot with its product configuration id, menu group and cart line
 * id. For display it resolves whole, left and right topping ids to titles through the menu,
 * collects non-default sauce, cheese, bake and cut instructions into an id-to-name map and
 * attaches the group's sauce name overrides. For the cart it adds the papa-sized flag to the
 * factory-built form. Equality and hashing cover all four fields.
 */
package com.sollavel.android.deal;


import com.sollavel.android.cart.CartProductFormFactory;
import com.sollavel.android.cart.Pizza;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.Topping;
import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.InstructionGroup;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v5.SauceNameOverride;
import com.sollavel.android.store.ProductType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChosenDealItemPizza implements ChosenDealItem {
    private final Pizza pizza;
    private final int productConfigId;
    private final ProductGroup productGroup;
    private final String shopCartId;

    public ChosenDealItemPizza(Pizza pizza, int productConfigId, ProductGroup productGroup, String shopCartId) {
        this.pizza = pizza;
        this.productConfigId = productConfigId;
        this.productGroup = productGroup;
        this.shopCartId = shopCartId;
    }

    /**
     * Only instructions that are present and not marked default get an entry, so a pizza left
     * entirely at defaults yields an empty map. Sauce and cut are keyed by ids taken from the
     * crust size, while cheese and bake use fixed group constants. For example, a pizza whose only
     * non-default choice is its cheese amount yields one entry under InstructionGroup.CHEESE
     * holding that amount's name.
     */
    private Map<Long, String> getInstructions(Pizza pizza) {
        HashMap<Long, String> instructionNames = new HashMap<>();
        Instruction sauceAmount = pizza.getSauceAmount();
        if (!(sauceAmount == null || sauceAmount.isDefault())) {
            instructionNames.put(pizza.getCrustSize().getSauceInstructionId(), sauceAmount.getName());
        }
        Instruction cheeseAmount = pizza.getCheeseAmount();
        if (!(cheeseAmount == null || cheeseAmount.isDefault())) {
            instructionNames.put(InstructionGroup.CHEESE, cheeseAmount.getName());
        }
        Instruction bake = pizza.getBake();
        if (!(bake == null || bake.isDefault())) {
            instructionNames.put(InstructionGroup.BAKE, bake.getName());
        }
        Instruction cut = pizza.getCut();
        if (!(cut == null || cut.isDefault())) {
            instructionNames.put(pizza.getCrustSize().getCutInstructionId(), cut.getName());
        }
        return instructionNames;
    }

    /**
     * Never returns null: a missing group and a group without an override list both give an empty
     * immutable list, so the view model can iterate the result directly.
     */
    private List<SauceNameOverride> getSauceNameOverrideList() {
        ProductGroup productGroup = this.productGroup;
        if (productGroup == null || productGroup.getSauceNameOverrideList() == null) {
            return Collections.emptyList();
        }
        return this.productGroup.getSauceNameOverrideList();
    }

    /**
     * Keeps the input order and silently drops ids the menu cannot resolve, so the result can be
     * shorter than the input; for ids [3, 7] where only 3 is on the menu, one title comes back.
     */
    private List<String> getToppingNames(List<Long> toppingIds, Menu menu) {
        ArrayList<String> toppingNames = new ArrayList<>();
        for (Long toppingId : toppingIds) {
            Topping toppingById = menu.getToppingById(toppingId);
            if (toppingById != null) {
                toppingNames.add(toppingById.getTitle());
            }
        }
        return toppingNames;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChosenDealItemPizza)) {
            return false;
        }
        ChosenDealItemPizza chosenDealItemPizza = (ChosenDealItemPizza) obj;
        if (this.productConfigId != chosenDealItemPizza.productConfigId || !Objects.equals(this.pizza, chosenDealItemPizza.pizza) || !Objects.equals(this.productGroup, chosenDealItemPizza.productGroup) || !Objects.equals(this.shopCartId, chosenDealItemPizza.shopCartId)) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public String getItemType() {
        return ProductType.get(this.pizza.getSku().getProductTypeId());
    }

    public Pizza getPizza() {
        return this.pizza;
    }

    @Override
    public ProductGroup getProductGroup() {
        return this.productGroup;
    }

    @Override
    public String getShopCartId() {
        return this.shopCartId;
    }

    @Override
    public List<SideChoice> getSideChoices() {
        return this.pizza.getSideChoices();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.pizza, this.productConfigId, this.productGroup, this.shopCartId);
    }

    @Override
    public boolean isPizza() {
        return true;
    }

    /**
     * Unlike the non-pizza form, this one also carries the papa-sized flag, which is set after the
     * factory call together with the cart line id.
     */
    @Override
    public CartProductForm toCartProductForm() {
        CartProductForm form = CartProductFormFactory.create(this.pizza, this.productConfigId);
        form.setShopcartItemId(this.shopCartId);
        form.setPapaSized(this.pizza.isPapaSized());
        return form;
    }

    /**
     * Topping names are resolved separately from the whole, left and right selections and passed
     * in that order, followed by the instruction map, the sauce overrides and the cart line id.
     */
    @Override
    public ProductViewModel toProductViewModel(Menu menu) {
        return new ProductViewModel(this.pizza, getToppingNames(this.pizza.getSelectedWholeToppings(), menu), getToppingNames(this.pizza.getSelectedLeftToppings(), menu), getToppingNames(this.pizza.getSelectedRightToppings(), menu), getInstructions(this.pizza), getSauceNameOverrideList(), this.shopCartId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChosenDealItemPizza{pizza=");
        sb.append(this.pizza);
        sb.append(", productConfigId=");
        sb.append(this.productConfigId);
        sb.append(", productGroup=");
        sb.append(this.productGroup);
        sb.append(", shopCartId='");
        return sb.append(this.shopCartId).append("'}").toString();
    }
}
