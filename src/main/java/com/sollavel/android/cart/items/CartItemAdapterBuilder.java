/*
 * Builds RecyclerView adapters for cart rows from a CompositeRenderer. The read-only,
 * flat-elevation and items-addable flags are passed straight to the composite. build() registers
 * the composite's renderers in a new RendererBuilder and wraps the data in an adapter. The adapter
 * can look up a row's position from its shop-cart item id.
 */
package com.sollavel.android.cart.items;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;
import com.sollavel.android.cart.ShopCartItemIdProvider;
import com.sollavel.android.views.renderer.CompositeRenderer;
import com.sollavel.android.views.renderer.Renderable;

import java.util.List;

public class CartItemAdapterBuilder {

    private final CompositeRenderer<Renderable> compositeRenderer;

    public CartItemAdapterBuilder(CompositeRenderer<Renderable> compositeRenderer) {
        this.compositeRenderer = compositeRenderer;
    }

    public boolean isReadOnly() {
        return compositeRenderer.isReadOnly();
    }

    public void setFlatElevation() {
        compositeRenderer.setFlatElevation();
    }

    public void setItemsAddable() {
        compositeRenderer.setItemsAddable();
    }

    public void setReadOnly() {
        compositeRenderer.setReadOnly();
    }

    public ShopCartIdFindingRecyclerAdapter build(ListAdapteeCollection<Renderable> data) {
        // A new RendererBuilder is made for each build, so adapters built from the same composite
        // do not share a builder.
        final RendererBuilder<Renderable> delegate = new RendererBuilder<>();
        compositeRenderer.bindAll(delegate);
        return new ShopCartIdFindingRecyclerAdapter(delegate, data);
    }

    public ShopCartIdFindingRecyclerAdapter build(final List<Renderable> data) {
        // Convenience overload that wraps a plain list in the collection type the adapter needs.
        return build(new ListAdapteeCollection<Renderable>(data));
    }

    public static class ShopCartIdFindingRecyclerAdapter extends RVRendererAdapter<Renderable> {
        ShopCartIdFindingRecyclerAdapter(RendererBuilder<Renderable> delegate, AdapteeCollection<Renderable> source) {
            super(delegate, source);
        }

        /**
         * A linear scan in adapter order that checks only items implementing
         * ShopCartItemIdProvider; the first match wins. shopCartId must not be null when any such
         * item exists, because equals is called on it.
         */
        public int findPositionByShopCartId(String shopCartId) {
            for (int i = 0; i < getItemCount(); i++) {
                final Renderable item = getItem(i);
                if (item instanceof ShopCartItemIdProvider) {
                    final ShopCartItemIdProvider idProvider = (ShopCartItemIdProvider) item;
                    if (shopCartId.equals(idProvider.getShopCartItemId())) {
                        return i;
                    }
                }
            }
            // When nothing matches, the method falls back to position 0, the same value a match on
            // the first row gives.
            return 0;
        }
    }
}
