/*
 * Builds RecyclerView adapters whose renderers come from one shared composite renderer, and finds
 * an item's row by its cart item id. Both build overloads end in the collection-based one. It
 * creates a fresh RendererBuilder for each adapter and has the composite renderer bind all its
 * renderers into it before wrapping the items. The read-only and flat-elevation methods only
 * forward to that shared composite renderer, which every build binds from.
 */
package com.sollavel.android.order.builder

import com.sollavel.android.cart.ShopCartItemIdProvider
import com.sollavel.android.views.renderer.CompositeRenderer
import com.sollavel.android.views.renderer.Renderable
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.AdapteeCollection
import com.pedrogomez.renderers.RendererBuilder

class OrderItemAdapterBuilder(private val compositeRenderer: CompositeRenderer<Renderable>) {
    
    fun build(items: List<Renderable>): ShopCartIdFindingRecyclerAdapter {
        return build(ListAdapteeCollection(items))
    }

    fun isReadOnly(): Boolean {
        return compositeRenderer.isReadOnly
    }

    fun setFlatElevation() {
        compositeRenderer.setFlatElevation()
    }

    fun setReadOnly() {
        compositeRenderer.setReadOnly()
    }

    fun build(items: ListAdapteeCollection<Renderable>): ShopCartIdFindingRecyclerAdapter {
        val renderers = RendererBuilder<Renderable>()
        compositeRenderer.bindAll(renderers)
        return ShopCartIdFindingRecyclerAdapter(renderers, items)
    }

    class ShopCartIdFindingRecyclerAdapter(
        rendererBuilder: RendererBuilder<Renderable>,
        collection: AdapteeCollection<Renderable>
    ) :
        RVRendererAdapter<Renderable>(rendererBuilder, collection) {

        fun findPositionByShopCartId(shopCartId: String): Int {
            for (i in 0 until itemCount) {
                val item = getItem(i)
                // Items that do not implement ShopCartItemIdProvider are skipped, and the first
                // matching position wins.
                if (item is ShopCartItemIdProvider) {
                    if (shopCartId == item.getShopCartItemId()) {
                        return i
                    }
                }
            }
            // An empty list or an id that matches nothing gives 0, the same value as a match on
            // the first row.
            return 0
        }
    }
}
