/*
 * Models one upsell option shown to the user: a product with price text, a mutable state, and a
 * kind that is swap, modification or suggestion.
 */
package com.sollavel.android.upsell.modal

import com.sollavel.android.menu.product.ProductModificationModel

data class UpsellItem(val productName: String,
                      val productImage: String?,
                      var priceInfo: String,
                      var state: State,

                      val type: Type,

                      val productSku: String? = null,
                      val modType: String,
                      val productModificationModel: ProductModificationModel? = null,
                      val tag: String? = null) {
    /**
     * Declared outside the constructor, so the data-class equals, hashCode and copy ignore it.
     */
    var shopCartId: String? = null

    fun isSwappable(): Boolean = type == Type.SWAP
    fun isUnavailable() = state == State.NOT_AVAILABLE

    enum class State {
        AVAILABLE,
        NOT_AVAILABLE,
        IN_PROGRESS,
        ADDED
    }

    enum class Type {
        SWAP,

        MOD,
        SUGGESTION
    }
}
