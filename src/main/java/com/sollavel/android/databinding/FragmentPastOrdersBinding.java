/*
 * Binds the past orders layout, whose root is a CardView holding one required RecyclerView. Either
 * inflate overload creates the tree and passes it to bind. bind finds the list by id and returns a
 * binding that keeps both views, or throws a NullPointerException that names the missing id.
 * Instances come only from bind, because the constructor is private.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;

@SuppressWarnings("all")
public final class FragmentPastOrdersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView pastOrdersFragmentRecyclerView;

  private FragmentPastOrdersBinding(@NonNull CardView rootView,
      @NonNull RecyclerView pastOrdersFragmentRecyclerView) {
    this.rootView = rootView;
    this.pastOrdersFragmentRecyclerView = pastOrdersFragmentRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens only in the next step, which calls
    // addView on parent, so a null parent with attachToParent set fails there.
    View root = inflater.inflate(R.layout.fragment_past_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pastOrdersFragmentRecyclerView;
      // Returns null if no view below the root has this id, which sends control to the throw after
      // the block.
      RecyclerView pastOrdersFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pastOrdersFragmentRecyclerView == null) {
        break missingId;
      }

      // The layout's root must be a CardView for this cast to succeed.
      return new FragmentPastOrdersBinding((CardView) rootView, pastOrdersFragmentRecyclerView);
    }
    // The message carries the resolved resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
