/*
 * Binds the item_upsell_add_btn layout to typed fields. Both inflate overloads build the view tree
 * and hand it to bind, which checks the tree and wraps it. The root must be a BetterViewSwitcher,
 * and it serves as both the root and addBtnLayout. The root must also hold an upsellText child; if
 * that child is missing, bind throws instead of returning a partial binding.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemUpsellAddBtnBinding implements ViewBinding {
  @NonNull
  private final BetterViewSwitcher rootView;

  @NonNull
  public final BetterViewSwitcher addBtnLayout;

  @NonNull
  public final CustomFontTextView upsellText;

  private ItemUpsellAddBtnBinding(@NonNull BetterViewSwitcher rootView,
      @NonNull BetterViewSwitcher addBtnLayout, @NonNull CustomFontTextView upsellText) {
    this.rootView = rootView;
    this.addBtnLayout = addBtnLayout;
    this.upsellText = upsellText;
  }

  @Override
  @NonNull
  public BetterViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpsellAddBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpsellAddBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater fit the root's layout params to parent
    // without adding it. When attachToParent is true, the root is added here, and parent must then
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_upsell_add_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpsellAddBtnBinding bind(@NonNull View rootView) {
    // The root itself is the switcher, so addBtnLayout and getRoot return the same object. A root
    // of any other class fails this cast with ClassCastException.
    BetterViewSwitcher addBtnLayout = (BetterViewSwitcher) rootView;

    CustomFontTextView upsellText = ViewBindings.findChildViewById(rootView, R.id.upsellText);
    if (upsellText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.upsellText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemUpsellAddBtnBinding((BetterViewSwitcher) rootView, addBtnLayout, upsellText);
  }
}
