/*
 * A RecyclerView.ViewHolder subclass that caches the child views of one special card. The
 * constructor looks each view up once by resource id from the inflated item view. Binding code
 * then reads them through the getters instead of searching the hierarchy again. The setters only
 * replace the cached references, and the test-only getView exposes the root item view.
 */
package com.sollavel.android.menu.specials;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.FixedRatioImageView;

public final class SpecialsViewHolder extends RecyclerView.ViewHolder {
    private AppCompatTextView descriptionTextView;
    private FixedRatioImageView imageView;
    private AppCompatTextView mismatchedOrderTypeTextView;
    private AppCompatTextView priceTextView;
    private ImageView tagImageView;
    private TextView tagTitle;

    private AppCompatTextView titleTextView;

    /**
     * The itemView must come from a layout that holds every id looked up here. findViewById
     * returns null for an absent id, so the matching getter would then return null.
     */
    public SpecialsViewHolder(final View itemView) {
        super(itemView);

        titleTextView = itemView.findViewById(R.id.special_card_title);

        descriptionTextView = itemView.findViewById(R.id.special_card_description);
        priceTextView = itemView.findViewById(R.id.special_card_price);
        mismatchedOrderTypeTextView = itemView.findViewById(R.id.mismatched_order_type);
        imageView = itemView.findViewById(R.id.special_card_image);
        tagTitle = itemView.findViewById(R.id.tagTitle);
        tagImageView = itemView.findViewById(R.id.tagImageView);
    }

    /**
     * Each getter returns the reference cached in the constructor, or the one last passed to its
     * setter.
     */
    public final AppCompatTextView getDescriptionTextView() {
        return this.descriptionTextView;
    }

    public final FixedRatioImageView getImageView() {
        return this.imageView;
    }

    public final AppCompatTextView getMismatchedOrderTypeTextView() {
        return this.mismatchedOrderTypeTextView;
    }

    public final AppCompatTextView getPriceTextView() {
        return this.priceTextView;
    }

    public final ImageView getTagImageView() {
        return this.tagImageView;
    }

    public final TextView getTagTitle() {
        return this.tagTitle;
    }

    public final AppCompatTextView getTitleTextView() {
        return this.titleTextView;
    }

    /**
     * Returns the root view handed to the constructor, the same object RecyclerView keeps as
     * itemView.
     */
    @VisibleForTesting
    public final View getView() {
        return this.itemView;
    }

    /**
     * The setters change only which object the getters return. They neither attach the new view to
     * itemView nor detach the old one.
     */
    public final void setDescriptionTextView(AppCompatTextView descriptionTextView) {
        this.descriptionTextView = descriptionTextView;
    }

    public final void setImageView(FixedRatioImageView imageView) {
        this.imageView = imageView;
    }

    public final void setMismatchedOrderTypeTextView(AppCompatTextView mismatchedOrderTypeTextView) {
        this.mismatchedOrderTypeTextView = mismatchedOrderTypeTextView;
    }

    public final void setPriceTextView(AppCompatTextView priceTextView) {
        this.priceTextView = priceTextView;
    }

    public final void setTagImageView(ImageView tagImageView) {
        this.tagImageView = tagImageView;
    }

    public final void setTagTitle(TextView tagTitle) {
        this.tagTitle = tagTitle;
    }

    public final void setTitleTextView(AppCompatTextView titleTextView) {
        this.titleTextView = titleTextView;
    }
}
