/*
 * Binds the early access layout, a ConstraintLayout root holding one RecyclerView with id
 * offersRecyclerView. inflate creates it from R.layout.fragment_early_access and calls bind, which
 * throws a NullPointerException naming that id if it is absent.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;

public final class FragmentEarlyAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView offersRecyclerView;

  private FragmentEarlyAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView offersRecyclerView) {
    this.rootView = rootView;
    this.offersRecyclerView = offersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarlyAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarlyAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_early_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarlyAccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offersRecyclerView;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a tree lacking the list reports the
      // missing id even if its root is the wrong type.
      return new FragmentEarlyAccessBinding((ConstraintLayout) rootView, offersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
