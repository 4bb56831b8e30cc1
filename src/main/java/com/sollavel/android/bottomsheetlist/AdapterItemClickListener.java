/*
 * Row click listener that stores an adapter, item, position and type tag at bind time. On click it
 * passes them, with the clicked view, to a static handler on the adapter class. Type 0 routes to
 * the bottom-sheet list adapter with a spinner item; every other value routes to the sauce adapter
 * with a sauce.
 */
package com.sollavel.android.bottomsheetlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollavel.android.menu.Sauce;
import com.sollavel.android.menu.pizzabuilder.customization.adapter.SauceAdapter;
import com.sollavel.android.views.models.SpinnerItem;

/** Item click listener that forwards to the owning adapter, chosen by {@code type}. */
public final class AdapterItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    /**
     * Fixed at construction, so the row must be rebound after the list shifts for this to match
     * the row's place.
     */
    public final int position;
    public final int type;

    public AdapterItemClickListener(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BottomSheetListViewAdapter.onItemClicked((BottomSheetListViewAdapter) this.adapter, (SpinnerItem) this.item, this.position, view);
                return;
            default:
                SauceAdapter.onSauceClicked((SauceAdapter) this.adapter, (Sauce) this.item, this.position, view);
                return;
        }
    }
}
