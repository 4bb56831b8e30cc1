/*
 * Gives typed access to the pizza_builder_veggies layout: the root FrameLayout, the nested
 * empty-topping binding and the veggies RecyclerView. The inflate overloads produce the root,
 * detached or attached to a parent, and hand it to bind. bind resolves the children by id in a
 * fixed order and returns the holder only when both lookups succeed; otherwise it throws with the
 * missing id's name.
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

public final class PizzaBuilderVeggiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyToppingViewBinding emptyToppingView;

  @NonNull
  public final FrameLayout tabVeggies;

  @NonNull
  public final RecyclerView tabVeggiesRecycler;

  private PizzaBuilderVeggiesBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyToppingViewBinding emptyToppingView, @NonNull FrameLayout tabVeggies,
      @NonNull RecyclerView tabVeggiesRecycler) {
    this.rootView = rootView;
    this.emptyToppingView = emptyToppingView;
    this.tabVeggies = tabVeggies;
    this.tabVeggiesRecycler = tabVeggiesRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PizzaBuilderVeggiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PizzaBuilderVeggiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pizza_builder_veggies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PizzaBuilderVeggiesBinding bind(@NonNull View rootView) {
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

      // The root itself serves as tabVeggies: it is cast rather than looked up, because the child
      // lookup searches only below the root. A root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout tabVeggies = (FrameLayout) rootView;

      id = R.id.tab_veggies_recycler;
      RecyclerView tabVeggiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabVeggiesRecycler == null) {
        break missingId;
      }

      return new PizzaBuilderVeggiesBinding((FrameLayout) rootView, binding_emptyToppingView,
          tabVeggies, tabVeggiesRecycler);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception
    // message shows the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
