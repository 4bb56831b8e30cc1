/*
 * Binds the location management layout, which has a LinearLayout root and one required
 * RecyclerView. inflate creates the view tree and always hands it to bind. bind looks the list up
 * by id and either returns a binding holding both views or throws an exception naming the missing
 * id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;

@SuppressWarnings("all")
public final class FragmentLocationManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView locationsRecyclerView;

  private FragmentLocationManagementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView locationsRecyclerView) {
    this.rootView = rootView;
    this.locationsRecyclerView = locationsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that a given parent only supplies layout params. If attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_location_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.locations_recycler_view;
      // The lookup searches the views below the root, not the root itself, and yields null when
      // nothing carries the id.
      RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentLocationManagementBinding((LinearLayout) rootView, locationsRecyclerView);
    }
    // getResourceName turns the numeric id into a readable name so the failure says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
