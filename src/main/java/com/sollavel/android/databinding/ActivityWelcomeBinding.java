/*
 * Builds and holds typed references to the views of the welcome screen layout, so callers can use
 * named fields in place of repeated id lookups. Either inflate method creates the view tree from
 * R.layout.activity_welcome and passes its root to bind. bind looks up every required child by id,
 * in a fixed order, and stops at the first one it cannot find. When all lookups succeed, bind
 * hands the views to the private constructor. When one fails, it throws a NullPointerException
 * that names the missing id. A finished binding never changes, because every field is final and is
 * set exactly once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

/**
 * Instances exist only through inflate or bind, because the constructor is private. Each instance
 * therefore wraps one root view whose 54 required children were all found, and all its references
 * stay fixed for the life of the object.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
/**
 * The root of the bound tree. bind casts it to ConstraintLayout, so the layout's top-level element
 * must be a ConstraintLayout or bind throws ClassCastException. It is exposed only through
 * getRoot.
 */
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final CustomFontTextView carryoutButton;
@NonNull
public final ProgressBar carryoutButtonProgressIndicator;
@NonNull
public final ProgressBar carryoutButtonProgressIndicatorV1;
@NonNull
public final ProgressBar carryoutButtonProgressIndicatorV2;
@NonNull
public final CustomFontTextView carryoutButtonV1;
@NonNull
public final CustomFontTextView carryoutButtonV2;
@NonNull
public final BetterViewSwitcher carryoutButtonViewSwitcher;
@NonNull
public final BetterViewSwitcher carryoutButtonViewSwitcherV1;
@NonNull
public final BetterViewSwitcher carryoutButtonViewSwitcherV2;
@NonNull
public final CustomFontTextView deliveryButton;
@NonNull
public final ProgressBar deliveryButtonProgressIndicator;
@NonNull
public final ProgressBar deliveryButtonProgressIndicatorV1;
@NonNull
public final ProgressBar deliveryButtonProgressIndicatorV2;
@NonNull
public final CustomFontTextView deliveryButtonV1;
@NonNull
public final CustomFontTextView deliveryButtonV2;
@NonNull
public final BetterViewSwitcher deliveryButtonViewSwitcher;
@NonNull
public final BetterViewSwitcher deliveryButtonViewSwitcherV1;
@NonNull
public final BetterViewSwitcher deliveryButtonViewSwitcherV2;
@NonNull
public final LinearLayout deliveryTypeContainer;
@NonNull
public final LinearLayout deliveryTypeContainerV1;
@NonNull
public final LinearLayout deliveryTypeContainerV2;
/**
 * The guideline is a required lookup like every other field. Removing it from the layout makes
 * bind throw, even though it is only a positioning element.
 */
@NonNull
public final Guideline guideline;
@NonNull
public final FrameLayout layoutCarryout;
@NonNull
public final FrameLayout layoutCarryoutV1;
@NonNull
public final FrameLayout layoutCarryoutV2;
@NonNull
public final FrameLayout layoutCreateAccountV1;
@NonNull
public final FrameLayout layoutCreateAccountV2;
@NonNull
public final FrameLayout layoutDelivery;
@NonNull
public final FrameLayout layoutDeliveryV1;
@NonNull
public final FrameLayout layoutDeliveryV2;
@NonNull
public final FrameLayout layoutLoginV1;
@NonNull
public final FrameLayout layoutLoginV2;
/**
 * Declared as plain View, so whatever widget type carries this id satisfies the lookup without a
 * ClassCastException.
 */
