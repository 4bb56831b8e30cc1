/*
 * Binds the fragment_product_list layout, whose root view is itself the single RecyclerView this
 * binding exposes. inflate builds the layout and hands its root to bind. bind makes no child
 * lookups, so it fails only on a null root or on a root that is not a RecyclerView.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollavel.android.R;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, because the list is the layout's root rather than a child of it.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  private FragmentProductListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView categoryRecyclerView) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // Casting null would not fail in Java, so without this check a null root would be stored in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Takes the root directly instead of searching for it. A root of another type throws
    // ClassCastException here.
    RecyclerView categoryRecyclerView = (RecyclerView) rootView;

    return new FragmentProductListBinding((RecyclerView) rootView, categoryRecyclerView);
  }
}
