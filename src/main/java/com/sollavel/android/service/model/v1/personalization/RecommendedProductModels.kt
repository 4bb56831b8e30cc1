/*
 * Builds at most one ProductSuggestionModel per suggestion from its first identifier of type
 * online-product-group-id, attaching the value of the first propensity metadata entry if there is
 * one.
 */
package com.sollavel.android.service.model.v1.personalization

/*
    Collects the suggested product groups from a list of product suggestions
 */
class RecommendedProductModels (
    suggestions: List<ProductSuggestion>?
) {

    private val productList = ArrayList<ProductSuggestionModel>()

    init {
        suggestions?.forEach {
            it.ids?.let { ids ->
                for (productIdentifier in ids) {
                    // For example, ids [(sku,"1"), (online-product-group-id,"g7")] with metadata
                    // [(propensity,"0.8")] yields a model ("g7", suggestionId, "0.8").
                    if (productIdentifier.type == "online-product-group-id") {
                        productIdentifier.id?.let { id ->
                            val productSuggestion = ProductSuggestionModel(id, it.suggestionId, null)
                            // This it shadows the suggestion; propensity stays null when no key
                            // matches.
                            it.metaData?.let {
                                for (metaData in it) {
                                    if (metaData.key == PROPENSITY_KEY) {
                                        productSuggestion.propensity = metaData.value
                                        break
                                    }
                                }
                            }
                            productList.add(productSuggestion)
                        }
                        // Only the first matching identifier counts, even when its id is null and
                        // nothing is added.
                        break
                    }
                }
            }
        }
    }

    /**
     * Returns the internal list itself as a read-only view.
     */
    val products: List<ProductSuggestionModel>
        get() = productList

    companion object {
        const val PROPENSITY_KEY = "propensity"
    }
}