@NonNull
public final View overlayBackground;
@NonNull
public final AppCompatImageView pjIcon;
@NonNull
public final CustomFontTextView selectOrderTypeTextV1;
@NonNull
public final CustomFontTextView signInButton;
@NonNull
public final CustomFontTextView signInButtonV1;
@NonNull
public final CustomFontTextView signInButtonV2;
@NonNull
public final SollaVelButton signOutButton;
@NonNull
public final ProgressBar signOutButtonProgressIndicator;
@NonNull
public final BetterViewSwitcher signOutButtonViewSwitcher;
@NonNull
public final CustomFontTextView signUpButton;
@NonNull
public final CustomFontTextView signUpButtonV1;
@NonNull
public final CustomFontTextView signUpButtonV2;
@NonNull
public final CustomFontTextView skipButtonV1;
@NonNull
public final ProgressBar startupProgressIndicator;
@NonNull
public final BetterViewSwitcher startupViewSwitcher;
@NonNull
public final CustomFontTextView tapText;
@NonNull
public final CustomFontTextView tapTextV1;
@NonNull
public final CustomFontTextView welcome;
@NonNull
public final LinearLayout welcomeButtonContainer;
@NonNull
public final LinearLayout welcomeButtonContainerV1;
@NonNull
public final LinearLayout welcomeButtonContainerV2;
/**
 * A separate nested ConstraintLayout, not the root. Its lookup searches the root's children, so
 * the root itself can never match this id.
 */
@NonNull
public final ConstraintLayout welcomeContainer;

/**
 * Called only from bind, after every lookup has returned non-null. Many parameters share a type,
 * so swapping two arguments in the call would still compile but would wire the wrong view to a
 * field.
 */
