package com.sollavel.android.home;

import com.sollavel.android.menu.product.ProductGroup;

/**
 * Callback interface used to notify when a {@link ProductGroup} has been selected.
 */
public interface OnProductSelectedListener {

  /**
   * Listens for an event when a {@link ProductGroup} has been selected.
   *
   * @param productGroup - The product that was selected.
   */
  void onItemSelected(ProductGroup productGroup);
}
