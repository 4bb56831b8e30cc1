/*
 * Binds a header layout whose LinearLayout root holds one custom-font text view; inflate creates
 * it unattached and optionally adds it to a parent, and bind checks that the text view exists.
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
import com.sollavel.android.views.CustomFontTextView;

public final class HomemenuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cartItemHeader;

  private HomemenuHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cartItemHeader) {
    this.rootView = rootView;
    this.cartItemHeader = cartItemHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomemenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomemenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only provides layout params here; it must be non-null when attachToParent is
    // true because addView is called on it.
    View root = inflater.inflate(R.layout.homemenu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomemenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single required child: if it is absent, id still holds its ID and the code
      // after the block throws naming it.
      id = R.id.cart_item_header;
      CustomFontTextView cartItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (cartItemHeader == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other type throws
      // ClassCastException.
      return new HomemenuHeaderBinding((LinearLayout) rootView, cartItemHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
