/*
 * Wraps the item_pizza_builder_base_type layout, which consists of a single CustomFontTextView.
 * bind uses that root view both as the root and as tvLabel, so the two fields point to the same
 * text view.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemPizzaBuilderBaseTypeBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  @NonNull
  public final CustomFontTextView tvLabel;

  private ItemPizzaBuilderBaseTypeBinding(@NonNull CustomFontTextView rootView,
      @NonNull CustomFontTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPizzaBuilderBaseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPizzaBuilderBaseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pizza_builder_base_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPizzaBuilderBaseTypeBinding bind(@NonNull View rootView) {
    // No children are searched, so the only check is that a view was passed at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException; no id lookup is done.
    CustomFontTextView tvLabel = (CustomFontTextView) rootView;

    return new ItemPizzaBuilderBaseTypeBinding((CustomFontTextView) rootView, tvLabel);
  }
}
