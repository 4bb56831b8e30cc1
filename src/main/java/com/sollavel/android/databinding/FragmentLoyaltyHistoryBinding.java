/*
 * Binds fragment_loyalty_history, a ConstraintLayout with a history RecyclerView, an empty-list
 * message, a progress container and an included error layout. inflate builds the tree and calls
 * bind. bind wraps the included error view with LoyaltyErrorItemBinding and collects the other
 * three views, calling the private constructor only when all four ids resolve. The first id that
 * does not resolve aborts the lookups with a NullPointerException carrying its resource name.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class FragmentLoyaltyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed binding of the included error layout, not the bare included view.
   */
  @NonNull
  public final LoyaltyErrorItemBinding errorGroup;

  @NonNull
  public final RecyclerView loyaltyHistoryRecyclerView;

  @NonNull
  public final CustomFontTextView noItemsMessage;

  @NonNull
  public final FrameLayout progressBar;

  private FragmentLoyaltyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoyaltyErrorItemBinding errorGroup,
      @NonNull RecyclerView loyaltyHistoryRecyclerView, @NonNull CustomFontTextView noItemsMessage,
      @NonNull FrameLayout progressBar) {
    this.rootView = rootView;
    this.errorGroup = errorGroup;
    this.loyaltyHistoryRecyclerView = loyaltyHistoryRecyclerView;
    this.noItemsMessage = noItemsMessage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loyalty_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyHistoryBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; if errorGroup and loyaltyHistoryRecyclerView resolve but
    // noItemsMessage does not, the break leaves id at R.id.noItemsMessage.
    int id;
    missingId: {
      id = R.id.errorGroup;
      // Fetched as a plain View because it is the root of an included layout, then wrapped by
      // LoyaltyErrorItemBinding.bind.
      View errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }
      LoyaltyErrorItemBinding binding_errorGroup = LoyaltyErrorItemBinding.bind(errorGroup);

      id = R.id.loyaltyHistoryRecyclerView;
      RecyclerView loyaltyHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.noItemsMessage;
      CustomFontTextView noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root of another type throws
      // ClassCastException here rather than earlier.
      return new FragmentLoyaltyHistoryBinding((ConstraintLayout) rootView, binding_errorGroup,
          loyaltyHistoryRecyclerView, noItemsMessage, progressBar);
    }
    // Reached solely via break, since the block otherwise ends in return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
