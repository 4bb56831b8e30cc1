/*
 * Binds the cart footer layout to typed fields: inflate builds a LinearLayout-rooted tree, and
 * bind finds five required children by ID and takes the root itself as the footer container. The
 * returned object exposes the root and all of these views. If any child is absent under the root,
 * bind throws with its resource name, so the IDs and view types here must match the layout.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class CartFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView address;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final CoordinatorLayout addressGroup;

  @NonNull
  public final CustomFontTextView addressType;

  /**
   * Refers to the same object as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final LinearLayout cartFooterContainer;

  @NonNull
  public final CustomFontTextView paoDateView;

  private CartFooterBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView address,
      @NonNull ConstraintLayout addressContainer, @NonNull CoordinatorLayout addressGroup,
      @NonNull CustomFontTextView addressType, @NonNull LinearLayout cartFooterContainer,
      @NonNull CustomFontTextView paoDateView) {
    this.rootView = rootView;
    this.address = address;
    this.addressContainer = addressContainer;
    this.addressGroup = addressGroup;
    this.addressType = addressType;
    this.cartFooterContainer = cartFooterContainer;
    this.paoDateView = paoDateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.cart_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      // Searches below the root only, so the root's own ID is never matched, and a root that is
      // not a ViewGroup makes address the reported missing view.
      CustomFontTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_container;
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_group;
      CoordinatorLayout addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.address_type;
      CustomFontTextView addressType = ViewBindings.findChildViewById(rootView, id);
      if (addressType == null) {
        break missingId;
      }

      // The root layout itself serves as the footer container.
      LinearLayout cartFooterContainer = (LinearLayout) rootView;

      // The cast just above runs before this lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if pao_date_view would be found.
      id = R.id.pao_date_view;
      CustomFontTextView paoDateView = ViewBindings.findChildViewById(rootView, id);
      if (paoDateView == null) {
        break missingId;
      }

      return new CartFooterBinding((LinearLayout) rootView, address, addressContainer,
          addressGroup, addressType, cartFooterContainer, paoDateView);
    }
    // Example: with address, address_container and address_group found but address_type absent, id
    // holds R.id.address_type and the message ends with id/address_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
