/*
 * Shows each Special as a card in a RecyclerView and sends a tap to both the promo and the
 * specials presenter. onCreateViewHolder inflates specials_card for each new holder.
 * onBindViewHolder copies the special's title, description, price, tag and order-type message into
 * the holder and starts its image load. onViewRecycled clears the image before the holder is
 * reused. The list passed in is stored by reference, so its size and contents at bind time decide
 * what appears.
 */
package com.sollavel.android.menu.specials;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollavel.android.R;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.store.Special;

import java.util.List;

public class SpecialsAdapter extends RecyclerView.Adapter<SpecialsViewHolder> {

  private final ImageLoader imageLoader;
  /**
   * Kept as given, so changes to this list show only after the RecyclerView rebinds.
   */
  private final List<Special> specials;
  private final SpecialsListContract.Presenter presenter;
  private final PromoContract.Presenter promoPresenter;

  public SpecialsAdapter(
      @NonNull final ImageLoader imageLoader,
      @NonNull final List<Special> specials,
      final SpecialsListContract.Presenter presenter,
      final PromoContract.Presenter promoPresenter) {
    this.imageLoader = imageLoader;
    this.specials = specials;
    this.presenter = presenter;
    this.promoPresenter = promoPresenter;
  }

  @Override
  public int getItemCount() {
    return specials.size();
  }

  @Override
  public void onBindViewHolder(@NonNull SpecialsViewHolder specialsCardHolder,
      int position) {
    final Special special = specials.get(position);

    specialsCardHolder.getTitleTextView().setText(special.getTitle());
    specialsCardHolder.getDescriptionTextView().setText(special.getDescription());

    final String displayPrice = special.getDisplayPrice();
    specialsCardHolder.getPriceTextView().setText(displayPrice);
    // Only an exactly empty price hides the label. A null price stays VISIBLE with no text.
    // INVISIBLE keeps the label's space, so cards with and without a price keep the same layout.
    specialsCardHolder.getPriceTextView()
        .setVisibility("".equals(displayPrice) ? View.INVISIBLE : View.VISIBLE);

    // TextUtils.isEmpty treats null and "" alike, so either one hides both the tag label and its
    // icon.
    if (TextUtils.isEmpty(special.getTag())) {
      specialsCardHolder.getTagTitle().setVisibility(View.GONE);
      specialsCardHolder.getTagImageView().setVisibility(View.GONE);
    } else {
      specialsCardHolder.getTagTitle().setText(special.getTag());
      specialsCardHolder.getTagTitle().setVisibility(View.VISIBLE);
      specialsCardHolder.getTagImageView().setVisibility(View.VISIBLE);
    }
    final String mismatchedSpecialOrder = special.getMismatchedOrderTypeMessage();
    // Any non-null message counts as a mismatch, even an empty one, so "" shows a blank label and
    // still disables the tap.
    final boolean mismatchedSpecialOrderExists = (mismatchedSpecialOrder != null);
    specialsCardHolder.getMismatchedOrderTypeTextView().setVisibility(
        mismatchedSpecialOrderExists ? View.VISIBLE : View.GONE);
    specialsCardHolder.getMismatchedOrderTypeTextView().setText(mismatchedSpecialOrder);

    imageLoader.loadImageIntoViewForList(special.getImageSuffix(), specialsCardHolder.getImageView(), R.drawable.image_placeholder);
    // Setting null also removes a listener left by an earlier bind of this reused holder.
    // Otherwise a tap first has promoPresenter load the deal, then reports the selection.
    specialsCardHolder.itemView.setOnClickListener(mismatchedSpecialOrderExists ? null : v -> {
          promoPresenter.loadDeal(special.getDealId());
          presenter.specialsSelected(special);
        });
  }

  @NonNull
  @Override
  public SpecialsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.specials_card, parent, false);

    return new SpecialsViewHolder(view);
  }

  @Override
  public void onViewRecycled(@NonNull SpecialsViewHolder holder) {
    // Clears the image view through the loader before the holder shows another position.
    imageLoader.clear(holder.getImageView());
    super.onViewRecycled(holder);
  }
}
