/*
 * Gives typed access to the loyalty-history view-more layout: a ConstraintLayout root holding one
 * button. Both inflate overloads end in bind, which finds the button by id or throws a
 * NullPointerException naming that id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.SollaVelButton;

public final class LoyaltyHistoryViewMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SollaVelButton viewMoreButton;

  private LoyaltyHistoryViewMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull SollaVelButton viewMoreButton) {
    this.rootView = rootView;
    this.viewMoreButton = viewMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyHistoryViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyHistoryViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params, and added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_history_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyHistoryViewMoreBinding bind(@NonNull View rootView) {
    // With only one lookup, a failure always reports viewMoreButton.
    int id;
    missingId: {
      id = R.id.viewMoreButton;
      SollaVelButton viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other root types throw ClassCastException.
      return new LoyaltyHistoryViewMoreBinding((ConstraintLayout) rootView, viewMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
