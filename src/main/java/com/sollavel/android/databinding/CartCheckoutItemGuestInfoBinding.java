/*
 * Binds the guest-info layout of a checkout item to typed view fields: inflate builds the view
 * tree, bind looks up six required children by ID under its root, and the returned object holds
 * the root and those children for callers to fill in or wire up. Every lookup must succeed,
 * otherwise bind throws and returns nothing, so the IDs and view types here must match the layout.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class CartCheckoutItemGuestInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final CustomFontTextView emailView;

  @NonNull
  public final CustomFontTextView fullNameView;

  @NonNull
  public final CustomFontTextView guestInfoText;

  @NonNull
  public final CustomFontTextView phoneView;

  @NonNull
  public final LinearLayout userInfoView;

  private CartCheckoutItemGuestInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editBtn, @NonNull CustomFontTextView emailView,
      @NonNull CustomFontTextView fullNameView, @NonNull CustomFontTextView guestInfoText,
      @NonNull CustomFontTextView phoneView, @NonNull LinearLayout userInfoView) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.emailView = emailView;
    this.fullNameView = fullNameView;
    this.guestInfoText = guestInfoText;
    this.phoneView = phoneView;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCheckoutItemGuestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCheckoutItemGuestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but attach false lets it build layout params for parent's type,
    // while the flag below decides attachment; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cart_checkout_item_guest_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCheckoutItemGuestInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editBtn;
      // findChildViewById searches only below rootView, never rootView itself; if rootView is not
      // a ViewGroup this returns null and editBtn is reported missing.
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.emailView;
      CustomFontTextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.fullNameView;
      CustomFontTextView fullNameView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameView == null) {
        break missingId;
      }

      id = R.id.guestInfoText;
      CustomFontTextView guestInfoText = ViewBindings.findChildViewById(rootView, id);
      if (guestInfoText == null) {
        break missingId;
      }

      id = R.id.phoneView;
      CustomFontTextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.userInfoView;
      LinearLayout userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException even when
      // all six children exist.
      return new CartCheckoutItemGuestInfoBinding((ConstraintLayout) rootView, editBtn, emailView,
          fullNameView, guestInfoText, phoneView, userInfoView);
    }
    // id was set before each lookup, so it names the view that failed: if editBtn and emailView
    // are found but fullNameView is not, the message ends with id/fullNameView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
