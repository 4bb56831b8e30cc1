/*
 * Binds the product_nutritional_info layout: a LinearLayout root and three text views for
 * more-info, nutrition and price/calories text. inflate builds the tree and calls bind, which
 * resolves each text view by id in a fixed order and returns a binding only if all three exist.
 * Otherwise it throws, naming the first id it could not find.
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

public final class ProductNutritionalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView moreInfoText;

  @NonNull
  public final CustomFontTextView nutritionInfoText;

  @NonNull
  public final CustomFontTextView priceCaloriesText;

  private ProductNutritionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView moreInfoText, @NonNull CustomFontTextView nutritionInfoText,
      @NonNull CustomFontTextView priceCaloriesText) {
    this.rootView = rootView;
    this.moreInfoText = moreInfoText;
    this.nutritionInfoText = nutritionInfoText;
    this.priceCaloriesText = priceCaloriesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNutritionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNutritionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets parent supply the root's layout params
    // without attaching it. Attaching happens below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.product_nutritional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNutritionalInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // For example, with only price_calories_text missing, the first two lookups succeed, id ends
    // as price_calories_text, and the break sends control to the throw.
    missingId: {
      id = R.id.more_info_text;
      CustomFontTextView moreInfoText = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoText == null) {
        break missingId;
      }

      id = R.id.nutrition_info_text;
      CustomFontTextView nutritionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (nutritionInfoText == null) {
        break missingId;
      }

      id = R.id.price_calories_text;
      CustomFontTextView priceCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (priceCaloriesText == null) {
        break missingId;
      }

      // All three views are non-null here. The root is cast to LinearLayout, so any other root
      // type fails with ClassCastException.
      return new ProductNutritionalInfoBinding((LinearLayout) rootView, moreInfoText,
          nutritionInfoText, priceCaloriesText);
    }
    // getResourceName resolves the failed id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
