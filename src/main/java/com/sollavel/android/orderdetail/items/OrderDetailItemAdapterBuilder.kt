/*
 * Builds RecyclerView adapters for order detail items from one composite renderer. Each build call
 * makes a fresh RendererBuilder, lets the composite renderer bind its renderers into it, and wraps
 * the given items in an adapter. The mode setters and isReadOnly forward to that same composite
 * renderer, so every adapter this builder makes shares its state.
 */
package com.sollavel.android.orderdetail.items

import com.sollavel.android.views.renderer.CompositeRenderer
import com.sollavel.android.views.renderer.Renderable
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.AdapteeCollection
import com.pedrogomez.renderers.RendererBuilder

class OrderDetailItemAdapterBuilder constructor(
    private val compositeRenderer: CompositeRenderer<Renderable>
) {

    class ShopCartIdFindingRecyclerAdapter(
        rendererBuilder: RendererBuilder<Renderable>,
        collection: AdapteeCollection<Renderable>
    ) : RVRendererAdapter<Renderable>(rendererBuilder, collection)

    /**
     * The public overload wraps the plain list in a ListAdapteeCollection, and the adapter reads
     * its items from that collection.
     */
    fun build(items: List<Renderable>) = build(ListAdapteeCollection<Renderable>(items))

    fun setItemsAddable() {
        compositeRenderer.setItemsAddable()
    }

    fun setReadOnly() {
        compositeRenderer.setReadOnly()
    }

    fun isReadOnly(): Boolean {
        return compositeRenderer.isReadOnly
    }

    private fun build(items: ListAdapteeCollection<Renderable>): ShopCartIdFindingRecyclerAdapter {
        val rendererBuilder = RendererBuilder<Renderable>()
        // Without this binding step the RendererBuilder has no renderer for any item type.
        compositeRenderer.bindAll(rendererBuilder)
        return ShopCartIdFindingRecyclerAdapter(rendererBuilder, items)
    }
}
