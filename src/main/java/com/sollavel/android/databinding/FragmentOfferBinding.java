/*
 * Binds the views of the fragment_offer layout, whose root is a ConstraintLayout, to typed fields:
 * a text view, a RecyclerView, two buttons and a nested binding for an included error group. Both
 * inflate methods funnel into bind, which looks up each required view in order and builds the
 * object only if all are present; otherwise it throws naming the first missing id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class FragmentOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView emptyTextView;

  /**
   * Exposed as a LoyaltyErrorItemBinding rather than a raw View, so callers reach the error
   * group's own children through this nested binding.
   */
  @NonNull
  public final LoyaltyErrorItemBinding errorGroup;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SollaVelButton offerHistoryButton;

  @NonNull
  public final SollaVelButton viewSpecialsButton;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private FragmentOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView emptyTextView, @NonNull LoyaltyErrorItemBinding errorGroup,
      @NonNull RecyclerView listView, @NonNull SollaVelButton offerHistoryButton,
      @NonNull SollaVelButton viewSpecialsButton) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.errorGroup = errorGroup;
    this.listView = listView;
    this.offerHistoryButton = offerHistoryButton;
    this.viewSpecialsButton = viewSpecialsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never lets the inflater attach; addView below
    // attaches instead, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so breaking out of this block leaves it on the first view
    // not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.emptyTextView;
      CustomFontTextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      View errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }
      // The view found under errorGroup becomes the root of a nested binding, which runs its own
      // bind on that subtree before this binding is built.
      LoyaltyErrorItemBinding binding_errorGroup = LoyaltyErrorItemBinding.bind(errorGroup);

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.offerHistoryButton;
      SollaVelButton offerHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (offerHistoryButton == null) {
        break missingId;
      }

      id = R.id.viewSpecialsButton;
      SollaVelButton viewSpecialsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialsButton == null) {
        break missingId;
      }

      return new FragmentOfferBinding((ConstraintLayout) rootView, emptyTextView,
          binding_errorGroup, listView, offerHistoryButton, viewSpecialsButton);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
