/*
 * Binds the fragment_reward layout, whose root is a BetterViewSwitcher holding a member layout and
 * a guest layout. Each of those two children is wrapped in its own nested binding. bind casts the
 * root first, then finds both children by id and passes each found child to its binding's bind. If
 * either child is missing, bind throws a NullPointerException naming that id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final BetterViewSwitcher rootView;

  /**
   * The same object as rootView, exposed under a field name because the switcher is the layout's
   * root.
   */
  @NonNull
  public final BetterViewSwitcher betterViewSwitcher;

  /**
   * Nested binding for the rewardDetailsLayout child, built by ItemRewardMemberBinding.bind.
   */
  @NonNull
  public final ItemRewardMemberBinding rewardDetailsLayout;

  /**
   * Nested binding for the rewardGuestLayout child, built by ItemRewardGuestBinding.bind.
   */
  @NonNull
  public final ItemRewardGuestBinding rewardGuestLayout;

  private FragmentRewardBinding(@NonNull BetterViewSwitcher rootView,
      @NonNull BetterViewSwitcher betterViewSwitcher,
      @NonNull ItemRewardMemberBinding rewardDetailsLayout,
      @NonNull ItemRewardGuestBinding rewardGuestLayout) {
    this.rootView = rootView;
    this.betterViewSwitcher = betterViewSwitcher;
    this.rewardDetailsLayout = rewardDetailsLayout;
    this.rewardGuestLayout = rewardGuestLayout;
  }

  @Override
  @NonNull
  public BetterViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    // A true flag with a null parent throws a NullPointerException at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing id could be reported.
      BetterViewSwitcher betterViewSwitcher = (BetterViewSwitcher) rootView;

      id = R.id.rewardDetailsLayout;
      View rewardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailsLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the member binding is never built from a null view.
      ItemRewardMemberBinding binding_rewardDetailsLayout = ItemRewardMemberBinding.bind(rewardDetailsLayout);

      id = R.id.rewardGuestLayout;
      View rewardGuestLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardGuestLayout == null) {
        // If both children are absent, this line is never reached, because the lookup above
        // already broke out.
        break missingId;
      }
      ItemRewardGuestBinding binding_rewardGuestLayout = ItemRewardGuestBinding.bind(rewardGuestLayout);

      // The root appears twice here, once as rootView and once as betterViewSwitcher.
      return new FragmentRewardBinding((BetterViewSwitcher) rootView, betterViewSwitcher,
          binding_rewardDetailsLayout, binding_rewardGuestLayout);
    }
    // For example, a missing rewardGuestLayout gives a message ending in id/rewardGuestLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
