/*
 * Binds the loyalty_offers_badge_layout, whose FrameLayout root holds the cartItemCount text view.
 * Besides the inflate overloads, FragmentLoyaltyBinding calls bind on each included badge, so one
 * class serves several badge instances, each scoped to its own subtree.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class LoyaltyOffersBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up only under this binding's root, so two badges on one screen each resolve their own
   * count view.
   */
  @NonNull
  public final CustomFontTextView cartItemCount;

  private LoyaltyOffersBadgeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontTextView cartItemCount) {
    this.rootView = rootView;
    this.cartItemCount = cartItemCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyOffersBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyOffersBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_offers_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyOffersBadgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cartItemCount;
      CustomFontTextView cartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      // Throws ClassCastException when bind is given a root that is not a FrameLayout, even though
      // the count view was found.
      return new LoyaltyOffersBadgeLayoutBinding((FrameLayout) rootView, cartItemCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
