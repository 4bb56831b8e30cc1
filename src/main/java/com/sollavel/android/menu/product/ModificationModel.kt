/*
 * A named group of product modifications with a type description, which sorts by sortOrder alone.
 */
package com.sollavel.android.menu.product

import java.io.Serializable

class ModificationModel(
        val name: String?,
        val productModificationModels: List<ProductModificationModel>,
        private val sortOrder: Int?,
        val modificationTypeDescription: String)
    : Serializable,
        Comparable<ModificationModel> {
    override fun compareTo(other: ModificationModel): Int {
        // compareValues puts a null sortOrder before any number, and two nulls compare as equal.
        return compareValues(sortOrder, other.sortOrder)
    }

}
