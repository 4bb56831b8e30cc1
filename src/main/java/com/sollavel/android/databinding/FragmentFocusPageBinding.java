/*
 * Binds fragment_focus_page, a ConstraintLayout root holding an app bar with an action-bar
 * container, a back button and a toolbar, plus a RecyclerView for product groups. bind finds five
 * children by ID in order and reuses the root itself as coordinatorLayout. The first missing ID
 * ends bind with a NullPointerException naming that resource. Both inflate overloads funnel into
 * bind.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.PJToolBar;

public final class FragmentFocusPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBarContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Despite its name, this is a ConstraintLayout and is the root view itself, the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final RecyclerView productGroupRecyclerView;

  @NonNull
  public final PJToolBar toolBar;

  private FragmentFocusPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBarContainer, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView backButton, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull RecyclerView productGroupRecyclerView, @NonNull PJToolBar toolBar) {
    this.rootView = rootView;
    this.actionBarContainer = actionBarContainer;
    this.appBar = appBar;
    this.backButton = backButton;
    this.coordinatorLayout = coordinatorLayout;
    this.productGroupRecyclerView = productGroupRecyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done manually below, so bind receives the inflated root
    // instead of the parent.
    View root = inflater.inflate(R.layout.fragment_focus_page, parent, false);
    // Requires a non-null parent. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_container;
      LinearLayout actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Does no lookup, so it cannot take the missing-ID path. Because it comes after three
      // lookups, a missing action_bar_container, app_bar or back_button is reported before a root
      // of the wrong class raises ClassCastException.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.product_group_recycler_view;
      RecyclerView productGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // All five looked-up views are non-null here, and coordinatorLayout and rootView refer to
      // the same view.
      return new FragmentFocusPageBinding((ConstraintLayout) rootView, actionBarContainer, appBar,
          backButton, coordinatorLayout, productGroupRecyclerView, toolBar);
    }
    // Example: if product_group_recycler_view is absent, id holds that ID, and the message names
    // it. tool_bar is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
