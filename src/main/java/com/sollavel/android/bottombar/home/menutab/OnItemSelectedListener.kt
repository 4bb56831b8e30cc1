/*
 * Adds a see-all callback with a category id and section id to product group selection.
 */
package com.sollavel.android.bottombar.home.menutab

import com.sollavel.android.menu.product.OnProductGroupSelectedListener

interface OnItemSelectedListener : OnProductGroupSelectedListener {
    fun seeAllProductGroupSelected(menuCategoryId: Int, menuSectionId: String)
}
