/*
 * Holds one inflated frequent-item view; the adapter looks up its children by id on every bind.
 */
package com.sollavel.android.cart.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FrequentItemViewHolder extends RecyclerView.ViewHolder {
    public FrequentItemViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
