/*
 * Binds the pizza_builder_cheeses layout, a FrameLayout root holding a nested empty-topping layout
 * and a RecyclerView. inflate builds the tree and defers to bind. bind finds the nested layout and
 * wraps it in an EmptyToppingViewBinding, reuses the root as tabCheeses, then finds the recycler.
 * Any missing id ends in a NullPointerException naming it.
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

public final class PizzaBuilderCheesesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding that wraps the view found under R.id.empty_topping_view.
   */
  @NonNull
  public final EmptyToppingViewBinding emptyToppingView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout tabCheeses;

  @NonNull
  public final RecyclerView tabCheesesRecycler;

  private PizzaBuilderCheesesBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyToppingViewBinding emptyToppingView, @NonNull FrameLayout tabCheeses,
      @NonNull RecyclerView tabCheesesRecycler) {
    this.rootView = rootView;
    this.emptyToppingView = emptyToppingView;
    this.tabCheeses = tabCheeses;
    this.tabCheesesRecycler = tabCheesesRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PizzaBuilderCheesesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PizzaBuilderCheesesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pizza_builder_cheeses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PizzaBuilderCheesesBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty_topping_view;
      View emptyToppingView = ViewBindings.findChildViewById(rootView, id);
      if (emptyToppingView == null) {
        break missingId;
      }
      // Bound before the recycler is checked, so an exception from this nested bind escapes ahead
      // of any missing-recycler error.
      EmptyToppingViewBinding binding_emptyToppingView = EmptyToppingViewBinding.bind(emptyToppingView);

      // A root that is not a FrameLayout fails this cast only after the nested layout has been
      // found and bound.
      FrameLayout tabCheeses = (FrameLayout) rootView;

      id = R.id.tab_cheeses_recycler;
      RecyclerView tabCheesesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabCheesesRecycler == null) {
        break missingId;
      }

      return new PizzaBuilderCheesesBinding((FrameLayout) rootView, binding_emptyToppingView,
          tabCheeses, tabCheesesRecycler);
    }
    // If empty_topping_view is present but tab_cheeses_recycler is not, id holds
    // R.id.tab_cheeses_recycler at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
