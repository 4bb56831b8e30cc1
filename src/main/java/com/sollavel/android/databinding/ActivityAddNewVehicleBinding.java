/*
 * Connects the activity_add_new_vehicle layout to typed fields. inflate builds the layout,
 * optionally adds it to a parent, and passes the root to bind. bind checks that five child views
 * exist, among them a toolbar, its app bar and a fragment container, and throws at the first
 * absent one. Otherwise the views are stored, with the root cast to ConstraintLayout.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

public final class ActivityAddNewVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout footerCarryoutOptions;

  @NonNull
  public final FragmentContainerView newVehicleDetailFragment;

  @NonNull
  public final SollaVelButton saveButton;

  @NonNull
  public final PJToolBar toolBar;

  @NonNull
  public final AppBarLayout toolBarLayout;

  private ActivityAddNewVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout footerCarryoutOptions,
      @NonNull FragmentContainerView newVehicleDetailFragment, @NonNull SollaVelButton saveButton,
      @NonNull PJToolBar toolBar, @NonNull AppBarLayout toolBarLayout) {
    this.rootView = rootView;
    this.footerCarryoutOptions = footerCarryoutOptions;
    this.newVehicleDetailFragment = newVehicleDetailFragment;
    this.saveButton = saveButton;
    this.toolBar = toolBar;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and addView attaches the root afterwards;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_new_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewVehicleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; id then names the missing view.
    int id;
    // Checks run in the order listed. The first null result leaves id pointing at that view. For
    // example, a missing tool_bar reports R.id.tool_bar, and tool_bar_layout is never looked up.
    missingId: {
      id = R.id.footer_carryout_options;
      LinearLayout footerCarryoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (footerCarryoutOptions == null) {
        break missingId;
      }

      // The ids here mix naming styles, such as newVehicleDetailFragment and saveButton beside
      // tool_bar, so each lookup must use the exact name declared in the layout.
      id = R.id.newVehicleDetailFragment;
      FragmentContainerView newVehicleDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (newVehicleDetailFragment == null) {
        break missingId;
      }

      id = R.id.saveButton;
      SollaVelButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      AppBarLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new ActivityAddNewVehicleBinding((ConstraintLayout) rootView, footerCarryoutOptions,
          newVehicleDetailFragment, saveButton, toolBar, toolBarLayout);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
