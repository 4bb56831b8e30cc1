/*
 * Adapter that shows every upsell in a batch as a card with a title, a formatted price and an
 * image. Tapping a card sends that upsell to the cart presenter. On each bind, the item gets a new
 * square size and margins set by its position: the outer margin goes on the outer side of the
 * first and last items, and the inner margin goes on both sides of the others. When a holder is
 * recycled, its image is released through the loader.
 */
package com.sollavel.android.cart.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollavel.android.R;
import com.sollavel.android.cart.CartContract;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.utils.MoneyFormatter;

class UpsellsAdapter extends RecyclerView.Adapter<UpsellViewHolder> {

    private final Upsells batch;
    private final ImageLoader imageLoader;
    private final CartContract.Presenter presenter;

    public UpsellsAdapter(
            @NonNull Upsells batch,
            @NonNull ImageLoader imageLoader,
            @NonNull CartContract.Presenter presenter) {
        this.batch = batch;
        this.imageLoader = imageLoader;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // Unlike the specials strip, this list has no cap: the count is the full upsell list.
        return batch.upsellList.size();
    }

    @Override
    public void onBindViewHolder(UpsellViewHolder holder, int position) {
        final Upsell upsell = batch.upsellList.get(position);
        holder.title.setText(upsell.getTitle());
        holder.price.setText(MoneyFormatter.format(upsell.getDisplayPrice(), ""));
        imageLoader.loadImageIntoViewForList(upsell.getImage(), holder.image, R.drawable.image_placeholder);
        holder.card.setOnClickListener(view -> presenter.upsellClicked(upsell));

        // Tags are hidden on every bind, so no card shows a tag.
        holder.tagTitle.setVisibility(View.GONE);
        holder.tagImageView.setVisibility(View.GONE);

        // size and margins depend on the item's position in the list
        int size = (int) holder.itemView.getRootView().getContext().getResources().getDimension(R.dimen.product_image_size);
        // Each item is made square, using the product image size for both width and height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);

        float startEndMargin = holder.itemView.getRootView().getContext().getResources().getDimension(R.dimen.cardview_start_end_margin);
        float recyclerMargin = holder.itemView.getRootView().getContext().getResources().getDimension(R.dimen.cardview_recyclerview_margin);

        // Margins, not padding, set the spacing here. Example: with 3 upsells, item 0 gets the
        // outer margin on its start, item 2 on its end, and item 1 gets the inner margin on both
        // sides. A single item takes the first branch only.
        if (position == 0) {
            params.setMargins((int) startEndMargin, 0, (int) recyclerMargin, 0);
        } else if (position == getItemCount() -1) {
            params.setMargins((int) recyclerMargin, 0, (int) startEndMargin, 0);
        } else {
            params.setMargins((int) recyclerMargin, 0, (int) recyclerMargin, 0);
        }

        // Adjust view bounds
        holder.itemView.setLayoutParams(params);
    }

    @Override
    public UpsellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpsellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.upsell_item, parent, false));
    }

    @Override
    public void onViewRecycled(@NonNull UpsellViewHolder holder) {
        // The image is cleared before the holder takes another upsell.
        imageLoader.clear(holder.image);
        super.onViewRecycled(holder);
    }
}
