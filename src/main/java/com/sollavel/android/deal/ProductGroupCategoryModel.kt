package com.sollavel.android.deal

import com.sollavel.android.menu.product.ProductGroup

/**
 * Model object to represent a [ProductGroup] in a Category
 *
 * @param categoryName The name of the category that the given list of [ProductGroup] represent.
 * @param productGroups A collection of product groups to represent in the category.
 */
data class ProductGroupCategoryModel(val categoryName: String,
                                     val productGroups: List<ProductGroup>)
