/*
 * Wraps the fragment_papa_track layout so callers get its views as typed final fields instead of
 * doing their own id lookups. Both inflate methods build the view tree and pass its root to bind.
 * bind finds each required child by id and wraps the estimated_delivery child in its own
 * EstimatedDeliveryBinding. It reaches the private constructor only when all six children are
 * found, so a returned instance never has a null field. Otherwise it throws a NullPointerException
 * that names the missing id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class FragmentPapaTrackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout dupuCheckIn;

  /**
   * Holds a binding for the estimated_delivery child rather than the bare view, so that child's
   * own views are reached through this object.
   */
  @NonNull
  public final EstimatedDeliveryBinding estimatedDelivery;

  @NonNull
  public final CustomFontTextView estimatedFulfillmentLabel2;

  @NonNull
  public final LinearLayout laySignup;

  @NonNull
  public final SollaVelButton signUpButton;

  @NonNull
  public final CustomFontTextView trackMyPizza;

  private FragmentPapaTrackBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout dupuCheckIn, @NonNull EstimatedDeliveryBinding estimatedDelivery,
      @NonNull CustomFontTextView estimatedFulfillmentLabel2, @NonNull LinearLayout laySignup,
      @NonNull SollaVelButton signUpButton, @NonNull CustomFontTextView trackMyPizza) {
    this.rootView = rootView;
    this.dupuCheckIn = dupuCheckIn;
    this.estimatedDelivery = estimatedDelivery;
    this.estimatedFulfillmentLabel2 = estimatedFulfillmentLabel2;
    this.laySignup = laySignup;
    this.signUpButton = signUpButton;
    this.trackMyPizza = trackMyPizza;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPapaTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPapaTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params for the root here; false stops the inflater
    // from attaching, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_papa_track, parent, false);
    // If attachToParent is true but parent is null, the addView call on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPapaTrackBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. Checks run top
    // to bottom and stop at the first miss, so only one id is ever reported even if several views
    // are missing.
    missingId: {
      id = R.id.dupuCheckIn;
      FrameLayout dupuCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (dupuCheckIn == null) {
        break missingId;
      }

      id = R.id.estimated_delivery;
      View estimatedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDelivery == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so EstimatedDeliveryBinding.bind never
      // receives a null view.
      EstimatedDeliveryBinding binding_estimatedDelivery = EstimatedDeliveryBinding.bind(estimatedDelivery);

      id = R.id.estimated_fulfillment_label2;
      CustomFontTextView estimatedFulfillmentLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (estimatedFulfillmentLabel2 == null) {
        break missingId;
      }

      id = R.id.lay_signup;
      LinearLayout laySignup = ViewBindings.findChildViewById(rootView, id);
      if (laySignup == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      SollaVelButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.track_my_pizza;
      CustomFontTextView trackMyPizza = ViewBindings.findChildViewById(rootView, id);
      if (trackMyPizza == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView, even when
      // all children were found.
      return new FragmentPapaTrackBinding((NestedScrollView) rootView, dupuCheckIn,
          binding_estimatedDelivery, estimatedFulfillmentLabel2, laySignup, signUpButton,
          trackMyPizza);
    }
    // getResourceName gives the package:type/entry form. For example, a missing sign_up_button
    // produces a message ending in id/sign_up_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
