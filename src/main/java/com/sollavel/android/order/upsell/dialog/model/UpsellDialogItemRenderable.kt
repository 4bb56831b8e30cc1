/*
 * Pairs an upsell product group with a mutable quantity that starts at zero and that the row
 * edits.
 */
package com.sollavel.android.order.upsell.dialog.model

import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.views.renderer.Renderable

data class UpsellDialogItemRenderable(
        val productGroup: ProductGroup,
        var quantity: Int = 0
) : Renderable
