/*
 * Inflates or wraps the promo code card layout and exposes its apply button, code entry field,
 * progress indicator and view switcher as typed fields. Callers get an instance from either
 * inflate overload or from bind on a view they already have; both routes end in bind, which looks
 * up each child by id and builds the object only when all are present. The root is a CardView and
 * is also exposed as promo, so both fields point at the same view.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.SollaVelButton;

public final class PromoCodeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SollaVelButton applyPromo;

  @NonNull
  public final CardView promo;

  @NonNull
  public final CustomFontEditText promoCodeEntry;

  @NonNull
  public final ProgressBar promoProgressIndicator;

  @NonNull
  public final BetterViewSwitcher promoViewSwitcher;

  private PromoCodeCardBinding(@NonNull CardView rootView, @NonNull SollaVelButton applyPromo,
      @NonNull CardView promo, @NonNull CustomFontEditText promoCodeEntry,
      @NonNull ProgressBar promoProgressIndicator, @NonNull BetterViewSwitcher promoViewSwitcher) {
    this.rootView = rootView;
    this.applyPromo = applyPromo;
    this.promo = promo;
    this.promoCodeEntry = promoCodeEntry;
    this.promoProgressIndicator = promoProgressIndicator;
    this.promoViewSwitcher = promoViewSwitcher;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for that parent
    // without adding the view; adding happens once below, only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.promo_code_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.apply_promo;
      SollaVelButton applyPromo = ViewBindings.findChildViewById(rootView, id);
      if (applyPromo == null) {
        break missingId;
      }

      // The card root itself stands for the promo view, so this is a cast rather than a lookup; a
      // root that is not a CardView fails with ClassCastException.
      CardView promo = (CardView) rootView;

      id = R.id.promo_code_entry;
      CustomFontEditText promoCodeEntry = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEntry == null) {
        break missingId;
      }

      id = R.id.promo_progress_indicator;
      ProgressBar promoProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (promoProgressIndicator == null) {
        break missingId;
      }

      id = R.id.promo_view_switcher;
      BetterViewSwitcher promoViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (promoViewSwitcher == null) {
        break missingId;
      }

      return new PromoCodeCardBinding((CardView) rootView, applyPromo, promo, promoCodeEntry,
          promoProgressIndicator, promoViewSwitcher);
    }
    // Reached only through a break, with id still holding the lookup that failed; if apply_promo
    // is found but promo_code_entry is not, the message names promo_code_entry and the later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
