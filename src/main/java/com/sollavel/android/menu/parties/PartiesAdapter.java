/*
 * Binds a fixed list of party deals to cards in a RecyclerView. Each card shows title,
 * description, price, an optional tag and an optional order-type mismatch message, and loads the
 * deal image through the image loader. A tap asks the promo presenter to load the deal unless a
 * mismatch message was present, and recycled cards have their image cleared.
 */
package com.sollavel.android.menu.parties;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.sollavel.android.R;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.store.PartyDeal;
import com.sollavel.android.utils.StringsUtil;

import java.util.List;

public final class PartiesAdapter extends RecyclerView.Adapter<PartiesViewHolder> {
  private final ImageLoader imageLoader;
  /**
   * Held as given; the count and bindings follow this list, and nothing here notifies the adapter
   * if it changes.
   */
  private final List<PartyDeal> parties;
  private final PromoContract.Presenter promoPresenter;

  public PartiesAdapter(ImageLoader imageLoader, List<PartyDeal> parties, PromoContract.Presenter promoPresenter) {
    Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
    Intrinsics.checkNotNullParameter(parties, "parties");
    Intrinsics.checkNotNullParameter(promoPresenter, "promoPresenter");
    this.imageLoader = imageLoader;
    this.parties = parties;
    this.promoPresenter = promoPresenter;
  }

  public int getItemCount() {
    return this.parties.size();
  }

  public void onBindViewHolder(PartiesViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    PartyDeal party = this.parties.get(position);
    holder.getTitleTextView().setText(party.getTitle());
    holder.getDescriptionTextView().setText(party.getDescription());
    // The price text is set before the visibility is decided.
    int visibility = View.VISIBLE;
    String displayPrice = party.getDisplayPrice();
    holder.getPriceTextView().setText(displayPrice);
    AppCompatTextView priceTextView = holder.getPriceTextView();
    // Only the exact empty string hides the price: "" becomes GONE, while " " stays visible; the
    // tag below uses a blank check instead.
    if (Intrinsics.areEqual("", displayPrice)) {
      visibility = View.GONE;
    }
    priceTextView.setVisibility(visibility);
    if (StringsUtil.isNullOrBlank(party.getTag())) {
      holder.getTagTitle().setVisibility(View.GONE);
      holder.getTagImageView().setVisibility(View.GONE);
    } else {
      holder.getTagTitle().setText(party.getTag());
      holder.getTagTitle().setVisibility(View.VISIBLE);
      holder.getTagImageView().setVisibility(View.VISIBLE);
    }
    String mismatchedOrderTypeMessage = party.getMismatchedOrderTypeMessage();
    // Any non-null message, even an empty one, counts as a mismatch, showing the message view and
    // making the tap below do nothing.
    boolean orderTypeMismatch = mismatchedOrderTypeMessage != null;
    holder.getMismatchedOrderTypeTextView().setVisibility(orderTypeMismatch ? View.VISIBLE : View.GONE);
    holder.getMismatchedOrderTypeTextView().setText(mismatchedOrderTypeMessage);
    this.imageLoader.loadImageIntoViewForList(party.getImageSuffix(), holder.getImageView(), R.drawable.image_placeholder);

    // A new listener replaces the old one on every bind, capturing this position's deal and
    // mismatch flag, so a reused card never acts on its previous deal.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        if (!orderTypeMismatch) {
          promoPresenter.loadDealFromParties(party.getDealId());
        }
      }
    });
  }

  public PartiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.parties_card, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return new PartiesViewHolder(view);
  }

  public void onViewRecycled(PartiesViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Clears the holder's image view through the image loader before reuse, so a recycled card
    // does not keep the previous deal's image while the next one loads.
    imageLoader.clear(holder.getImageView());
    super.onViewRecycled(holder);
  }
}
