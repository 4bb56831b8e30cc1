/*
 * Picks the menu's upsells whose keys appear in the cart response's upsell ids, in menu map order.
 */
package com.sollavel.android.cart

import com.sollavel.android.cart.items.Upsell
import com.sollavel.android.menu.Menu
import com.sollavel.android.service.model.v2.CartResponseForm

class UpsellModelManager : ModelManager<Upsell> {

    override
    fun generateUpdatedViewModel(
        cartResponseForm: CartResponseForm,
        menu: Menu
    ): List<Upsell> {
        // No id list means no upsells.
        val upsellIdList = cartResponseForm.upsellIdList ?: return emptyList()
        return menu.upsells.filterKeys { it in upsellIdList }.values.toList()
    }
}
