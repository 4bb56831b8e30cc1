/*
 * Contract for one product picked inside a deal: exposes its group, cart line id and side choices,
 * and converts it into a cart request form or a display view model.
 */
package com.sollavel.android.deal;

import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.service.model.v3.CartProductForm;

import java.util.List;

public interface ChosenDealItem {

    String getItemType();

    ProductGroup getProductGroup();

    String getShopCartId();

    List<SideChoice> getSideChoices();

    boolean isPizza();

    CartProductForm toCartProductForm();

    ProductViewModel toProductViewModel(Menu menu);
}
