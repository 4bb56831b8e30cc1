/*
 * Feeds a list of StoreViewModel rows to a RecyclerView. Each row view is inflated from
 * choose_store_list_row and wrapped in a StoreListAdapterViewHolder that shares this adapter's
 * single presenter. The holder's bind then fills the row from the model at that position.
 */
package com.sollavel.android.location.carryout.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollavel.android.R;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapterViewHolder> {

    /**
     * Held as passed rather than copied, so the item count reflects whatever this list contains
     * when RecyclerView asks.
     */
    private final List<StoreViewModel> stores;
    private final ChooseStoreActivityContract.Presenter presenter;

    public StoreListAdapter(final List<StoreViewModel> stores, final ChooseStoreActivityContract.Presenter presenter) {
        super();
        this.stores = stores;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StoreListAdapterViewHolder holder, int position) {
        holder.bind(stores.get(position));
    }

    @NonNull
    @Override
    public StoreListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.choose_store_list_row, parent, false);
        return new StoreListAdapterViewHolder(view, presenter);
    }
}
