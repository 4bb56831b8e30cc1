/*
 * Wraps a non-pizza product picked for a deal slot together with its product configuration id,
 * menu group and cart line id, and turns it into a cart request form or a display view model.
 * Equality and hashing cover all four fields, so two picks differ if any one of them does, even
 * when the product is the same.
 */
package com.sollavel.android.deal;

import androidx.annotation.VisibleForTesting;

import com.sollavel.android.cart.CartProductFormFactory;
import com.sollavel.android.cart.NonPizza;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.store.ProductType;

import java.util.List;
import java.util.Objects;

public class ChosenDealItemNonPizza implements ChosenDealItem {
    private final NonPizza nonPizza;
    /**
     * Configuration id handed to the cart form factory alongside the product; besides that it is
     * only compared in equals and hashed.
     */
    private final int productConfigId;
    private final ProductGroup productGroup;
    /**
     * Cart line id; toCartProductForm copies it onto the form after the factory has built it.
     */
    private final String shopCartId;

    public ChosenDealItemNonPizza(NonPizza nonPizza, int productConfigId, ProductGroup productGroup, String shopCartId) {
        this.nonPizza = nonPizza;
        this.productConfigId = productConfigId;
        this.productGroup = productGroup;
        this.shopCartId = shopCartId;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChosenDealItemNonPizza)) {
            return false;
        }
        ChosenDealItemNonPizza chosenDealItemNonPizza = (ChosenDealItemNonPizza) obj;
        if (this.productConfigId != chosenDealItemNonPizza.productConfigId || !Objects.equals(this.nonPizza, chosenDealItemNonPizza.nonPizza) || !Objects.equals(this.productGroup, chosenDealItemNonPizza.productGroup) || !Objects.equals(this.shopCartId, chosenDealItemNonPizza.shopCartId)) {
            isEqual = false;
        }
        return isEqual;
    }

    /**
     * Maps the product type id of the item's SKU to a type string through ProductType, so the
     * result depends only on the SKU and not on the group or config id.
     */
    @Override
    public String getItemType() {
        return ProductType.get(this.nonPizza.getSku().getProductTypeId());
    }

    @VisibleForTesting
    public NonPizza getNonPizza() {
        return this.nonPizza;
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
        return this.nonPizza.getSideChoices();
    }

    public String getSku() {
        return this.nonPizza.getSku().getSkuAsString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.nonPizza, this.productConfigId, this.productGroup, this.shopCartId);
    }

    @Override
    public boolean isPizza() {
        return false;
    }

    /**
     * The factory is given only the product and config id, so the cart line id is set here
     * afterward.
     */
    @Override
    public CartProductForm toCartProductForm() {
        CartProductForm form = CartProductFormFactory.create(this.nonPizza, this.productConfigId);
        form.setShopcartItemId(this.shopCartId);
        return form;
    }

    /**
     * Builds the view from the product alone and ignores the menu argument, unlike the pizza
     * variant, which resolves topping names through it.
     */
    @Override
    public ProductViewModel toProductViewModel(Menu menu) {
        return new ProductViewModel(this.nonPizza);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChosenDealItemNonPizza{nonPizza=");
        sb.append(this.nonPizza);
        sb.append(", productConfigId=");
        sb.append(this.productConfigId);
        sb.append(", productGroup=");
        sb.append(this.productGroup);
        sb.append(", shopCartId='");
        return sb.append(this.shopCartId).append("'}").toString();
    }
}
