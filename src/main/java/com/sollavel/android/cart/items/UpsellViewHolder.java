/*
 * Holds the child views of one upsell card so the adapter can fill them without searching the
 * layout each time.
 */
package com.sollavel.android.cart.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollavel.android.R;

class UpsellViewHolder extends RecyclerView.ViewHolder {

    public final View      card;
    public final TextView  title;
    public final TextView  price;
    public final ImageView image;
    public final ImageView tagImageView;
    public final TextView tagTitle;

    /**
     * Each findViewById call returns null if the inflated layout lacks that id.
     */
    public UpsellViewHolder(@NonNull View view) {
        super(view);
        title = view.findViewById(R.id.product_group_title);
        price = view.findViewById(R.id.product_group_price);
        image = view.findViewById(R.id.product_group_image);
        card = view.findViewById(R.id.product_group_card);
        tagTitle = view.findViewById(R.id.upsell_tag_title);
        tagImageView = view.findViewById(R.id.upsell_tag_icon);
    }
}
