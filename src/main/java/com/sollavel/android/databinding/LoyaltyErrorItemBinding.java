/*
 * Gives typed access to a loyalty error item: a ConstraintLayout root with an error message text
 * and a refresh button. Both inflate overloads end in bind. bind looks up the message, then the
 * button, and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has both fields set.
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
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class LoyaltyErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView errorMessage;

  @NonNull
  public final SollaVelButton refreshPage;

  private LoyaltyErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView errorMessage, @NonNull SollaVelButton refreshPage) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.refreshPage = refreshPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply layout params without adding the view; it is
    // added only when attachToParent is true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.loyalty_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyErrorItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the message names the failing view; with both views
    // absent it names errorMessage, since that check runs first.
    int id;
    missingId: {
      id = R.id.errorMessage;
      CustomFontTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.refreshPage;
      SollaVelButton refreshPage = ViewBindings.findChildViewById(rootView, id);
      if (refreshPage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after both lookups pass.
      return new LoyaltyErrorItemBinding((ConstraintLayout) rootView, errorMessage, refreshPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
