/*
 * Provides a typed handle on the pizza_builder_base layout, a NestedScrollView wrapping one
 * RecyclerView. The inflate overloads build the tree and call bind. bind looks up baseRecyclerView
 * by id and wraps both views, or throws a NullPointerException naming that id when it is absent.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;

public final class PizzaBuilderBaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  private PizzaBuilderBaseBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView baseRecyclerView) {
    this.rootView = rootView;
    this.baseRecyclerView = baseRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PizzaBuilderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PizzaBuilderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.pizza_builder_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PizzaBuilderBaseBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // This is the single required child, and the only id the error message can name.
      id = R.id.baseRecyclerView;
      RecyclerView baseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerView == null) {
        break missingId;
      }

      // A root of any type other than NestedScrollView fails this cast with ClassCastException,
      // after the recycler lookup has already succeeded.
      return new PizzaBuilderBaseBinding((NestedScrollView) rootView, baseRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