private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull CustomFontTextView carryoutButton,
        @NonNull ProgressBar carryoutButtonProgressIndicator,
        @NonNull ProgressBar carryoutButtonProgressIndicatorV1,
        @NonNull ProgressBar carryoutButtonProgressIndicatorV2,
        @NonNull CustomFontTextView carryoutButtonV1, @NonNull CustomFontTextView carryoutButtonV2,
        @NonNull BetterViewSwitcher carryoutButtonViewSwitcher,
        @NonNull BetterViewSwitcher carryoutButtonViewSwitcherV1,
        @NonNull BetterViewSwitcher carryoutButtonViewSwitcherV2,
        @NonNull CustomFontTextView deliveryButton,
        @NonNull ProgressBar deliveryButtonProgressIndicator,
        @NonNull ProgressBar deliveryButtonProgressIndicatorV1,
        @NonNull ProgressBar deliveryButtonProgressIndicatorV2,
        @NonNull CustomFontTextView deliveryButtonV1,
        @NonNull CustomFontTextView deliveryButtonV2,
        @NonNull BetterViewSwitcher deliveryButtonViewSwitcher,
        @NonNull BetterViewSwitcher deliveryButtonViewSwitcherV1,
        @NonNull BetterViewSwitcher deliveryButtonViewSwitcherV2,
        @NonNull LinearLayout deliveryTypeContainer,
        @NonNull LinearLayout deliveryTypeContainerV1,
        @NonNull LinearLayout deliveryTypeContainerV2, @NonNull Guideline guideline,
        @NonNull FrameLayout layoutCarryout, @NonNull FrameLayout layoutCarryoutV1,
        @NonNull FrameLayout layoutCarryoutV2, @NonNull FrameLayout layoutCreateAccountV1,
        @NonNull FrameLayout layoutCreateAccountV2, @NonNull FrameLayout layoutDelivery,
        @NonNull FrameLayout layoutDeliveryV1, @NonNull FrameLayout layoutDeliveryV2,
        @NonNull FrameLayout layoutLoginV1, @NonNull FrameLayout layoutLoginV2,
        @NonNull View overlayBackground, @NonNull AppCompatImageView pjIcon,
        @NonNull CustomFontTextView selectOrderTypeTextV1, @NonNull CustomFontTextView signInButton,
        @NonNull CustomFontTextView signInButtonV1, @NonNull CustomFontTextView signInButtonV2,
        @NonNull SollaVelButton signOutButton,
        @NonNull ProgressBar signOutButtonProgressIndicator,
        @NonNull BetterViewSwitcher signOutButtonViewSwitcher,
        @NonNull CustomFontTextView signUpButton, @NonNull CustomFontTextView signUpButtonV1,
        @NonNull CustomFontTextView signUpButtonV2, @NonNull CustomFontTextView skipButtonV1,
        @NonNull ProgressBar startupProgressIndicator,
        @NonNull BetterViewSwitcher startupViewSwitcher, @NonNull CustomFontTextView tapText,
        @NonNull CustomFontTextView tapTextV1, @NonNull CustomFontTextView welcome,
        @NonNull LinearLayout welcomeButtonContainer,
        @NonNull LinearLayout welcomeButtonContainerV1,
        @NonNull LinearLayout welcomeButtonContainerV2,
        @NonNull ConstraintLayout welcomeContainer) {
  // Plain assignments with no copying or checks. The order does not matter here, but each field
  // must receive the argument of the same name.
  this.rootView = rootView;
  this.carryoutButton = carryoutButton;
  this.carryoutButtonProgressIndicator = carryoutButtonProgressIndicator;
  this.carryoutButtonProgressIndicatorV1 = carryoutButtonProgressIndicatorV1;
  this.carryoutButtonProgressIndicatorV2 = carryoutButtonProgressIndicatorV2;
  this.carryoutButtonV1 = carryoutButtonV1;
  this.carryoutButtonV2 = carryoutButtonV2;
  this.carryoutButtonViewSwitcher = carryoutButtonViewSwitcher;
  this.carryoutButtonViewSwitcherV1 = carryoutButtonViewSwitcherV1;
  this.carryoutButtonViewSwitcherV2 = carryoutButtonViewSwitcherV2;
  this.deliveryButton = deliveryButton;
  this.deliveryButtonProgressIndicator = deliveryButtonProgressIndicator;
  this.deliveryButtonProgressIndicatorV1 = deliveryButtonProgressIndicatorV1;
  this.deliveryButtonProgressIndicatorV2 = deliveryButtonProgressIndicatorV2;
  this.deliveryButtonV1 = deliveryButtonV1;
  this.deliveryButtonV2 = deliveryButtonV2;
  this.deliveryButtonViewSwitcher = deliveryButtonViewSwitcher;
  this.deliveryButtonViewSwitcherV1 = deliveryButtonViewSwitcherV1;
  this.deliveryButtonViewSwitcherV2 = deliveryButtonViewSwitcherV2;
  this.deliveryTypeContainer = deliveryTypeContainer;
  this.deliveryTypeContainerV1 = deliveryTypeContainerV1;
  this.deliveryTypeContainerV2 = deliveryTypeContainerV2;
  this.guideline = guideline;
  this.layoutCarryout = layoutCarryout;
  this.layoutCarryoutV1 = layoutCarryoutV1;
  this.layoutCarryoutV2 = layoutCarryoutV2;
  this.layoutCreateAccountV1 = layoutCreateAccountV1;
  this.layoutCreateAccountV2 = layoutCreateAccountV2;
  this.layoutDelivery = layoutDelivery;
  this.layoutDeliveryV1 = layoutDeliveryV1;
  this.layoutDeliveryV2 = layoutDeliveryV2;
  this.layoutLoginV1 = layoutLoginV1;
  this.layoutLoginV2 = layoutLoginV2;
  this.overlayBackground = overlayBackground;
  this.pjIcon = pjIcon;
  this.selectOrderTypeTextV1 = selectOrderTypeTextV1;
  this.signInButton = signInButton;
  this.signInButtonV1 = signInButtonV1;
  this.signInButtonV2 = signInButtonV2;
  this.signOutButton = signOutButton;
  this.signOutButtonProgressIndicator = signOutButtonProgressIndicator;
  this.signOutButtonViewSwitcher = signOutButtonViewSwitcher;
  this.signUpButton = signUpButton;
  this.signUpButtonV1 = signUpButtonV1;
  this.signUpButtonV2 = signUpButtonV2;
  this.skipButtonV1 = skipButtonV1;
  this.startupProgressIndicator = startupProgressIndicator;
  this.startupViewSwitcher = startupViewSwitcher;
  this.tapText = tapText;
  this.tapTextV1 = tapTextV1;
  this.welcome = welcome;
  this.welcomeButtonContainer = welcomeButtonContainer;
  this.welcomeButtonContainerV1 = welcomeButtonContainerV1;
  this.welcomeButtonContainerV2 = welcomeButtonContainerV2;
  this.welcomeContainer = welcomeContainer;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  // Returns the same view bind received, already cast to ConstraintLayout. Activities typically
  // pass this to setContentView.
  return rootView;
}

