/*
 * Turns the discount promos and tracking promos in a cart response's state into CartDiscount view
 * models. generateUpdatedViewModel joins the two lists and does not read the menu argument. Both
 * helpers skip a null state, a null promo list and null entries, so each returns an empty list
 * rather than null.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;

import com.sollavel.android.cart.items.CartDiscount;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.service.model.v2.CartResponseForm;
import com.sollavel.android.service.model.v3.CartPromoForm;
import com.sollavel.android.service.model.v3.CartStateForm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CartDiscountModelManager implements ModelManager<CartDiscount> {
    @Inject
    public CartDiscountModelManager() {
        // Nothing to do
    }

    @Override
    @NonNull
    public List<CartDiscount> generateUpdatedViewModel(CartResponseForm cartResponse, Menu menu) {
        List<CartDiscount> promos = new ArrayList<>();
        // Tracking promos are added before discount promos, so they lead the returned list.
        promos.addAll(getCartTrackingPromos(cartResponse.state));
        promos.addAll(getCartDiscounts(cartResponse.state));
        return promos;
    }

    @NonNull
    public List<CartDiscount> getCartDiscounts(CartStateForm cartStateForm) {
        List<CartDiscount> cartDiscountViewModels = new ArrayList<>();
        if (cartStateForm != null && cartStateForm.discountPromos != null) {
            for (CartPromoForm discountPromo : cartStateForm.discountPromos) {
                if (discountPromo != null) {
                    // The server's type string is mapped through
                    // DiscountPromoTypeFromServer.valueOf. Any exception it raises ends the loop,
                    // and no list is returned for the whole response.
                    cartDiscountViewModels.add(new CartDiscount(
                            DiscountPromoTypeFromServer.valueOf(discountPromo.type),
                            discountPromo.description,
                            discountPromo.dollarAmount,
                            discountPromo.discountFactor,
                            discountPromo.promoCode));
                }
            }
        }
        return cartDiscountViewModels;
    }

    @NonNull
    public List<CartDiscount> getCartTrackingPromos(CartStateForm cartStateForm) {
        List<CartDiscount> cartTrackingPromoViewModels = new ArrayList<>();
        if (cartStateForm != null && cartStateForm.trackingPromos != null) {
            for (CartPromoForm trackingPromo : cartStateForm.trackingPromos) {
                if (trackingPromo != null) {
                    // Tracking promos carry only a description and a promo code. Type, dollar
                    // amount and discount factor are left null, which is what sets them apart from
                    // discount entries in the combined list.
                    cartTrackingPromoViewModels.add(new CartDiscount(
                            null,
                            trackingPromo.description,
                            null,
                            null,
                            trackingPromo.promoCode));
                }
            }
        }
        return cartTrackingPromoViewModels;
    }

}
