/*
 * Binds a deal card whose CardView root contains an image, a title, a description, a LinearLayout
 * text area, an auto-resizing hint text and a price RecyclerView. The inflate overloads inflate
 * the layout unattached, optionally add it to a parent, and bind the new root. bind resolves each
 * required child by ID and throws, naming the first one missing.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.FixedRatioImageView;
import com.sollavel.android.views.AutoResizeTextView;
import com.sollavel.android.views.CustomFontTextView;

public final class HomeSpecialUpsellDealCardBinding implements ViewBinding {
  /**
   * Same CardView instance as dealCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView dealCardDescription;

  @NonNull
  public final FixedRatioImageView dealCardImage;

  @NonNull
  public final LinearLayout dealCardText;

  @NonNull
  public final CustomFontTextView dealCardTitle;

  @NonNull
  public final CardView dealCardView;

  @NonNull
  public final AutoResizeTextView marqueeTextHint;

  @NonNull
  public final RecyclerView priceRecyclerView;

  private HomeSpecialUpsellDealCardBinding(@NonNull CardView rootView,
      @NonNull CustomFontTextView dealCardDescription, @NonNull FixedRatioImageView dealCardImage,
      @NonNull LinearLayout dealCardText, @NonNull CustomFontTextView dealCardTitle,
      @NonNull CardView dealCardView, @NonNull AutoResizeTextView marqueeTextHint,
      @NonNull RecyclerView priceRecyclerView) {
    this.rootView = rootView;
    this.dealCardDescription = dealCardDescription;
    this.dealCardImage = dealCardImage;
    this.dealCardText = dealCardText;
    this.dealCardTitle = dealCardTitle;
    this.dealCardView = dealCardView;
    this.marqueeTextHint = marqueeTextHint;
    this.priceRecyclerView = priceRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSpecialUpsellDealCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is not attached and the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSpecialUpsellDealCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.home_special_upsell_deal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSpecialUpsellDealCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves id naming the absent view, which the code
      // after the block reports.
      id = R.id.deal_card_description;
      CustomFontTextView dealCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (dealCardDescription == null) {
        break missingId;
      }

      id = R.id.deal_card_image;
      FixedRatioImageView dealCardImage = ViewBindings.findChildViewById(rootView, id);
      if (dealCardImage == null) {
        break missingId;
      }

      id = R.id.deal_card_text;
      LinearLayout dealCardText = ViewBindings.findChildViewById(rootView, id);
      if (dealCardText == null) {
        break missingId;
      }

      id = R.id.deal_card_title;
      CustomFontTextView dealCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealCardTitle == null) {
        break missingId;
      }

      // dealCardView is the root cast rather than a looked-up child, so it leaves id untouched and
      // cannot trigger the missing-view path; a root that is not a CardView throws
      // ClassCastException here.
      CardView dealCardView = (CardView) rootView;

      id = R.id.marquee_text_hint;
      AutoResizeTextView marqueeTextHint = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextHint == null) {
        break missingId;
      }

      id = R.id.price_recycler_view;
      RecyclerView priceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded; the root is cast again for the private
      // root field.
      return new HomeSpecialUpsellDealCardBinding((CardView) rootView, dealCardDescription,
          dealCardImage, dealCardText, dealCardTitle, dealCardView, marqueeTextHint,
          priceRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
