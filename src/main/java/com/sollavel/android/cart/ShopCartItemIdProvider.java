/*
 * Contract for anything that can report its shopping cart item id.
 */
package com.sollavel.android.cart;

public interface ShopCartItemIdProvider {
  String getShopCartItemId();
}
