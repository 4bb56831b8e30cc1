/*
 * Wraps the view tree of the activity_update_order_time layout in one object whose public final
 * fields hold its views, so callers reach them without repeated lookups. Either inflate overload
 * builds the tree and hands its root to bind. bind resolves each required view by ID in a fixed
 * order and only then calls the private constructor. If any lookup comes back empty, bind stops
 * there and throws, so a returned binding never holds a null view. The instance keeps view
 * references only and has no other state.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

/**
 * Immutable once built: every field is final and is set a single time from the views bind
 * resolved.
 */
public final class ActivityUpdateOrderTimeBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same object that bind also stores in
   * linearLayout2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView asapDescTextVew;

  @NonNull
  public final CustomFontTextView dayTimeTextView;

  @NonNull
  public final CustomFontTextView descriptionTextView;

  @NonNull
  public final View divider;

  /**
   * Not found by ID: bind fills this by casting the root view itself, so linearLayout2 and
   * getRoot() refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final RadioButton orderASAPButton;

  @NonNull
  public final CustomFontTextView orderDateErrorView;

  @NonNull
  public final RadioButton orderLaterButton;

  @NonNull
  public final CustomFontTextView orderLaterDescTextVew;

  @NonNull
  public final CustomFontTextView orderTimeErrorView;

  @NonNull
  public final RecyclerView orderTimeRV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SollaVelButton saveBtn;

  @NonNull
  public final BetterViewSwitcher saveSwitcher;

  @NonNull
  public final SollaVelButton selectDateBtn;

  @NonNull
  public final View shadowView;

  @NonNull
  public final CustomFontTextView storeClosedTextView;

  @NonNull
  public final CustomFontTextView storeOpenTextView;

  /**
   * Looked up under the resource ID tool_bar_layout, whose spelling differs from this field name.
   */
  @NonNull
  public final AppBarLayout toolBarLayout;

  @NonNull
  public final PJToolBar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  /**
   * Private, so a binding can only be obtained through bind, which has already checked that every
   * argument was found.
   */
  private ActivityUpdateOrderTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView asapDescTextVew, @NonNull CustomFontTextView dayTimeTextView,
      @NonNull CustomFontTextView descriptionTextView, @NonNull View divider,
      @NonNull ConstraintLayout linearLayout2, @NonNull RadioButton orderASAPButton,
      @NonNull CustomFontTextView orderDateErrorView, @NonNull RadioButton orderLaterButton,
      @NonNull CustomFontTextView orderLaterDescTextVew,
      @NonNull CustomFontTextView orderTimeErrorView, @NonNull RecyclerView orderTimeRV,
      @NonNull ProgressBar progressBar, @NonNull SollaVelButton saveBtn,
      @NonNull BetterViewSwitcher saveSwitcher, @NonNull SollaVelButton selectDateBtn,
      @NonNull View shadowView, @NonNull CustomFontTextView storeClosedTextView,
      @NonNull CustomFontTextView storeOpenTextView, @NonNull AppBarLayout toolBarLayout,
      @NonNull PJToolBar toolbar, @NonNull CustomFontTextView toolbarTitle) {
    this.rootView = rootView;
    this.asapDescTextVew = asapDescTextVew;
    this.dayTimeTextView = dayTimeTextView;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.linearLayout2 = linearLayout2;
    this.orderASAPButton = orderASAPButton;
    this.orderDateErrorView = orderDateErrorView;
    this.orderLaterButton = orderLaterButton;
    this.orderLaterDescTextVew = orderLaterDescTextVew;
    this.orderTimeErrorView = orderTimeErrorView;
    this.orderTimeRV = orderTimeRV;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.saveSwitcher = saveSwitcher;
    this.selectDateBtn = selectDateBtn;
    this.shadowView = shadowView;
    this.storeClosedTextView = storeClosedTextView;
    this.storeOpenTextView = storeOpenTextView;
    this.toolBarLayout = toolBarLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root that was passed to bind, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created with no parent, so it gets no
   * layout params from one, and nothing is attached.
   */
  @NonNull
  public static ActivityUpdateOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent still goes to LayoutInflater.inflate so the root's layout params can be built for
   * that parent's type; attaching is done separately below rather than by the inflater.
   */
  @NonNull
  public static ActivityUpdateOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_order_time, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Returns a complete binding or throws. It also works on a root inflated elsewhere, provided
   * that root is a ConstraintLayout and every required ID exists beneath it.
   */
  @NonNull
  public static ActivityUpdateOrderTimeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names exactly the view
    // that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with no
    // nested ifs and no repeated throw statements.
    missingId: {
      id = R.id.asapDescTextVew;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this ID.
      CustomFontTextView asapDescTextVew = ViewBindings.findChildViewById(rootView, id);
      if (asapDescTextVew == null) {
        break missingId;
      }

      id = R.id.dayTimeTextView;
      CustomFontTextView dayTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTimeTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      CustomFontTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if bind gets a root of
      // another type, which happens only after the first four lookups have succeeded.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.orderASAPButton;
      RadioButton orderASAPButton = ViewBindings.findChildViewById(rootView, id);
      if (orderASAPButton == null) {
        break missingId;
      }

      id = R.id.orderDateErrorView;
      CustomFontTextView orderDateErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateErrorView == null) {
        break missingId;
      }

      id = R.id.orderLaterButton;
      RadioButton orderLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (orderLaterButton == null) {
        break missingId;
      }

      id = R.id.orderLaterDescTextVew;
      CustomFontTextView orderLaterDescTextVew = ViewBindings.findChildViewById(rootView, id);
      if (orderLaterDescTextVew == null) {
        break missingId;
      }

      id = R.id.orderTimeErrorView;
      CustomFontTextView orderTimeErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeErrorView == null) {
        break missingId;
      }

      id = R.id.orderTimeRV;
      RecyclerView orderTimeRV = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeRV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      SollaVelButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveSwitcher;
      BetterViewSwitcher saveSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (saveSwitcher == null) {
        break missingId;
      }

      id = R.id.selectDateBtn;
      SollaVelButton selectDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDateBtn == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.storeClosedTextView;
      CustomFontTextView storeClosedTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeClosedTextView == null) {
        break missingId;
      }

      id = R.id.storeOpenTextView;
      CustomFontTextView storeOpenTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeOpenTextView == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      AppBarLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PJToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomFontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded. The root is cast again here for the private
      // rootView field.
      return new ActivityUpdateOrderTimeBinding((ConstraintLayout) rootView, asapDescTextVew,
          dayTimeTextView, descriptionTextView, divider, linearLayout2, orderASAPButton,
          orderDateErrorView, orderLaterButton, orderLaterDescTextVew, orderTimeErrorView,
          orderTimeRV, progressBar, saveBtn, saveSwitcher, selectDateBtn, shadowView,
          storeClosedTextView, storeOpenTextView, toolBarLayout, toolbar, toolbarTitle);
    }
    // Reached only through a break, with id holding the failed lookup. Example: if orderTimeRV is
    // absent, the nine lookups before it succeed and the tenth breaks with id = R.id.orderTimeRV.
    // getResourceName then returns its full package:id/orderTimeRV form. When several views are
    // missing, only the earliest one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose and carries the resource name, so the mismatch
    // between layout and binding can be located.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
