/*
 * Binds the item_offers_list layout, whose root is a CardView, to four typed fields: a
 * BetterViewSwitcher, two text views and an ImageView. The inflate overloads create the view tree
 * and pass it to bind. bind checks the children one by one and builds the binding only after all
 * four lookups succeed; otherwise it throws with the name of the missing id.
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

public final class ItemOffersListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BetterViewSwitcher btnSwitcher;

  @NonNull
  public final CustomFontTextView expireTextView;

  @NonNull
  public final ImageView offerImageView;

  @NonNull
  public final CustomFontTextView offerTitleView;

  private ItemOffersListBinding(@NonNull CardView rootView,
      @NonNull BetterViewSwitcher btnSwitcher, @NonNull CustomFontTextView expireTextView,
      @NonNull ImageView offerImageView, @NonNull CustomFontTextView offerTitleView) {
    this.rootView = rootView;
    this.btnSwitcher = btnSwitcher;
    this.expireTextView = expireTextView;
    this.offerImageView = offerImageView;
    this.offerTitleView = offerTitleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is the inflated card
    // itself rather than the parent, and that card is what bind expects.
    View root = inflater.inflate(R.layout.item_offers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersListBinding bind(@NonNull View rootView) {
    // Keeps the id of the child being looked up so a missing one can be reported.
    int id;
    // Each failed lookup jumps past the return to the throw below, so a partly built binding is
    // never returned.
    missingId: {
      id = R.id.btnSwitcher;
      BetterViewSwitcher btnSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitcher == null) {
        break missingId;
      }

      id = R.id.expireTextView;
      CustomFontTextView expireTextView = ViewBindings.findChildViewById(rootView, id);
      if (expireTextView == null) {
        break missingId;
      }

      id = R.id.offerImageView;
      ImageView offerImageView = ViewBindings.findChildViewById(rootView, id);
      if (offerImageView == null) {
        break missingId;
      }

      id = R.id.offerTitleView;
      CustomFontTextView offerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (offerTitleView == null) {
        break missingId;
      }

      // Casting rootView to CardView requires the layout's top element to be a CardView or a
      // subclass of it.
      return new ItemOffersListBinding((CardView) rootView, btnSwitcher, expireTextView,
          offerImageView, offerTitleView);
    }
    // Example: if offerImageView is absent, the first two lookups pass, id is left at
    // R.id.offerImageView, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
