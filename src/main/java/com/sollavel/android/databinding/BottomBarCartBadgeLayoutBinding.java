/*
 * Binds the cart badge layout. Its FrameLayout root is exposed twice, through getRoot and as
 * badgeViewWithText, next to one CustomFontTextView found by id. bind casts the root first and
 * then looks up that single child, so the child is the only view that can trigger the missing-view
 * error.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class BottomBarCartBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeViewWithText;

  @NonNull
  public final CustomFontTextView cartItemCount;

  private BottomBarCartBadgeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout badgeViewWithText, @NonNull CustomFontTextView cartItemCount) {
    this.rootView = rootView;
    this.badgeViewWithText = badgeViewWithText;
    this.cartItemCount = cartItemCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarCartBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarCartBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_bar_cart_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarCartBadgeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The root itself is the badgeViewWithText view, so it is cast rather than searched for. A
      // root of another type fails here with ClassCastException before any id is checked.
      FrameLayout badgeViewWithText = (FrameLayout) rootView;

      id = R.id.cartItemCount;
      CustomFontTextView cartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      // The same object is passed for both parameters, so badgeViewWithText == getRoot() holds for
      // every instance bind returns.
      return new BottomBarCartBadgeLayoutBinding(badgeViewWithText, badgeViewWithText,
          cartItemCount);
    }
    // Only the cartItemCount lookup can break out of the block, so this message can only name that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
