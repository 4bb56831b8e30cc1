/*
 * Gives direct access to the three text views of the item_offer_history layout under its
 * ConstraintLayout root. Both inflate methods end in bind, which can also be used on a view
 * inflated elsewhere. bind finds each child by id and either returns a fully filled binding or
 * throws, naming the first id it could not find.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemOfferHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView offerExpiredView;

  @NonNull
  public final CustomFontTextView offerStateView;

  @NonNull
  public final CustomFontTextView offerTitleView;

  private ItemOfferHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView offerExpiredView, @NonNull CustomFontTextView offerStateView,
      @NonNull CustomFontTextView offerTitleView) {
    this.rootView = rootView;
    this.offerExpiredView = offerExpiredView;
    this.offerStateView = offerStateView;
    this.offerTitleView = offerTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters; the view is
    // added separately only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_offer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferHistoryBinding bind(@NonNull View rootView) {
    // Keeps the id of the child being looked up so a missing one can be reported.
    int id;
    // The ids are tried in the order offerExpiredView, offerStateView, offerTitleView, so if two
    // are absent the error names the earlier one.
    missingId: {
      id = R.id.offerExpiredView;
      CustomFontTextView offerExpiredView = ViewBindings.findChildViewById(rootView, id);
      if (offerExpiredView == null) {
        break missingId;
      }

      id = R.id.offerStateView;
      CustomFontTextView offerStateView = ViewBindings.findChildViewById(rootView, id);
      if (offerStateView == null) {
        break missingId;
      }

      id = R.id.offerTitleView;
      CustomFontTextView offerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (offerTitleView == null) {
        break missingId;
      }

      return new ItemOfferHistoryBinding((ConstraintLayout) rootView, offerExpiredView,
          offerStateView, offerTitleView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
