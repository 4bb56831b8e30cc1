/*
 * Holds typed references to the seven required views of the deal footer layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and end in bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up each ID in a fixed order and builds the
 * instance only when all seven are found; otherwise it throws naming the first missing ID, so no
 * public field is ever null.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;
import com.sollavel.android.views.QuantityNumberPicker;

public final class DealFooterBinding implements ViewBinding {
  /**
   * The view handed to bind, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SollaVelButton addAnotherItemButton;

  @NonNull
  public final ProgressBar addToCartProgressIndicator;

  @NonNull
  public final BetterViewSwitcher addToCartViewSwitcher;

  @NonNull
  public final SollaVelButton dealAddToOrder;

  @NonNull
  public final CustomFontTextView progressLabel;

  @NonNull
  public final QuantityNumberPicker quantityPicker;

  @NonNull
  public final View topLine;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DealFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull SollaVelButton addAnotherItemButton,
      @NonNull ProgressBar addToCartProgressIndicator,
      @NonNull BetterViewSwitcher addToCartViewSwitcher, @NonNull SollaVelButton dealAddToOrder,
      @NonNull CustomFontTextView progressLabel, @NonNull QuantityNumberPicker quantityPicker,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.addAnotherItemButton = addAnotherItemButton;
    this.addToCartProgressIndicator = addToCartProgressIndicator;
    this.addToCartViewSwitcher = addToCartViewSwitcher;
    this.dealAddToOrder = dealAddToOrder;
    this.progressLabel = progressLabel;
    this.quantityPicker = quantityPicker;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build matching LayoutParams. The view is added on the next
    // lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.deal_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the failing ID. For example,
      // if only quantity_picker is absent, the first five lookups pass and the message names
      // quantity_picker.
      id = R.id.add_another_item_button;
      SollaVelButton addAnotherItemButton = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherItemButton == null) {
        break missingId;
      }

      id = R.id.add_to_cart_progress_indicator;
      ProgressBar addToCartProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (addToCartProgressIndicator == null) {
        break missingId;
      }

      id = R.id.add_to_cart_view_switcher;
      BetterViewSwitcher addToCartViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (addToCartViewSwitcher == null) {
        break missingId;
      }

      id = R.id.deal_add_to_order;
      SollaVelButton dealAddToOrder = ViewBindings.findChildViewById(rootView, id);
      if (dealAddToOrder == null) {
        break missingId;
      }

      id = R.id.progress_label;
      CustomFontTextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.quantity_picker;
      QuantityNumberPicker quantityPicker = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here even
      // when every child is found.
      return new DealFooterBinding((RelativeLayout) rootView, addAnotherItemButton,
          addToCartProgressIndicator, addToCartViewSwitcher, dealAddToOrder, progressLabel,
          quantityPicker, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
