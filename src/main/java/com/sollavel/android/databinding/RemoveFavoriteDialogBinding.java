/*
 * Exposes the views of the remove favorite dialog layout, a LinearLayout root with a title, a
 * message, accept and reject buttons and a view switcher, as typed fields. Callers build it with
 * inflate, which loads the layout and passes its root to bind, or call bind on a root they already
 * have. bind resolves the five children in a fixed order and returns the binding only when every
 * one is found; otherwise it throws naming the first missing id. The binding holds view references
 * and no other state.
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

public final class RemoveFavoriteDialogBinding implements ViewBinding {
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

  private RemoveFavoriteDialogBinding(@NonNull LinearLayout rootView,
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
  public static RemoveFavoriteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveFavoriteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps a single attach path: the view joins parent
    // only when attachToParent is true, and a null parent is then not allowed.
    View root = inflater.inflate(R.layout.remove_favorite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveFavoriteDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.acceptButton;
      SollaVelButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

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

      // All five lookups succeeded; constructor arguments must stay in parameter order, since the
      // two SollaVelButton values and the two CustomFontTextView values could be swapped without a
      // compile error.
      return new RemoveFavoriteDialogBinding((LinearLayout) rootView, acceptButton,
          addFavoriteToCartViewSwitcher, message, rejectButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout lacks rejectButton, then acceptButton, the switcher and message
    // are found first and the exception text ends with rejectButton's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
