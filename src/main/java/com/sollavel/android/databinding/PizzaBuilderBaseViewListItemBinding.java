/*
 * Binds the pizza_builder_base_view_list_item layout. Its ConstraintLayout root holds a picker, a
 * calories text, a nested radio-button-with-tooltip layout, a RelativeLayout, a tooltip button and
 * a LinearLayout. inflate builds the tree and calls bind. bind walks the children in a fixed
 * order, casts the root once for productListCardView, and wraps the nested layout in its own
 * RadioButtonWithTooltipBinding. An instance exists only when every lookup succeeds; otherwise a
 * NullPointerException names the first id not found.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.TextItemViewPicker;

public final class PizzaBuilderBaseViewListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextItemViewPicker bottomView;

  @NonNull
  public final CustomFontTextView itemCalories;

  /**
   * Same object as rootView, filled by a cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout productListCardView;

  /**
   * A nested binding rather than a view; it is built from the view found under
   * R.id.radioButtonTooltipLayout.
   */
  @NonNull
  public final RadioButtonWithTooltipBinding radioButtonTooltipLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView tooltipBtn;

  @NonNull
  public final LinearLayout topView;

  private PizzaBuilderBaseViewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextItemViewPicker bottomView, @NonNull CustomFontTextView itemCalories,
      @NonNull ConstraintLayout productListCardView,
      @NonNull RadioButtonWithTooltipBinding radioButtonTooltipLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView tooltipBtn,
      @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.itemCalories = itemCalories;
    this.productListCardView = productListCardView;
    this.radioButtonTooltipLayout = radioButtonTooltipLayout;
    this.relativeLayout = relativeLayout;
    this.tooltipBtn = tooltipBtn;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PizzaBuilderBaseViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PizzaBuilderBaseViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every item is inflated detached first, so the same path serves callers that add the view
    // themselves and callers that pass attachToParent true with a non-null parent.
    View root = inflater.inflate(R.layout.pizza_builder_base_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PizzaBuilderBaseViewListItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottomView;
      TextItemViewPicker bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.itemCalories;
      CustomFontTextView itemCalories = ViewBindings.findChildViewById(rootView, id);
      if (itemCalories == null) {
        break missingId;
      }

      // The root is cast between lookups. A root of the wrong type therefore fails here, after
      // bottomView and itemCalories were found but before the remaining ids are checked.
      ConstraintLayout productListCardView = (ConstraintLayout) rootView;

      id = R.id.radioButtonTooltipLayout;
      // Found as a plain View, since only its presence is checked here. It is then passed to
      // RadioButtonWithTooltipBinding.bind, and any exception from that call leaves this method
      // before relativeLayout, tooltip_btn and topView are checked.
      View radioButtonTooltipLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTooltipLayout == null) {
        break missingId;
      }
      RadioButtonWithTooltipBinding binding_radioButtonTooltipLayout = RadioButtonWithTooltipBinding.bind(radioButtonTooltipLayout);

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Uses the underscore id tooltip_btn, unlike the camelCase ids around it. R.id.tooltipBtn,
      // used by PaymentDetailBinding, is a different id, so the two must not be swapped.
      id = R.id.tooltip_btn;
      ImageView tooltipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBtn == null) {
        break missingId;
      }

      // Last check, so a missing topView is reported only when every earlier child exists.
      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new PizzaBuilderBaseViewListItemBinding((ConstraintLayout) rootView, bottomView,
          itemCalories, productListCardView, binding_radioButtonTooltipLayout, relativeLayout,
          tooltipBtn, topView);
    }
    // For example, if all children but relativeLayout are present, id holds R.id.relativeLayout
    // here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
