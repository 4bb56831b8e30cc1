/*
 * Carries one discount or promo line for the cart as a renderable item. It holds the server-given
 * type, a description, an amount, a discount and a promo code. All are set once in the constructor
 * and read directly through public final fields, with no checks, so any of them may be null.
 */
package com.sollavel.android.cart.items;

import com.sollavel.android.cart.DiscountPromoTypeFromServer;
import com.sollavel.android.views.renderer.Renderable;

public class CartDiscount implements Renderable {
    public final DiscountPromoTypeFromServer type;
    public final String description;
    public final Double amount;
    public final Double discount;
    public final String promoCode;

    public CartDiscount (DiscountPromoTypeFromServer type,
                         String description,
                         Double amount,
                         Double discount,
                         String promoCode) {
        this.type = type;
        this.description = description;
        this.amount = amount;
        this.discount = discount;
        this.promoCode = promoCode;
    }
}
