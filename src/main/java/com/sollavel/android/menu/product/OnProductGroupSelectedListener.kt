package com.sollavel.android.menu.product

/**
 * Receives the group a user picks from a category list.
 */
interface OnProductGroupSelectedListener {
  /**
   * Callback on product group selected
   */
  fun productGroupSelected(productGroup: ProductGroup)
}
