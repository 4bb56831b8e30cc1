/*
 * Read-only view of a cart for display: products, discounts, deals and upsells as lists, combined
 * legal warnings, an order summary, and two flags saying whether the cart has content and whether
 * it can be shown.
 */
package com.sollavel.android.cart;

import com.sollavel.android.cart.items.CartDiscount;
import com.sollavel.android.cart.items.CombinedLegalWarnings;
import com.sollavel.android.cart.items.Deal;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.cart.items.Upsell;

import java.util.List;

public interface CartViewModel {

  List<ProductViewModel> getProductViewModels();

  List<CartDiscount> getCartDiscounts();

  List<Deal> getDeals();

  List<Upsell> getUpsells();

  CombinedLegalWarnings getCombinedLegalWarnings();

  boolean hasProductsOrDeals();

  boolean isCartDisplayable();

  OrderSummary getOrderSummary();
}
