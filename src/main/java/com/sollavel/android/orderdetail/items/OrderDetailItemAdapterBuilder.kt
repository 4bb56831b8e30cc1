package com.sollavel.android.orderdetail.items

import com.sollavel.android.views.renderer.CompositeRenderer
import com.sollavel.android.views.renderer.Renderable
import wa.AlertItemList
import wa.RenderableAdapter
import wa.RendererCollection
import wa.RendererRegistry

class OrderDetailItemAdapterBuilder constructor(
    private val compositeRenderer: CompositeRenderer<Renderable>
) {

    class ShopCartIdFindingRecyclerAdapter(
        rendererBuilder: RendererRegistry<Renderable>,
        collection: RendererCollection<Renderable>
    ) : RenderableAdapter<Renderable>(rendererBuilder, collection)

    /**
     * The items are wrapped in an AlertItemList, which becomes the adapter's collection.
     */
    fun build(items: MutableList<out Renderable>) = build(AlertItemList<Renderable>(items))

    fun setItemsAddable() {
        compositeRenderer.setItemsAddable()
    }

    fun setReadOnly() {
        compositeRenderer.setReadOnly()
    }

    fun isReadOnly(): Boolean {
        return compositeRenderer.isReadOnly
    }

    /**
     * Each call creates a new registry and binds every renderer from the composite into it.
     * Adapters built from this class never share a registry.
     */
    private fun build(items: AlertItemList<Renderable>): ShopCartIdFindingRecyclerAdapter {
        val rendererBuilder = RendererRegistry<Renderable>()
        compositeRenderer.bindAll(rendererBuilder)
        return ShopCartIdFindingRecyclerAdapter(rendererBuilder, items)
    }
}
