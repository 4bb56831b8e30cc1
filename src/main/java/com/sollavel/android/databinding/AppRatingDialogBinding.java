/*
 * Holds typed references to the rating dialog's RelativeLayout root, its two CustomFontTextViews
 * and its three SollaVelButtons. Either inflate overload inflates the dialog layout and hands the
 * root to bind. bind looks up the five children by id in a fixed order and builds an instance only
 * when all are found, so every field of a returned binding is non-null. The fields are final and
 * set once, so the references stay fixed for the life of the binding.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class AppRatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SollaVelButton dismissWithoutRatingButton;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final SollaVelButton rateNowButton;

  @NonNull
  public final SollaVelButton remindToRateLaterButton;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AppRatingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SollaVelButton dismissWithoutRatingButton, @NonNull CustomFontTextView message,
      @NonNull SollaVelButton rateNowButton, @NonNull SollaVelButton remindToRateLaterButton,
      @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.dismissWithoutRatingButton = dismissWithoutRatingButton;
    this.message = message;
    this.rateNowButton = rateNowButton;
    this.remindToRateLaterButton = remindToRateLaterButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attaching is done by hand below. Passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.app_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRatingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.dismiss_without_rating_button;
      SollaVelButton dismissWithoutRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissWithoutRatingButton == null) {
        break missingId;
      }

      id = R.id.message;
      CustomFontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rate_now_button;
      SollaVelButton rateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (rateNowButton == null) {
        break missingId;
      }

      id = R.id.remind_to_rate_later_button;
      SollaVelButton remindToRateLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (remindToRateLaterButton == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new AppRatingDialogBinding((RelativeLayout) rootView, dismissWithoutRatingButton,
          message, rateNowButton, remindToRateLaterButton, title);
    }
    // Reached only through a break, so id holds the first absent view in lookup order. If both
    // message and title are missing, the error names the message id because that lookup runs first
    // and stops the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
