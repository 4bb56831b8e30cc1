/*
 * Binds the offer card layout's five views to typed fields. inflate builds the views and calls
 * bind, which looks up each id under the root and either returns the binding or throws, naming the
 * first id not found.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;

/**
 * Typed references to the views of R.layout.reward_offers_card, one card of the offers list.
 */
public final class RewardOffersCardBinding implements ViewBinding {
  /**
   * bind casts the given root to CardView, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BetterViewSwitcher betterSwitcher;

  @NonNull
  public final CustomFontTextView expirationDate;

  @NonNull
  public final CustomFontTextView offerDescription;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final CustomFontTextView offerTitle;

  /**
   * Reached only from bind after all five lookups have found their view, so no field is null.
   */
  private RewardOffersCardBinding(@NonNull CardView rootView, @NonNull BetterViewSwitcher betterSwitcher, @NonNull CustomFontTextView expirationDate, @NonNull CustomFontTextView offerDescription, @NonNull ImageView offerImage, @NonNull CustomFontTextView offerTitle) {
    this.rootView = rootView;
    this.betterSwitcher = betterSwitcher;
    this.expirationDate = expirationDate;
    this.offerDescription = offerDescription;
    this.offerImage = offerImage;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardOffersCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardOffersCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout parameters but attached by hand; a null parent
    // with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.reward_offers_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first bound view the layout lacks. */
  @NonNull
  public static RewardOffersCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found. Lookups run in field order, so with expirationDate and offerTitle both absent,
    // expirationDate is the one reported.
    int id;
    missingId: {
      id = R.id.betterSwitcher;
      BetterViewSwitcher betterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (betterSwitcher == null) {
        break missingId;
      }

      id = R.id.expirationDate;
      CustomFontTextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.offerDescription;
      CustomFontTextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offerImage;
      // A view with this id that is not an ImageView fails here with ClassCastException rather
      // than being skipped.
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      CustomFontTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      return new RewardOffersCardBinding((CardView) rootView, betterSwitcher, expirationDate, offerDescription, offerImage, offerTitle);
    }
    // The message carries the id's full resource name, so the missing view can be identified from
    // the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
