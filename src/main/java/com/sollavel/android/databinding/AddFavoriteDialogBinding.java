/*
 * Binds the add_favorite_dialog layout. inflate creates its LinearLayout root, and bind resolves
 * the accept and reject buttons, the view switcher, and the title and message texts under it by
 * ID. Lookups run in a fixed order and stop at the first miss, which is reported by resource name
 * in a NullPointerException. Otherwise all five views and the root are handed to the private
 * constructor.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class AddFavoriteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SollaVelButton acceptButton;

  @NonNull
  public final BetterViewSwitcher addFavoriteToCartViewSwitcher;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final SollaVelButton rejectButton;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Private constructor, so every field is guaranteed non-null because bind checked each one
   * before calling it.
   */
  private AddFavoriteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SollaVelButton acceptButton,
      @NonNull BetterViewSwitcher addFavoriteToCartViewSwitcher,
      @NonNull CustomFontTextView message, @NonNull SollaVelButton rejectButton,
      @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.addFavoriteToCartViewSwitcher = addFavoriteToCartViewSwitcher;
    this.message = message;
    this.rejectButton = rejectButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFavoriteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater size the root for it. If attachToParent is true while parent
   * is null, addView throws a NullPointerException.
   */
  @NonNull
  public static AddFavoriteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_favorite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFavoriteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acceptButton;
      SollaVelButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // The resource ID add_favorite_to_cart_view_switcher fills the camel-case field
      // addFavoriteToCartViewSwitcher.
      id = R.id.add_favorite_to_cart_view_switcher;
      BetterViewSwitcher addFavoriteToCartViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteToCartViewSwitcher == null) {
        break missingId;
      }

      id = R.id.message;
      CustomFontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      SollaVelButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new AddFavoriteDialogBinding((LinearLayout) rootView, acceptButton,
          addFavoriteToCartViewSwitcher, message, rejectButton, title);
    }
    // Example: with rejectButton missing, the first three lookups succeed, id is
    // R.id.rejectButton, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
