/*
 * Tells a GridLayoutManager how many columns each list position spans: a ProductGroup takes one
 * column and any other item takes the whole row. With spanColumns 2, two product groups sit side
 * by side.
 */
package com.sollavel.android.menu.product;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sollavel.android.views.renderer.Renderable;

import java.util.List;

public class ProductGroupListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final List<Renderable> menuItems;
    private int spanColumns;

    public ProductGroupListSpanSizeLookup(List<Renderable> menuItems, int spanColumns) {
        this.menuItems = menuItems;
        this.spanColumns = spanColumns;
    }

    @Override
    public int getSpanSize(int position) {
        return menuItems.get(position) instanceof ProductGroup ? 1 : spanColumns;
    }
}
