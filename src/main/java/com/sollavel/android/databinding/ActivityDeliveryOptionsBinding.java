/*
 * Gives typed access to the twenty views of the activity_delivery_options layout under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind, which resolves
 * nineteen children by id in a fixed order and either returns a holder with all of them or throws
 * naming the first one absent. The twentieth reference, linearLayout2, is the root itself and
 * needs no lookup. The holder only stores references; it sets no listeners, text or state on any
 * view.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

/**
 * Every public field is final and set once by the private constructor, so a binding always points
 * at the tree it was built from; a freshly inflated layout needs a new instance.
 */
public final class ActivityDeliveryOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView counterView;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton doorDeliveryButton;

  @NonNull
  public final CustomFontTextView doorDeliveryDesc;

  @NonNull
  public final CustomFontTextView doorDeliveryLabel;

  @NonNull
  public final CustomFontTextView driverInstructionsLabel;

  @NonNull
  public final CustomFontEditText driverInstructionsView;

  @NonNull
  public final CustomFontTextInputLayout driverInstructionsViewLayout;

  /**
   * Holds the root ConstraintLayout itself, the same object getRoot returns, rather than a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final RadioButton noContactButton;

  @NonNull
  public final CustomFontTextView noContactDesc;

  @NonNull
  public final CustomFontTextView noContactError;

  @NonNull
  public final CustomFontTextView noContactLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SollaVelButton saveBtn;

  @NonNull
  public final BetterViewSwitcher saveSwitcher;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppBarLayout toolBarLayout;

  @NonNull
  public final PJToolBar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the NonNull annotations themselves are not enforced at runtime.
   */
  private ActivityDeliveryOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView counterView, @NonNull View divider,
      @NonNull RadioButton doorDeliveryButton, @NonNull CustomFontTextView doorDeliveryDesc,
      @NonNull CustomFontTextView doorDeliveryLabel,
      @NonNull CustomFontTextView driverInstructionsLabel,
      @NonNull CustomFontEditText driverInstructionsView,
      @NonNull CustomFontTextInputLayout driverInstructionsViewLayout,
      @NonNull ConstraintLayout linearLayout2, @NonNull RadioButton noContactButton,
      @NonNull CustomFontTextView noContactDesc, @NonNull CustomFontTextView noContactError,
      @NonNull CustomFontTextView noContactLabel, @NonNull ProgressBar progressBar,
      @NonNull SollaVelButton saveBtn, @NonNull BetterViewSwitcher saveSwitcher,
      @NonNull ScrollView scrollView, @NonNull AppBarLayout toolBarLayout, @NonNull PJToolBar toolbar,
      @NonNull CustomFontTextView toolbarTitle) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.divider = divider;
    this.doorDeliveryButton = doorDeliveryButton;
    this.doorDeliveryDesc = doorDeliveryDesc;
    this.doorDeliveryLabel = doorDeliveryLabel;
    this.driverInstructionsLabel = driverInstructionsLabel;
    this.driverInstructionsView = driverInstructionsView;
    this.driverInstructionsViewLayout = driverInstructionsViewLayout;
    this.linearLayout2 = linearLayout2;
    this.noContactButton = noContactButton;
    this.noContactDesc = noContactDesc;
    this.noContactError = noContactError;
    this.noContactLabel = noContactLabel;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.saveSwitcher = saveSwitcher;
    this.scrollView = scrollView;
    this.toolBarLayout = toolBarLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the concrete ConstraintLayout type so callers can use layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; the real attach happens
    // below.
    View root = inflater.inflate(R.layout.activity_delivery_options, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.counterView;
      // findChildViewById searches below rootView and is generic, so the declared type of the
      // variable fixes the expected class; a view with this id but another class throws
      // ClassCastException instead of being reported as missing.
      CustomFontTextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doorDeliveryButton;
      RadioButton doorDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (doorDeliveryButton == null) {
        break missingId;
      }

      id = R.id.doorDeliveryDesc;
      CustomFontTextView doorDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (doorDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.doorDeliveryLabel;
      CustomFontTextView doorDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (doorDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.driverInstructionsLabel;
      CustomFontTextView driverInstructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.driverInstructionsView;
      CustomFontEditText driverInstructionsView = ViewBindings.findChildViewById(rootView, id);
      if (driverInstructionsView == null) {
        break missingId;
      }

      id = R.id.driverInstructionsViewLayout;
      CustomFontTextInputLayout driverInstructionsViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverInstructionsViewLayout == null) {
        break missingId;
      }

      // Nothing is looked up and id is not changed here: the root is cast directly, so a root that
      // is not a ConstraintLayout throws ClassCastException, but only after the eight lookups
      // above have succeeded.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.noContactButton;
      RadioButton noContactButton = ViewBindings.findChildViewById(rootView, id);
      if (noContactButton == null) {
        break missingId;
      }

      id = R.id.noContactDesc;
      CustomFontTextView noContactDesc = ViewBindings.findChildViewById(rootView, id);
      if (noContactDesc == null) {
        break missingId;
      }

      id = R.id.noContactError;
      CustomFontTextView noContactError = ViewBindings.findChildViewById(rootView, id);
      if (noContactError == null) {
        break missingId;
      }

      id = R.id.noContactLabel;
      CustomFontTextView noContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (noContactLabel == null) {
        break missingId;
      }

      // The ProgressBar and the saveBtn and saveSwitcher below are bound independently, so each id
      // must exist on its own even if one sits inside another.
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only when all nineteen lookups succeeded; rootView is passed twice, once as the
      // root and once as linearLayout2, so both fields refer to one object.
      return new ActivityDeliveryOptionsBinding((ConstraintLayout) rootView, counterView, divider,
          doorDeliveryButton, doorDeliveryDesc, doorDeliveryLabel, driverInstructionsLabel,
          driverInstructionsView, driverInstructionsViewLayout, linearLayout2, noContactButton,
          noContactDesc, noContactError, noContactLabel, progressBar, saveBtn, saveSwitcher,
          scrollView, toolBarLayout, toolbar, toolbarTitle);
    }
    // getResourceName returns the package-qualified name, for example
    // "com.sollavel.android:id/toolbar", so the message identifies the view even when ids collide
    // across modules.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; any later missing views go unreported until this one
    // is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
