/*
 * Minimal contract for an orderable entry: its Sku, its quantity and its name.
 */
package com.sollavel.android.cart;

import com.sollavel.android.menu.Sku;

public interface MenuItem {

  Sku getSku();

  int getQuantity();

  String getName();
}
