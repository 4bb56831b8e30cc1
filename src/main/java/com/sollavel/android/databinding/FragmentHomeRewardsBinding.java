/*
 * Holds typed references to the views of fragment_home_rewards: guest-user text and containers,
 * sign-in and sign-up buttons, a title, an icon and an included rewards layout. Inflation goes
 * through inflate, which builds the tree and calls bind. bind looks up the eight children in a
 * fixed order, wraps the included rewards layout in RewardsLayoutBinding, and only then calls the
 * private constructor. The first id that cannot be found stops the lookups and is reported in a
 * NullPointerException, so a returned binding never holds a null field.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class FragmentHomeRewardsBinding implements ViewBinding {
  /**
   * Root LinearLayout; containerView is the same instance under a public name.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final CustomFontTextView guestUserText;

  @NonNull
  public final LinearLayout guestUserTextView;

  @NonNull
  public final LinearLayout guestUserView;

  @NonNull
  public final CustomFontTextView papaRewardsTitle;

  @NonNull
  public final ImageView rewardsIcon;

  /**
   * Binding for the included layout; the raw included view is not kept in a field of its own.
   */
  @NonNull
  public final RewardsLayoutBinding rewardsLayout;

  @NonNull
  public final SollaVelButton signInButton;

  @NonNull
  public final SollaVelButton signUpButton;

  private FragmentHomeRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull CustomFontTextView guestUserText,
      @NonNull LinearLayout guestUserTextView, @NonNull LinearLayout guestUserView,
      @NonNull CustomFontTextView papaRewardsTitle, @NonNull ImageView rewardsIcon,
      @NonNull RewardsLayoutBinding rewardsLayout, @NonNull SollaVelButton signInButton,
      @NonNull SollaVelButton signUpButton) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.guestUserText = guestUserText;
    this.guestUserTextView = guestUserTextView;
    this.guestUserView = guestUserView;
    this.papaRewardsTitle = papaRewardsTitle;
    this.rewardsIcon = rewardsIcon;
    this.rewardsLayout = rewardsLayout;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added by
    // hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_home_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRewardsBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
    // rather than the missing-view exception.
    LinearLayout containerView = (LinearLayout) rootView;

    // Tracks the id under lookup; after a break it identifies the absent view. For example, with
    // guestUserText, guestUserTextView and guestUserView found but papa_rewards_title missing, the
    // message names papa_rewards_title.
    int id;
    missingId: {
      id = R.id.guestUserText;
      CustomFontTextView guestUserText = ViewBindings.findChildViewById(rootView, id);
      if (guestUserText == null) {
        break missingId;
      }

      id = R.id.guestUserTextView;
      LinearLayout guestUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestUserTextView == null) {
        break missingId;
      }

      id = R.id.guestUserView;
      LinearLayout guestUserView = ViewBindings.findChildViewById(rootView, id);
      if (guestUserView == null) {
        break missingId;
      }

      id = R.id.papa_rewards_title;
      CustomFontTextView papaRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (papaRewardsTitle == null) {
        break missingId;
      }

      id = R.id.rewardsIcon;
      ImageView rewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsIcon == null) {
        break missingId;
      }

      id = R.id.rewards_layout;
      // Looked up as a plain View because it is the root of an included layout;
      // RewardsLayoutBinding.bind below turns it into typed fields.
      View rewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLayout == null) {
        break missingId;
      }
      RewardsLayoutBinding binding_rewardsLayout = RewardsLayoutBinding.bind(rewardsLayout);

      id = R.id.signInButton;
      SollaVelButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      SollaVelButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      return new FragmentHomeRewardsBinding((LinearLayout) rootView, containerView,
          guestUserText, guestUserTextView, guestUserView, papaRewardsTitle, rewardsIcon,
          binding_rewardsLayout, signInButton, signUpButton);
    }
    // Only reached by break, never by falling through, since the block otherwise ends in return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
