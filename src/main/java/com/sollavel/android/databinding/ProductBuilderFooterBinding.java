/*
 * Binds the product_builder_footer layout into a holder for the add-to-cart controls: a view
 * switcher with its progress indicator and add-to-order button, a nested deal footer binding, and
 * a quantity picker with its label and container. inflate produces the root, detached or attached,
 * and calls bind. bind looks up seven required children by id in a fixed order, wraps the deal
 * footer child in its own binding and reuses the root as footerContainer. If any lookup fails,
 * bind stops at that id and throws with its resource name instead of returning a partly filled
 * holder.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.SollaVelButton;
import com.sollavel.android.views.QuantityNumberPicker;

public final class ProductBuilderFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar addToCartProgressIndicator;

  @NonNull
  public final BetterViewSwitcher addToCartViewSwitcher;

  @NonNull
  public final SollaVelButton addToOrder;

  /**
   * Nested binding created by DealFooterDetailScreenBinding.bind on the child found under
   * deal_footer_detail_screen; its inner views are resolved there, not in this class.
   */
  @NonNull
  public final DealFooterDetailScreenBinding dealFooterDetailScreen;

  /**
   * Same object as the root view: the layout's outer RelativeLayout is exposed under this name as
   * well as through getRoot.
   */
  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final QuantityNumberPicker quantityPicker;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final LinearLayout quantityView;

  private ProductBuilderFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar addToCartProgressIndicator,
      @NonNull BetterViewSwitcher addToCartViewSwitcher, @NonNull SollaVelButton addToOrder,
      @NonNull DealFooterDetailScreenBinding dealFooterDetailScreen,
      @NonNull RelativeLayout footerContainer, @NonNull QuantityNumberPicker quantityPicker,
      @NonNull TextView quantityTextView, @NonNull LinearLayout quantityView) {
    this.rootView = rootView;
    this.addToCartProgressIndicator = addToCartProgressIndicator;
    this.addToCartViewSwitcher = addToCartViewSwitcher;
    this.addToOrder = addToOrder;
    this.dealFooterDetailScreen = dealFooterDetailScreen;
    this.footerContainer = footerContainer;
    this.quantityPicker = quantityPicker;
    this.quantityTextView = quantityTextView;
    this.quantityView = quantityView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBuilderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBuilderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_builder_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBuilderFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.add_to_order;
      SollaVelButton addToOrder = ViewBindings.findChildViewById(rootView, id);
      if (addToOrder == null) {
        break missingId;
      }

      id = R.id.deal_footer_detail_screen;
      // Looked up as a plain View because only the included layout's binding is kept; the typed
      // children come from the nested bind call below.
      View dealFooterDetailScreen = ViewBindings.findChildViewById(rootView, id);
      if (dealFooterDetailScreen == null) {
        break missingId;
      }
      // Runs before the quantity lookups, so anything the nested bind throws happens before those
      // ids are checked.
      DealFooterDetailScreenBinding binding_dealFooterDetailScreen = DealFooterDetailScreenBinding.bind(dealFooterDetailScreen);

      // Cast, not looked up, because the child search does not include the root itself.
      RelativeLayout footerContainer = (RelativeLayout) rootView;

      id = R.id.quantity_picker;
      QuantityNumberPicker quantityPicker = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.quantityView;
      LinearLayout quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      return new ProductBuilderFooterBinding((RelativeLayout) rootView, addToCartProgressIndicator,
          addToCartViewSwitcher, addToOrder, binding_dealFooterDetailScreen, footerContainer,
          quantityPicker, quantityTextView, quantityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
