/*
 * Binds each FrequentItem to a card in a horizontal list: title, formatted price, an image through
 * ImageLoader, and two click targets that both report the item to the presenter. The item count
 * and every position are read from the same content list, so the list must not change while bound.
 * Horizontal padding is chosen by position, giving the first and last cards a wider outer edge.
 */
package com.sollavel.android.cart.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.sollavel.android.R;
import com.sollavel.android.cart.CartContract;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.product.FixedRatioImageView;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.views.CustomFontTextView;

public final class FrequentItemsAdapter extends RecyclerView.Adapter<FrequentItemViewHolder> {
    private final FrequentItems content;
    private final ImageLoader imageLoader;
    private final CartContract.Presenter presenter;

    /**
     * The view type is ignored, so every row inflates the same layout, unattached, into the
     * parent's params.
     */
    public FrequentItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frequent_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new FrequentItemViewHolder(view);
    }

    public void onViewRecycled(FrequentItemViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageLoader loader = this.imageLoader;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // Passes the row's image view to the loader's clear before the holder is handed back for
        // reuse by another position.
        loader.clear((FixedRatioImageView)itemView.findViewById(R.id.productGroupImage));
        super.onViewRecycled(holder);
    }

    public void onBindViewHolder(FrequentItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // get throws if the position lies outside the list, so the list must match getItemCount.
        final FrequentItem item = this.content.getItemList().get(position);
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        CustomFontTextView titleView = itemView.findViewById(R.id.productGroupTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "holder.itemView.productGroupTitle");
        titleView.setText(item.getTitle());
        itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        CustomFontTextView priceView = itemView.findViewById(R.id.productGroupPrice);
        Intrinsics.checkNotNullExpressionValue(priceView, "holder.itemView.productGroupPrice");
        priceView.setText(MoneyFormatter.format(item.getDisplayPrice(), ""));
        ImageLoader loader = this.imageLoader;
        String image = item.getImage();
        itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The placeholder drawable id goes to the loader together with the image URL and the
        // target view.
        loader.loadImageIntoViewForList(image, (FixedRatioImageView)itemView.findViewById(R.id.productGroupImage), R.drawable.image_placeholder);
        itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        CardView card = itemView.findViewById(R.id.productGroupCard);
        // The listener captures the item bound now. A later bind to this holder sets a new
        // listener, so a click always reports the current row.
        card.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                FrequentItemsAdapter.this.getPresenter().frequentItemClicked(item);
            }
        });

        itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        Button orderButton = itemView.findViewById(R.id.orderButton);
        // The order button makes the same presenter call as the card, so both targets act alike.
        orderButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                FrequentItemsAdapter.this.getPresenter().frequentItemClicked(item);
            }
        });

        itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        // getDimension returns pixels as a float. The int casts below truncate them, so 16.75
        // becomes 16.
        float startEndMargin = context.getResources().getDimension(R.dimen.cardview_start_end_margin);
        itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        Context marginContext = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(marginContext, "holder.itemView.context");
        float recyclerMargin = marginContext.getResources().getDimension(R.dimen.cardview_recyclerview_margin);
        View rootView;
        int leftPadding;
        int rightPadding;
        // The first and last cards get the wider outer margin on their outer side.
        if (position == 0) {
            itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            rootView = itemView;
            leftPadding = (int)startEndMargin;
            rightPadding = (int)recyclerMargin;
            rootView.setPadding(leftPadding, 0, rightPadding, 0);
        } else if (position == this.content.getItemList().size() - 1) {
            itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            rootView = itemView;
            leftPadding = (int)recyclerMargin;
            rightPadding = (int)startEndMargin;
            rootView.setPadding(leftPadding, 0, rightPadding, 0);
        } else {
            itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            rootView = itemView;
            leftPadding = (int)recyclerMargin;
            rootView.setPadding(leftPadding, 0, leftPadding, 0);
        }

    }

    /**
     * Read from the same list that onBindViewHolder indexes.
     */
    public int getItemCount() {
        return this.content.getItemList().size();
    }

    public final FrequentItems getContent() {
        return this.content;
    }

    public final ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    public final CartContract.Presenter getPresenter() {
        return this.presenter;
    }

    /**
     * All three arguments are required non-null and stay fixed for the adapter's life.
     */
    public FrequentItemsAdapter(FrequentItems content, ImageLoader imageLoader, CartContract.Presenter presenter) {
        super();
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.content = content;
        this.imageLoader = imageLoader;
        this.presenter = presenter;
    }
}
