/*
 * Wraps the inflated menu layout in an object holding its content container, footer, hint view,
 * bottom navigation and a nested cart-footer binding as final fields. Both inflate overloads end
 * in bind. bind checks the five child ids in a fixed order and either builds the instance through
 * the private constructor or throws naming the first absent id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollavel.android.R;
import com.sollavel.android.utils.HintView;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartFooterBinding cartFooterContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final HintView menuHintView;

  @NonNull
  public final BottomNavigationView navigation;

  private ActivityMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartFooterBinding cartFooterContainer, @NonNull FrameLayout container,
      @NonNull LinearLayout footerView, @NonNull HintView menuHintView,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.cartFooterContainer = cartFooterContainer;
    this.container = container;
    this.footerView = footerView;
    this.menuHintView = menuHintView;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets parent supply the root's layout params. addView
    // below attaches only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cart footer is checked first, so its absence is reported even if later children are
      // missing too.
      id = R.id.cart_footer_container;
      View cartFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartFooterContainer == null) {
        break missingId;
      }
      // The included footer's view is wrapped in its own binding before the remaining lookups, so
      // the field exposes that binding rather than the raw view.
      CartFooterBinding binding_cartFooterContainer = CartFooterBinding.bind(cartFooterContainer);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.footerView;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.menuHintView;
      HintView menuHintView = ViewBindings.findChildViewById(rootView, id);
      if (menuHintView == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type,
      // after all five children were found.
      return new ActivityMenuBinding((ConstraintLayout) rootView, binding_cartFooterContainer,
          container, footerView, menuHintView, navigation);
    }
    // Example: if only navigation is missing, the four earlier lookups succeed and id holds
    // R.id.navigation when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
