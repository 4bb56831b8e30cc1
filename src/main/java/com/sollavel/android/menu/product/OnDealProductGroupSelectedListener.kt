package com.sollavel.android.menu.product

/**
 * Extends the plain listener so one object can handle both regular groups and deals identified
 * only by id.
 */
interface OnDealProductGroupSelectedListener : OnProductGroupSelectedListener {
  /**
   * Callback on deal product group selected
   */
  fun dealProductGroupSelected(productGroupId: Long)
}
