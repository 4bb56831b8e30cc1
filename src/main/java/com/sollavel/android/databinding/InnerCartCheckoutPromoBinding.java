/*
 * Binds the inner_cart_checkout_promo layout: a ConstraintLayout root with a list of applied
 * promos, a promo code entry field and an apply button. Inflating goes through bind, which finds
 * the three children by id in order. It stops at the first absent one and throws a
 * NullPointerException carrying that id's resource name; otherwise it builds the instance.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.SollaVelButton;

public final class InnerCartCheckoutPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appliedPromoList;

  @NonNull
  public final SollaVelButton applyPromo;

  @NonNull
  public final CustomFontEditText promoCodeEntry;

  private InnerCartCheckoutPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appliedPromoList, @NonNull SollaVelButton applyPromo,
      @NonNull CustomFontEditText promoCodeEntry) {
    this.rootView = rootView;
    this.appliedPromoList = appliedPromoList;
    this.applyPromo = applyPromo;
    this.promoCodeEntry = promoCodeEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerCartCheckoutPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerCartCheckoutPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent afterwards; with attachToParent false the parent,
    // possibly null, only shapes layout params.
    View root = inflater.inflate(R.layout.inner_cart_checkout_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerCartCheckoutPromoBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a failed lookup of apply_promo leaves id at
    // R.id.apply_promo for the error below.
    missingId: {
      id = R.id.appliedPromoList;
      RecyclerView appliedPromoList = ViewBindings.findChildViewById(rootView, id);
      if (appliedPromoList == null) {
        break missingId;
      }

      id = R.id.apply_promo;
      SollaVelButton applyPromo = ViewBindings.findChildViewById(rootView, id);
      if (applyPromo == null) {
        break missingId;
      }

      id = R.id.promo_code_entry;
      CustomFontEditText promoCodeEntry = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEntry == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new InnerCartCheckoutPromoBinding((ConstraintLayout) rootView, appliedPromoList,
          applyPromo, promoCodeEntry);
    }
    // Reached only by a break; the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
