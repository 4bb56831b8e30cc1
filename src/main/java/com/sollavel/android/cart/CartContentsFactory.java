/*
 * Builds the ordered list of renderable rows for the cart checkout screen from a CartModel.
 * generateCartCheckoutItems returns an empty list when the cart is not displayable. Otherwise it
 * appends rows in a fixed order, and the upsell row depends on both the add-to-cart upsell count
 * and a remote flag.
 */
package com.sollavel.android.cart;

import com.sollavel.android.cart.items.Upsells;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.views.renderer.CartMessage;
import com.sollavel.android.views.renderer.Renderable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CartContentsFactory {
    @Inject
    public CartContentsFactory() {
        // Nothing to do
    }

    /**
     * Returns a new list on each call; an empty result means there is nothing to render, not that
     * something failed.
     */
    public List<Renderable> generateCartCheckoutItems(CartModel cartModel) {
        List<Renderable> renderableItems = new ArrayList<>();
        if (cartModel.isCartDisplayable()) {
            // Warning first, then deals, products, upsells and legal warnings
            if (cartModel.getWarningMessage() != null) {
                renderableItems.add(new CartMessage(cartModel.getWarningMessage()));
            }
            renderableItems.addAll(cartModel.getDeals());
            renderableItems.addAll(cartModel.getProductViewModels());
            if (!cartModel.getUpsells().isEmpty()) {
                // The upsell row shows when no add-to-cart upsells were counted, or when the flag
                // is off. With a count of 2 and the flag true the row is hidden; with a count of 0
                // it shows whatever the flag says.
                if (cartModel.getTotalAddToCartUpsellCount() == 0
                        || !LeanplumVariables.upsellModalsPreventCartDealApiUpsell) {
                    renderableItems.add(new Upsells(cartModel.getUpsells()));
                }
            }
            if (cartModel.getCombinedLegalWarnings().hasWarnings()) {
                renderableItems.add(cartModel.getCombinedLegalWarnings());
            }
        }
        return renderableItems;
    }

}
