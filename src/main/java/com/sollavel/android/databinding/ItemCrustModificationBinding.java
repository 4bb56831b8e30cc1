/*
 * Binds the item_crust_modification layout, a LinearLayout row with a label group, a tooltip
 * image, a label and two text views for the current modification and its price and calorie info.
 * inflate builds the tree, and bind finds the five children by id in a fixed order. It constructs
 * the binding only when all five are present, and otherwise throws with the name of the first
 * missing id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemCrustModificationBinding implements ViewBinding {
  /**
   * The row root; bind casts the passed view to LinearLayout when constructing, so getRoot keeps
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout crustLabelViewGroup;

  /**
   * Typed as plain ImageView, so bind accepts any ImageView subclass under crust_tooltip_btn.
   */
  @NonNull
  public final ImageView crustTooltipBtn;

  @NonNull
  public final CustomFontTextView currentModificationPriceCalorieInfo;

  @NonNull
  public final CustomFontTextView currentModificationView;

  @NonNull
  public final CustomFontTextView labelView;

  private ItemCrustModificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout crustLabelViewGroup, @NonNull ImageView crustTooltipBtn,
      @NonNull CustomFontTextView currentModificationPriceCalorieInfo,
      @NonNull CustomFontTextView currentModificationView, @NonNull CustomFontTextView labelView) {
    this.rootView = rootView;
    this.crustLabelViewGroup = crustLabelViewGroup;
    this.crustTooltipBtn = crustTooltipBtn;
    this.currentModificationPriceCalorieInfo = currentModificationPriceCalorieInfo;
    this.currentModificationView = currentModificationView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrustModificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrustModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only and the addView below does the attaching;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_crust_modification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrustModificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from any failed lookup carries id out of the block. For example, if labelView is
    // absent but the other four exist, id is R.id.labelView when the message is built.
    missingId: {
      id = R.id.crustLabelViewGroup;
      LinearLayout crustLabelViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (crustLabelViewGroup == null) {
        break missingId;
      }

      id = R.id.crust_tooltip_btn;
      ImageView crustTooltipBtn = ViewBindings.findChildViewById(rootView, id);
      if (crustTooltipBtn == null) {
        break missingId;
      }

      id = R.id.currentModificationPriceCalorieInfo;
      CustomFontTextView currentModificationPriceCalorieInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentModificationPriceCalorieInfo == null) {
        break missingId;
      }

      id = R.id.currentModificationView;
      CustomFontTextView currentModificationView = ViewBindings.findChildViewById(rootView, id);
      if (currentModificationView == null) {
        break missingId;
      }

      id = R.id.labelView;
      CustomFontTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the root cast can still throw
      // ClassCastException if the root is not a LinearLayout.
      return new ItemCrustModificationBinding((LinearLayout) rootView, crustLabelViewGroup,
          crustTooltipBtn, currentModificationPriceCalorieInfo, currentModificationView, labelView);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
