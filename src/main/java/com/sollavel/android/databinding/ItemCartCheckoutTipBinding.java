/*
 * Binds the item_cart_checkout_tip layout, whose FrameLayout root holds a quick-tip amount label,
 * a container and a percentage label. inflate creates the tree, and bind finds the three children
 * and builds the binding, or throws naming the first id it cannot find.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemCartCheckoutTipBinding implements ViewBinding {
  /**
   * Root view of the tree, typed as FrameLayout because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFontTextView quicktipAmount;

  @NonNull
  public final LinearLayout quicktipContainer;

  @NonNull
  public final CustomFontTextView quicktipPercentage;

  private ItemCartCheckoutTipBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontTextView quicktipAmount, @NonNull LinearLayout quicktipContainer,
      @NonNull CustomFontTextView quicktipPercentage) {
    this.rootView = rootView;
    this.quicktipAmount = quicktipAmount;
    this.quicktipContainer = quicktipContainer;
    this.quicktipPercentage = quicktipPercentage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartCheckoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartCheckoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params and attaching is done below; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_cart_checkout_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartCheckoutTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break leaves id at the lookup that failed; for example, if only quicktip_container is
    // absent, id is R.id.quicktip_container here.
    missingId: {
      id = R.id.quicktip_amount;
      CustomFontTextView quicktipAmount = ViewBindings.findChildViewById(rootView, id);
      if (quicktipAmount == null) {
        break missingId;
      }

      id = R.id.quicktip_container;
      LinearLayout quicktipContainer = ViewBindings.findChildViewById(rootView, id);
      if (quicktipContainer == null) {
        break missingId;
      }

      id = R.id.quicktip_percentage;
      CustomFontTextView quicktipPercentage = ViewBindings.findChildViewById(rootView, id);
      if (quicktipPercentage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, and only after
      // all three lookups have succeeded.
      return new ItemCartCheckoutTipBinding((FrameLayout) rootView, quicktipAmount,
          quicktipContainer, quicktipPercentage);
    }
    // The id's resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
