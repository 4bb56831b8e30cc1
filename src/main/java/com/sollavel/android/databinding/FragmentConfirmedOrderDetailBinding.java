/*
 * Binds the confirmed order detail layout, whose root must be a LinearLayout, to a FrameLayout
 * container and a RecyclerView found by id. inflate creates the view tree and delegates to bind.
 * bind checks the two ids in order and throws a NullPointerException naming the first one missing.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;

public final class FragmentConfirmedOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout favContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentConfirmedOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout favContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.favContainer = favContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmedOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmedOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned and passed to bind; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_confirmed_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmedOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it pointing at the missing view, for example
    // R.id.recycler_view when only the list is absent.
    int id;
    missingId: {
      id = R.id.fav_container;
      FrameLayout favContainer = ViewBindings.findChildViewById(rootView, id);
      if (favContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentConfirmedOrderDetailBinding((LinearLayout) rootView, favContainer,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
