/*
 * Binds fragment_home_elements, whose ConstraintLayout root is also exposed as coordinatorLayout,
 * to a RecyclerView and a title text view. bind casts the root first, then finds the two children
 * by ID. It throws with the resource name of the first one missing. Both inflate overloads end in
 * bind.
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
import com.sollavel.android.views.CustomFontTextView;

public final class FragmentHomeElementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken directly from the root in bind and not found by ID.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final RecyclerView elementsRecyclerView;

  @NonNull
  public final CustomFontTextView elementsTitle;

  private FragmentHomeElementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull RecyclerView elementsRecyclerView,
      @NonNull CustomFontTextView elementsTitle) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.elementsRecyclerView = elementsRecyclerView;
    this.elementsTitle = elementsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeElementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. Attaching is done below so that bind gets this layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_elements, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeElementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup. A root that is not a ConstraintLayout throws ClassCastException
      // ahead of any missing-ID error.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.elements_recycler_view;
      // A view with this ID but another class fails on assignment with ClassCastException rather
      // than returning null.
      RecyclerView elementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (elementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.elements_title;
      CustomFontTextView elementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementsTitle == null) {
        break missingId;
      }

      return new FragmentHomeElementsBinding((ConstraintLayout) rootView, coordinatorLayout,
          elementsRecyclerView, elementsTitle);
    }
    // Example: with elements_title absent, id holds R.id.elements_title, and the thrown message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
