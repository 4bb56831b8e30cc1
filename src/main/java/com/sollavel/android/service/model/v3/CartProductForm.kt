package com.sollavel.android.service.model.v3

import com.sollavel.android.service.model.v5.PapaSize
import java.io.Serializable

/**
 * A cart line item, with separate pizza and non-pizza matching rules for deciding whether two
 * entries are the same product.
 */
class CartProductForm : Serializable {

    var favoriteId: Long? = null
    var displayPrice: String? = null
    var shopcartItemId: String? = null
    var quantity: Int? = null
    var papaSized: Boolean? = null
    var papaSize: PapaSize? = null
    var productModificationCodes: List<String>? = null
    var sauceId: Long? = null
    var sectionWhole: CartSectionForm? = null
    var sectionOne: CartSectionForm? = null
    var sectionTwo: CartSectionForm? = null
    var sides: List<CartComplimentarySideForm>? = null
    var image: String? = null
    var instructions: List<CartProductInstructionForm>? = null
    var productConfigurationId: Int? = null
    var sku: String? = null
    var status: String? = null
    var statusMessage: ResponseMessage? = null
    var title: String? = null

    private fun papaSizedEqual(other: CartProductForm): Boolean {
        // A null flag counts as false, so null matches false.
        return (papaSized ?: false) == (other.papaSized ?: false)
    }

    private fun instructionsEqual(other: CartProductForm): Boolean {
        // A null list is replaced by emptyList() before comparing.
        val first = instructions ?: emptyList()
        val second = other.instructions ?: emptyList()
        return safeListCompare(first, second)
    }

    private fun sectionEqual(
        first: CartSectionForm?,
        second: CartSectionForm?
    ): Boolean {
        // Only the toppings are compared, and a null section is treated like one with null
        // toppings.
        val firstToppings = first?.toppings ?: emptyList()
        val secondToppings = second?.toppings ?: emptyList()
        return safeListCompare(firstToppings, secondToppings)
    }

    private fun sidesEqual(other: CartProductForm): Boolean {
        val first = this.sides ?: emptyList()
        val second = other.sides ?: emptyList()
        return safeListCompare(first, second)
    }

    private fun safeListCompare(first: List<*>?, second: List<*>?): Boolean {
        // This also returns true when both are null.
        if (first == second) return true
        if (first == null || second == null) return false
        // The match ignores order: equal size plus containsAll. Counts are not checked, so [a, a,
        // b] matches [a, b, b].
        if (first.size != second.size) return false
        return first.containsAll(second)
    }

    /**
     * Used for comparing two cart items.
     * @param other The cart item added.
     * @return Whether both items are the same pizza product.
     */
    fun samePizzaProduct(other: Any?): Boolean {
        // first check reference
        if (this === other) return true

        // Price, title, image, status and the cart item id are not part of the match.
        if (other is CartProductForm) {
            // pizza, compare all properties that group pizza
            return this.instructionsEqual(other)
                    && safeListCompare(this.productModificationCodes, other.productModificationCodes)
                    && this.papaSizedEqual(other)
                    && quantity == other.quantity
                    && sauceId == other.sauceId
                    && sectionEqual(sectionOne, other.sectionOne)
                    && sectionEqual(sectionTwo, other.sectionTwo)
                    && sectionEqual(sectionWhole, other.sectionWhole)
                    && this.sidesEqual(other)
                    && sku == other.sku
        }
        return false
    }

    /**
     * Used for comparing two cart items.
     * @param other The cart item added.
     * @return Whether both items are the same non-pizza product.
     */
    fun sameNonPizzaProduct(other: Any?): Boolean {
        // first check reference
        if (this === other) return true

        // Items that differ only in quantity do not match.
        if (other is CartProductForm) {
            // not a pizza, compare only quantity, sides and sku
            return quantity == other.quantity
                    && this.sidesEqual(other)
                    && sku == other.sku
        }
        return false
    }

    companion object
}
