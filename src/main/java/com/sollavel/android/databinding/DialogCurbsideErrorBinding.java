/*
 * Inflates or binds the dialog_curbside_error layout and exposes its five required child views,
 * plus the LinearLayout root, as fields of an immutable holder. Both inflate overloads lead into
 * bind. bind searches for the children by id in declaration order and throws, naming the first one
 * absent, so no binding is ever built with a null field.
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

public final class DialogCurbsideErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BetterViewSwitcher addFavoriteToCartViewSwitcher;

  @NonNull
  public final SollaVelButton backToOrderBtn;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final SollaVelButton placeCarryoutOrderBtn;

  @NonNull
  public final SollaVelButton switchBtn;

  private DialogCurbsideErrorBinding(@NonNull LinearLayout rootView,
      @NonNull BetterViewSwitcher addFavoriteToCartViewSwitcher,
      @NonNull SollaVelButton backToOrderBtn, @NonNull CustomFontTextView message,
      @NonNull SollaVelButton placeCarryoutOrderBtn, @NonNull SollaVelButton switchBtn) {
    this.rootView = rootView;
    this.addFavoriteToCartViewSwitcher = addFavoriteToCartViewSwitcher;
    this.backToOrderBtn = backToOrderBtn;
    this.message = message;
    this.placeCarryoutOrderBtn = placeCarryoutOrderBtn;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurbsideErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurbsideErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the layout params while returning the inflated root rather
    // than the parent. It is attached afterwards only on request, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_curbside_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurbsideErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the throw, with id left on the failed lookup. If
    // message is missing, for example, add_favorite_to_cart_view_switcher and back_to_order_btn
    // have already been found, id holds R.id.message, and place_carryout_order_btn and switch_btn
    // are never searched.
    missingId: {
      id = R.id.add_favorite_to_cart_view_switcher;
      BetterViewSwitcher addFavoriteToCartViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteToCartViewSwitcher == null) {
        break missingId;
      }

      id = R.id.back_to_order_btn;
      SollaVelButton backToOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToOrderBtn == null) {
        break missingId;
      }

      id = R.id.message;
      CustomFontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.place_carryout_order_btn;
      SollaVelButton placeCarryoutOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeCarryoutOrderBtn == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SollaVelButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view exception.
      return new DialogCurbsideErrorBinding((LinearLayout) rootView, addFavoriteToCartViewSwitcher,
          backToOrderBtn, message, placeCarryoutOrderBtn, switchBtn);
    }
    // The numeric id is turned into its resource name so the exception identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
