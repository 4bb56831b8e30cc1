/*
 * Gives typed access to the product_favorite_container layout, whose root is a ConstraintLayout
 * and which exposes no child views; inflate creates that root and bind only wraps it.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollavel.android.R;

public final class ProductFavoriteContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ProductFavoriteContainerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFavoriteContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFavoriteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_favorite_container, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFavoriteContainerBinding bind(@NonNull View rootView) {
    // No ids are checked, so the only failures are this explicit null check and the cast below,
    // which throws ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProductFavoriteContainerBinding((ConstraintLayout) rootView);
  }
}
