/*
 * Holds the views of one parties menu card so an adapter can fill them without looking each one up
 * again. The constructor hands itemView to ButterKnife.bind, which fills each @BindView field from
 * the card layout by id; before that call every field is null. The getters return those fields.
 * The setters swap in another view, and later getters then return that replacement.
 */
package com.sollavel.android.menu.parties;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.FixedRatioImageView;

/**
 * Only the views are held here; which text, image and visibility each one shows is decided by
 * whoever binds data to this holder.
 */
public final class PartiesViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.parties_card_title)
  public AppCompatTextView titleTextView;

  @BindView(R.id.parties_card_description)
  public AppCompatTextView descriptionTextView;

  @BindView(R.id.parties_card_price)
  public AppCompatTextView priceTextView;

  @BindView(R.id.mismatched_order_type)
  public AppCompatTextView mismatchedOrderTypeTextView;

  @BindView(R.id.parties_card_image)
  public FixedRatioImageView imageView;

  @BindView(R.id.tagTitle)
  public TextView tagTitle;

  @BindView(R.id.tagImageView)
  public ImageView tagImageView;

  /**
   * Binding has to happen here, before any getter is used, because each field must point at a
   * child of this itemView and not of another card.
   */
  public PartiesViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public final AppCompatTextView getTitleTextView() {
    return titleTextView;
  }

  /**
   * A setter only replaces the field. Clearing bindings through
   * PartiesViewHolder_ViewBinding.unbind still sets the field back to null, including a view
   * placed here.
   */
  public final void setTitleTextView(final AppCompatTextView titleTextView) {
    this.titleTextView = titleTextView;
  }

  public final AppCompatTextView getDescriptionTextView() {
    return descriptionTextView;
  }

  public final void setDescriptionTextView(final AppCompatTextView descriptionTextView) {
    this.descriptionTextView = descriptionTextView;
  }

  public final AppCompatTextView getPriceTextView() {
    return priceTextView;
  }

  public final void setPriceTextView(final AppCompatTextView priceTextView) {
    this.priceTextView = priceTextView;
  }

  public final AppCompatTextView getMismatchedOrderTypeTextView() {
    return mismatchedOrderTypeTextView;
  }

  public final void setMismatchedOrderTypeTextView(
      final AppCompatTextView mismatchedOrderTypeTextView) {
    this.mismatchedOrderTypeTextView = mismatchedOrderTypeTextView;
  }

  public final FixedRatioImageView getImageView() {
    return imageView;
  }

  public final void setImageView(final FixedRatioImageView imageView) {
    this.imageView = imageView;
  }

  public final TextView getTagTitle() {
    return tagTitle;
  }

  public final void setTagTitle(final TextView tagTitle) {
    this.tagTitle = tagTitle;
  }

  public final ImageView getTagImageView() {
    return tagImageView;
  }

  public final void setTagImageView(final ImageView tagImageView) {
    this.tagImageView = tagImageView;
  }
}
