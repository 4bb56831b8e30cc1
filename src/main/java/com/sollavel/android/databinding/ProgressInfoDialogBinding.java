/*
 * Binds the progress_info_dialog layout: a RelativeLayout root holding title, description,
 * sub-description and message text, accept and reject buttons, a progress bar and a view switcher.
 * inflate builds the tree and passes it to bind. bind resolves the eight children by id in a fixed
 * order and constructs the binding only when every one is found. Otherwise it throws with the
 * first missing id. The binding holds references only and sets no text, visibility or listeners.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class ProgressInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SollaVelButton acceptButton;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final ProgressBar progress;

  /**
   * Bound separately from progress; each is found by its own id and checked independently.
   */
  @NonNull
  public final BetterViewSwitcher progressSwitcher;

  @NonNull
  public final SollaVelButton rejectButton;

  @NonNull
  public final CustomFontTextView subDescription;

  @NonNull
  public final CustomFontTextView title;

  private ProgressInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SollaVelButton acceptButton, @NonNull CustomFontTextView description,
      @NonNull CustomFontTextView message, @NonNull ProgressBar progress,
      @NonNull BetterViewSwitcher progressSwitcher, @NonNull SollaVelButton rejectButton,
      @NonNull CustomFontTextView subDescription, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.description = description;
    this.message = message;
    this.progress = progress;
    this.progressSwitcher = progressSwitcher;
    this.rejectButton = rejectButton;
    this.subDescription = subDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. The optional addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.progress_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressInfoDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run top to bottom, and the first null leaves the block with id set. For example, if
    // description and title are both missing, the message names description.
    missingId: {
      id = R.id.acceptButton;
      SollaVelButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.description;
      CustomFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.message;
      CustomFontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_switcher;
      // If progress_switcher is absent, the throw reports that id even when later views such as
      // title are missing too.
      BetterViewSwitcher progressSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (progressSwitcher == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      SollaVelButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.sub_description;
      CustomFontTextView subDescription = ViewBindings.findChildViewById(rootView, id);
      if (subDescription == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight references are non-null here. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ProgressInfoDialogBinding((RelativeLayout) rootView, acceptButton, description,
          message, progress, progressSwitcher, rejectButton, subDescription, title);
    }
    // getResourceName resolves the failed id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