/**
 * Convenience form for callers that have no parent, such as an activity supplying its content
 * view. It delegates with a null parent and no attaching.
 */
@NonNull
public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
  // With a null parent, LayoutInflater cannot build layout params for the root element, so its
  // layout_width, layout_height and other layout attributes are not applied until the view is
  // added somewhere.
  return inflate(inflater, null, false);
}

/**
 * Precondition: parent must be non-null whenever attachToParent is true, otherwise the addView
 * call fails with a NullPointerException. With attachToParent false, parent may be null and serves
 * only to build layout params.
 */
@NonNull
public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The false argument is always passed so that inflate returns the layout's own root rather than
  // the parent. bind needs that root, and attaching is done by hand below.
  View root = inflater.inflate(R.layout.activity_welcome, parent, false);
  if (attachToParent) {
    // Attaching happens before bind, so the view is already in the parent when the lookups run.
    parent.addView(root);
  }
  // The lookups and any missing-view exception come from bind, so both inflate methods share its
  // failure behaviour.
  return bind(root);
}

/**
 * Accepts a tree from inflate or one created elsewhere, for example a view already on screen. The
 * labeled block lets every failed lookup jump to one shared error path. Reaching the return
 * statement inside the block means all 54 lookups succeeded.
 */
@NonNull
public static ActivityWelcomeBinding bind(@NonNull View rootView) {
  // Declared outside the labeled block so that, after a break, it still holds the id of the lookup
  // that failed. The error message reads it from there.
  int id;
  // A break out of this block skips the return statement and falls through to the exception below.
  // There is no other exit from the block except that return.
  missingId: {
    id = R.id.carryout_button;
    // findChildViewById is generic, so the result is cast to the declared local type at this
    // assignment. If the layout gives this id to a different widget class, the lookup throws
    // ClassCastException rather than returning null.
    CustomFontTextView carryoutButton = ViewBindings.findChildViewById(rootView, id);
    if (carryoutButton == null) {
      break missingId;
    }

    // Example: if carryout_button is found but this id is missing, id already equals
    // R.id.carryout_button_progress_indicator when the break runs. The exception then names that
    // resource, not the first one.
    id = R.id.carryout_button_progress_indicator;
    ProgressBar carryoutButtonProgressIndicator = ViewBindings.findChildViewById(rootView, id);
    if (carryoutButtonProgressIndicator == null) {
      break missingId;
    }

    id = R.id.carryout_button_progress_indicator_v1;
    ProgressBar carryoutButtonProgressIndicatorV1 = ViewBindings.findChildViewById(rootView, id);
    if (carryoutButtonProgressIndicatorV1 == null) {
      break missingId;
    }

    id = R.id.carryout_button_progress_indicator_v2;
    ProgressBar carryoutButtonProgressIndicatorV2 = ViewBindings.findChildViewById(rootView, id);
    if (carryoutButtonProgressIndicatorV2 == null) {
      break missingId;
    }

    id = R.id.carryout_button_v1;
    CustomFontTextView carryoutButtonV1 = ViewBindings.findChildViewById(rootView, id);
    if (carryoutButtonV1 == null) {
      break missingId;
    }

    id = R.id.carryout_button_v2;
    CustomFontTextView carryoutButtonV2 = ViewBindings.findChildViewById(rootView, id);
    if (carryoutButtonV2 == null) {
      break missingId;
    }

    id = R.id.carryout_button_view_switcher;
    BetterViewSwitcher carryoutButtonViewSwitcher = ViewBindings.findChildViewById(rootView, id);
    if (carryoutButtonViewSwitcher == null) {
      break missingId;
    }

    id = R.id.carryout_button_view_switcher_v1;
    BetterViewSwitcher carryoutButtonViewSwitcherV1 = ViewBindings.findChildViewById(rootView, id);
    if (carryoutButtonViewSwitcherV1 == null) {
      break missingId;
    }

    id = R.id.carryout_button_view_switcher_v2;
    BetterViewSwitcher carryoutButtonViewSwitcherV2 = ViewBindings.findChildViewById(rootView, id);
    if (carryoutButtonViewSwitcherV2 == null) {
      break missingId;
    }

    id = R.id.delivery_button;
    CustomFontTextView deliveryButton = ViewBindings.findChildViewById(rootView, id);
    if (deliveryButton == null) {
      break missingId;
    }

    id = R.id.delivery_button_progress_indicator;
    ProgressBar deliveryButtonProgressIndicator = ViewBindings.findChildViewById(rootView, id);
    if (deliveryButtonProgressIndicator == null) {
      break missingId;
    }

    id = R.id.delivery_button_progress_indicator_v1;
    ProgressBar deliveryButtonProgressIndicatorV1 = ViewBindings.findChildViewById(rootView, id);
    if (deliveryButtonProgressIndicatorV1 == null) {
      break missingId;
    }

    id = R.id.delivery_button_progress_indicator_v2;
    ProgressBar deliveryButtonProgressIndicatorV2 = ViewBindings.findChildViewById(rootView, id);
    if (deliveryButtonProgressIndicatorV2 == null) {
      break missingId;
    }

    id = R.id.delivery_button_v1;
    CustomFontTextView deliveryButtonV1 = ViewBindings.findChildViewById(rootView, id);
    if (deliveryButtonV1 == null) {
      break missingId;
    }

    id = R.id.delivery_button_v2;
    CustomFontTextView deliveryButtonV2 = ViewBindings.findChildViewById(rootView, id);
    if (deliveryButtonV2 == null) {
      break missingId;
    }

    id = R.id.delivery_button_view_switcher;
    BetterViewSwitcher deliveryButtonViewSwitcher = ViewBindings.findChildViewById(rootView, id);
    if (deliveryButtonViewSwitcher == null) {
      break missingId;
    }

    id = R.id.delivery_button_view_switcher_v1;
    BetterViewSwitcher deliveryButtonViewSwitcherV1 = ViewBindings.findChildViewById(rootView, id);
    if (deliveryButtonViewSwitcherV1 == null) {
      break missingId;
    }

    id = R.id.delivery_button_view_switcher_v2;
    BetterViewSwitcher deliveryButtonViewSwitcherV2 = ViewBindings.findChildViewById(rootView, id);
    if (deliveryButtonViewSwitcherV2 == null) {
      break missingId;
    }

    id = R.id.delivery_type_container;
    LinearLayout deliveryTypeContainer = ViewBindings.findChildViewById(rootView, id);
    if (deliveryTypeContainer == null) {
      break missingId;
    }

    id = R.id.delivery_type_container_v1;
    LinearLayout deliveryTypeContainerV1 = ViewBindings.findChildViewById(rootView, id);
    if (deliveryTypeContainerV1 == null) {
      break missingId;
    }

    id = R.id.delivery_type_container_v2;
    LinearLayout deliveryTypeContainerV2 = ViewBindings.findChildViewById(rootView, id);
    if (deliveryTypeContainerV2 == null) {
      break missingId;
    }

    id = R.id.guideline;
    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
    if (guideline == null) {
      break missingId;
    }

    id = R.id.layout_carryout;
    FrameLayout layoutCarryout = ViewBindings.findChildViewById(rootView, id);
    if (layoutCarryout == null) {
      break missingId;
    }

    id = R.id.layout_carryout_v1;
    FrameLayout layoutCarryoutV1 = ViewBindings.findChildViewById(rootView, id);
    if (layoutCarryoutV1 == null) {
      break missingId;
    }

    id = R.id.layout_carryout_v2;
    FrameLayout layoutCarryoutV2 = ViewBindings.findChildViewById(rootView, id);
    if (layoutCarryoutV2 == null) {
      break missingId;
    }

    id = R.id.layout_create_account_v1;
    FrameLayout layoutCreateAccountV1 = ViewBindings.findChildViewById(rootView, id);
    if (layoutCreateAccountV1 == null) {
      break missingId;
    }

    id = R.id.layout_create_account_v2;
    FrameLayout layoutCreateAccountV2 = ViewBindings.findChildViewById(rootView, id);
    if (layoutCreateAccountV2 == null) {
      break missingId;
    }

    id = R.id.layout_delivery;
    FrameLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
    if (layoutDelivery == null) {
      break missingId;
    }

    id = R.id.layout_delivery_v1;
    FrameLayout layoutDeliveryV1 = ViewBindings.findChildViewById(rootView, id);
    if (layoutDeliveryV1 == null) {
      break missingId;
    }

    id = R.id.layout_delivery_v2;
    FrameLayout layoutDeliveryV2 = ViewBindings.findChildViewById(rootView, id);
    if (layoutDeliveryV2 == null) {
      break missingId;
    }

    id = R.id.layout_login_v1;
    FrameLayout layoutLoginV1 = ViewBindings.findChildViewById(rootView, id);
    if (layoutLoginV1 == null) {
      break missingId;
    }

    id = R.id.layout_login_v2;
    FrameLayout layoutLoginV2 = ViewBindings.findChildViewById(rootView, id);
    if (layoutLoginV2 == null) {
      break missingId;
    }

    id = R.id.overlay_background;
    View overlayBackground = ViewBindings.findChildViewById(rootView, id);
    if (overlayBackground == null) {
      break missingId;
    }

    id = R.id.pj_icon;
    AppCompatImageView pjIcon = ViewBindings.findChildViewById(rootView, id);
    if (pjIcon == null) {
      break missingId;
    }

    id = R.id.select_order_type_text_v1;
    CustomFontTextView selectOrderTypeTextV1 = ViewBindings.findChildViewById(rootView, id);
    if (selectOrderTypeTextV1 == null) {
      break missingId;
    }

    id = R.id.sign_in_button;
    CustomFontTextView signInButton = ViewBindings.findChildViewById(rootView, id);
    if (signInButton == null) {
      break missingId;
    }

    id = R.id.sign_in_button_v1;
    CustomFontTextView signInButtonV1 = ViewBindings.findChildViewById(rootView, id);
    if (signInButtonV1 == null) {
      break missingId;
    }

    id = R.id.sign_in_button_v2;
    CustomFontTextView signInButtonV2 = ViewBindings.findChildViewById(rootView, id);
    if (signInButtonV2 == null) {
      break missingId;
    }

    // The sign-out button is a SollaVelButton, unlike the other buttons, which are
    // CustomFontTextView. Changing its tag in the layout also requires changing this type, or the
    // assignment fails with ClassCastException.
    id = R.id.sign_out_button;
    SollaVelButton signOutButton = ViewBindings.findChildViewById(rootView, id);
    if (signOutButton == null) {
      break missingId;
    }

    // Each lookup depends only on its own id, so a view's position in this sequence decides only
    // which missing id is reported when several are absent.
    id = R.id.sign_out_button_progress_indicator;
    ProgressBar signOutButtonProgressIndicator = ViewBindings.findChildViewById(rootView, id);
    if (signOutButtonProgressIndicator == null) {
      break missingId;
    }

    id = R.id.sign_out_button_view_switcher;
    BetterViewSwitcher signOutButtonViewSwitcher = ViewBindings.findChildViewById(rootView, id);
    if (signOutButtonViewSwitcher == null) {
      break missingId;
    }

    id = R.id.sign_up_button;
    CustomFontTextView signUpButton = ViewBindings.findChildViewById(rootView, id);
    if (signUpButton == null) {
      break missingId;
    }

    id = R.id.sign_up_button_v1;
    CustomFontTextView signUpButtonV1 = ViewBindings.findChildViewById(rootView, id);
    if (signUpButtonV1 == null) {
      break missingId;
    }

    id = R.id.sign_up_button_v2;
    CustomFontTextView signUpButtonV2 = ViewBindings.findChildViewById(rootView, id);
    if (signUpButtonV2 == null) {
      break missingId;
    }

    id = R.id.skip_button_v1;
    CustomFontTextView skipButtonV1 = ViewBindings.findChildViewById(rootView, id);
    if (skipButtonV1 == null) {
      break missingId;
    }

    id = R.id.startup_progress_indicator;
    ProgressBar startupProgressIndicator = ViewBindings.findChildViewById(rootView, id);
    if (startupProgressIndicator == null) {
      break missingId;
    }

    id = R.id.startup_view_switcher;
    BetterViewSwitcher startupViewSwitcher = ViewBindings.findChildViewById(rootView, id);
    if (startupViewSwitcher == null) {
      break missingId;
    }

    id = R.id.tap_text;
    CustomFontTextView tapText = ViewBindings.findChildViewById(rootView, id);
    if (tapText == null) {
      break missingId;
    }

    id = R.id.tap_text_v1;
    CustomFontTextView tapTextV1 = ViewBindings.findChildViewById(rootView, id);
    if (tapTextV1 == null) {
      break missingId;
    }

    id = R.id.welcome;
    CustomFontTextView welcome = ViewBindings.findChildViewById(rootView, id);
    if (welcome == null) {
      break missingId;
    }

    id = R.id.welcome_button_container;
    LinearLayout welcomeButtonContainer = ViewBindings.findChildViewById(rootView, id);
    if (welcomeButtonContainer == null) {
      break missingId;
    }

    id = R.id.welcome_button_container_v1;
    LinearLayout welcomeButtonContainerV1 = ViewBindings.findChildViewById(rootView, id);
    if (welcomeButtonContainerV1 == null) {
      break missingId;
    }

    id = R.id.welcome_button_container_v2;
    LinearLayout welcomeButtonContainerV2 = ViewBindings.findChildViewById(rootView, id);
    if (welcomeButtonContainerV2 == null) {
      break missingId;
    }

    id = R.id.welcome_container;
    // Last lookup. findChildViewById returns null when rootView is not a ViewGroup, so a
    // non-container root fails on the very first lookup instead.
    ConstraintLayout welcomeContainer = ViewBindings.findChildViewById(rootView, id);
    if (welcomeContainer == null) {
      break missingId;
    }

    // This cast is the only place the root's type is checked. A root that is not a
    // ConstraintLayout passes every lookup and then fails here with ClassCastException, not the
    // NullPointerException below.
    return new ActivityWelcomeBinding((ConstraintLayout) rootView, carryoutButton,
        carryoutButtonProgressIndicator, carryoutButtonProgressIndicatorV1,
        carryoutButtonProgressIndicatorV2, carryoutButtonV1, carryoutButtonV2,
        carryoutButtonViewSwitcher, carryoutButtonViewSwitcherV1, carryoutButtonViewSwitcherV2,
        deliveryButton, deliveryButtonProgressIndicator, deliveryButtonProgressIndicatorV1,
        deliveryButtonProgressIndicatorV2, deliveryButtonV1, deliveryButtonV2,
        deliveryButtonViewSwitcher, deliveryButtonViewSwitcherV1, deliveryButtonViewSwitcherV2,
        deliveryTypeContainer, deliveryTypeContainerV1, deliveryTypeContainerV2, guideline,
        layoutCarryout, layoutCarryoutV1, layoutCarryoutV2, layoutCreateAccountV1,
        layoutCreateAccountV2, layoutDelivery, layoutDeliveryV1, layoutDeliveryV2,
        layoutLoginV1, layoutLoginV2, overlayBackground, pjIcon, selectOrderTypeTextV1,
        signInButton, signInButtonV1, signInButtonV2, signOutButton,
        signOutButtonProgressIndicator, signOutButtonViewSwitcher, signUpButton, signUpButtonV1,
        signUpButtonV2, skipButtonV1, startupProgressIndicator, startupViewSwitcher, tapText,
        tapTextV1, welcome, welcomeButtonContainer, welcomeButtonContainerV1,
        welcomeButtonContainerV2, welcomeContainer);
  }
  // Only reached through a break. getResourceName turns the numeric id into its package:type/entry
  // name, which makes the message readable.
  String missingId = rootView.getResources().getResourceName(id);
  // Callers get a NullPointerException and not a checked exception, so a layout that lacks any
  // required view fails at bind time, before any field is used.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
