/*
 * Inflates the fragment_specials layout and exposes its CoordinatorLayout root with three required
 * descendants: a NestedScrollView, a FrameLayout and a RecyclerView. Both inflate overloads defer
 * to bind, which resolves the three ids in order and throws, naming the first one not found.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;

public final class FragmentSpecialsBinding implements ViewBinding {
  /**
   * No public field refers to the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout promoContainer;

  @NonNull
  public final RecyclerView specialsRecyclerView;

  private FragmentSpecialsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout promoContainer,
      @NonNull RecyclerView specialsRecyclerView) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.promoContainer = promoContainer;
    this.specialsRecyclerView = specialsRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attaching is used; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached below rather than here, so bind gets the layout root and not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_specials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CoordinatorLayout only when the instance is built after all three lookups.
   * A root of the wrong type therefore passes the id checks and then fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentSpecialsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first, so its name is the one reported when it and a later view are both missing.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.promo_container;
      FrameLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.specials_recycler_view;
      RecyclerView specialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specialsRecyclerView == null) {
        break missingId;
      }

      return new FragmentSpecialsBinding((CoordinatorLayout) rootView, nestedScrollView,
          promoContainer, specialsRecyclerView);
    }
    // id is left at the value of the failed lookup, since the break skips every later assignment.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
