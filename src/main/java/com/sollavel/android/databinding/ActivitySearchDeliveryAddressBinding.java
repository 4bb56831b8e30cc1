/*
 * Binds the delivery-address search screen's layout to typed fields. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up fifteen child views by id
 * and stores them, with the root, in one object whose fields are all final. Each field holds a
 * view inside the tree that getRoot returns. If any lookup finds nothing, bind throws an exception
 * naming the first absent id, so a caller never gets a partly filled instance.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.LabeledSpinner;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

public final class ActivitySearchDeliveryAddressBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabeledSpinner addressTypeSpinner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BetterViewSwitcher betterSwitcher;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout countryAddressTypePicker;

  @NonNull
  public final LabeledSpinner countrySpinner;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final SollaVelButton orderDeliveryButton;

  @NonNull
  public final CustomFontTextView planAheadMessage;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final SollaVelButton removeAddress;

  @NonNull
  public final PJToolBar toolBar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Private, so an instance can only come from bind (or from inflate, which calls it), after every
   * view has been found.
   */
  private ActivitySearchDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabeledSpinner addressTypeSpinner, @NonNull AppBarLayout appBarLayout,
      @NonNull BetterViewSwitcher betterSwitcher, @NonNull LinearLayout buttonLayout,
      @NonNull FrameLayout container, @NonNull LinearLayout countryAddressTypePicker,
      @NonNull LabeledSpinner countrySpinner, @NonNull FrameLayout footerContainer,
      @NonNull SollaVelButton orderDeliveryButton, @NonNull CustomFontTextView planAheadMessage,
      @NonNull ProgressBar progressIndicator, @NonNull SollaVelButton removeAddress,
      @NonNull PJToolBar toolBar, @NonNull CustomFontTextView toolbarTitle,
      @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.addressTypeSpinner = addressTypeSpinner;
    this.appBarLayout = appBarLayout;
    this.betterSwitcher = betterSwitcher;
    this.buttonLayout = buttonLayout;
    this.container = container;
    this.countryAddressTypePicker = countryAddressTypePicker;
    this.countrySpinner = countrySpinner;
    this.footerContainer = footerContainer;
    this.orderDeliveryButton = orderDeliveryButton;
    this.planAheadMessage = planAheadMessage;
    this.progressIndicator = progressIndicator;
    this.removeAddress = removeAddress;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout parameters from a container and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout parameters, and
    // attaching is done by the addView below, so root stays the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_search_delivery_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDeliveryAddressBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the view that was not
    // found. The checks run in the order shown, and only the first absent view is reported even if
    // several are missing.
    missingId: {
      id = R.id.address_type_spinner;
      // findChildViewById searches the views under rootView and returns null, rather than
      // throwing, when none has this id; the null check turns that into a break.
      LabeledSpinner addressTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeSpinner == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.better_switcher;
      BetterViewSwitcher betterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (betterSwitcher == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.country_address_type_picker;
      LinearLayout countryAddressTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryAddressTypePicker == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      LabeledSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.order_delivery_button;
      SollaVelButton orderDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryButton == null) {
        break missingId;
      }

      id = R.id.plan_ahead_message;
      CustomFontTextView planAheadMessage = ViewBindings.findChildViewById(rootView, id);
      if (planAheadMessage == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.remove_address;
      SollaVelButton removeAddress = ViewBindings.findChildViewById(rootView, id);
      if (removeAddress == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CustomFontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root's type is checked only by this
      // cast, after every lookup, and it throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivitySearchDeliveryAddressBinding((ConstraintLayout) rootView,
          addressTypeSpinner, appBarLayout, betterSwitcher, buttonLayout, container,
          countryAddressTypePicker, countrySpinner, footerContainer, orderDeliveryButton,
          planAheadMessage, progressIndicator, removeAddress, toolBar, toolbarTitle, topContainer);
    }
    // Turns the numeric id into its full resource name for the message; a missing tool bar, for
    // example, gives a name ending in id/tool_bar. The String named missingId does not clash with
    // the block label of the same name, because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never hand back a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
