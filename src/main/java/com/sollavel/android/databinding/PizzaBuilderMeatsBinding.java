/*
 * Wraps the inflated pizza_builder_meats layout in a typed holder that exposes its root
 * FrameLayout, a nested binding for the empty-topping child and the RecyclerView for meats. Both
 * inflate overloads inflate the layout detached and, if asked, attach it before passing the root
 * to bind. bind looks up each required child by id, and either builds the holder or throws naming
 * the first id it could not find.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;

public final class PizzaBuilderMeatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding built from the empty-topping child, so that child's own views are reached
   * through this field rather than by id lookups in this class.
   */
  @NonNull
  public final EmptyToppingViewBinding emptyToppingView;

  @NonNull
  public final FrameLayout tabMeats;

  @NonNull
  public final RecyclerView tabMeatsRecycler;

  private PizzaBuilderMeatsBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyToppingViewBinding emptyToppingView, @NonNull FrameLayout tabMeats,
      @NonNull RecyclerView tabMeatsRecycler) {
    this.rootView = rootView;
    this.emptyToppingView = emptyToppingView;
    this.tabMeats = tabMeats;
    this.tabMeatsRecycler = tabMeatsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PizzaBuilderMeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PizzaBuilderMeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false, so the view gets the parent's layout params without
    // being added; adding happens below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pizza_builder_meats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PizzaBuilderMeatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      View emptyToppingView;
      id = R.id.empty_topping_view;
      emptyToppingView = ViewBindings.findChildViewById(rootView, id);
      if (emptyToppingView == null) {
        break missingId;
      }
      EmptyToppingViewBinding binding_emptyToppingView = EmptyToppingViewBinding.bind(emptyToppingView);

      FrameLayout tabMeats = (FrameLayout) rootView;

      id = R.id.tab_meats_recycler;
      RecyclerView tabMeatsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabMeatsRecycler == null) {
        break missingId;
      }

      return new PizzaBuilderMeatsBinding((FrameLayout) rootView, binding_emptyToppingView,
          tabMeats, tabMeatsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
