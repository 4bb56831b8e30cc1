/*
 * Binds the plan_ahead_order_dialog layout, whose root is a RelativeLayout, into a holder with
 * accept and reject buttons, an image, and title and message text views. The inflate overloads
 * produce the root view and hand it to bind. bind resolves the five children by id in a fixed
 * order (accept button, image, message, reject button, title) and returns the holder only when all
 * are present.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class PlanAheadOrderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SollaVelButton acceptButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final SollaVelButton rejectButton;

  @NonNull
  public final CustomFontTextView title;

  private PlanAheadOrderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SollaVelButton acceptButton, @NonNull ImageView image,
      @NonNull CustomFontTextView message, @NonNull SollaVelButton rejectButton,
      @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.image = image;
    this.message = message;
    this.rejectButton = rejectButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanAheadOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanAheadOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_ahead_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanAheadOrderDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.acceptButton;
      // The lookup is generic and is checked only when it is assigned here, so a view with this id
      // but a different class fails with ClassCastException rather than the missing-view
      // exception.
      SollaVelButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      CustomFontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      SollaVelButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PlanAheadOrderDialogBinding((RelativeLayout) rootView, acceptButton, image,
          message, rejectButton, title);
    }
    // Reached only through a break, while id still holds the last id tried. For example, if image
    // is missing, id is R.id.image and the accept button already found is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
