/*
 * Binds the views of the fragment_make_primary_location layout to typed fields, so callers get two
 * switchers, two image views, two plain views and a text view without repeated lookups. Both
 * inflate methods hand the inflated root to bind, and callers holding an existing root can call
 * bind directly. bind looks up every required view and builds the object only when all of them are
 * present. The object holds no other state, and its fields never change after construction.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;

public final class FragmentMakePrimaryLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BetterViewSwitcher betterSwitcher;

  @NonNull
  public final BetterViewSwitcher betterSwitcherProgress;

  /**
   * Primary Container
   */
  @NonNull
  public final ConstraintLayout primaryContainer;

  @NonNull
  public final AppCompatImageView primaryGrey;

  @NonNull
  public final AppCompatImageView primaryYellow;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final CustomFontTextView yourPrimaryStore;

  /**
   * Private, so bind is the only way to create an instance, and every field therefore refers to a
   * view that was actually found.
   */
  private FragmentMakePrimaryLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BetterViewSwitcher betterSwitcher,
      @NonNull BetterViewSwitcher betterSwitcherProgress,
      @NonNull ConstraintLayout primaryContainer, @NonNull AppCompatImageView primaryGrey,
      @NonNull AppCompatImageView primaryYellow, @NonNull View view, @NonNull View view2,
      @NonNull CustomFontTextView yourPrimaryStore) {
    this.rootView = rootView;
    this.betterSwitcher = betterSwitcher;
    this.betterSwitcherProgress = betterSwitcherProgress;
    this.primaryContainer = primaryContainer;
    this.primaryGrey = primaryGrey;
    this.primaryYellow = primaryYellow;
    this.view = view;
    this.view2 = view2;
    this.yourPrimaryStore = yourPrimaryStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakePrimaryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakePrimaryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but the parent is still passed so the root's
    // layout params are built for it; addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_make_primary_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakePrimaryLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before searching, so breaking out of this block
    // leaves id on the first missing view. For example, if better_switcher is found but
    // better_switcher_progress is not, the exception below names better_switcher_progress and the
    // later lookups never run.
    missingId: {
      id = R.id.better_switcher;
      BetterViewSwitcher betterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (betterSwitcher == null) {
        break missingId;
      }

      id = R.id.better_switcher_progress;
      BetterViewSwitcher betterSwitcherProgress = ViewBindings.findChildViewById(rootView, id);
      if (betterSwitcherProgress == null) {
        break missingId;
      }

      // No lookup is done here: the container is the root itself, so this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout primaryContainer = (ConstraintLayout) rootView;

      id = R.id.primary_grey;
      AppCompatImageView primaryGrey = ViewBindings.findChildViewById(rootView, id);
      if (primaryGrey == null) {
        break missingId;
      }

      id = R.id.primary_yellow;
      AppCompatImageView primaryYellow = ViewBindings.findChildViewById(rootView, id);
      if (primaryYellow == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.your_primary_store;
      CustomFontTextView yourPrimaryStore = ViewBindings.findChildViewById(rootView, id);
      if (yourPrimaryStore == null) {
        break missingId;
      }

      return new FragmentMakePrimaryLocationBinding((ConstraintLayout) rootView, betterSwitcher,
          betterSwitcherProgress, primaryContainer, primaryGrey, primaryYellow, view, view2,
          yourPrimaryStore);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
