/*
 * Binds the layout_home_fav_message layout, a ConstraintLayout holding a retry button and a
 * message button, to typed fields. The inflate overloads inflate the layout detached and pass its
 * root to bind, which resolves btn_retry and then fav_error_message. If either is missing, bind
 * throws naming the first absent one. The id btn_retry also appears in the fav-error layout, but
 * each bind searches only under its own root, so the two do not clash.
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
import com.sollavel.android.views.CustomFontButton;
import com.sollavel.android.views.SollaVelButton;

public final class LayoutHomeFavMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SollaVelButton btnRetry;

  /**
   * A CustomFontButton, not a text view, even though it carries the error message; callers set its
   * text like any button label.
   */
  @NonNull
  public final CustomFontButton favErrorMessage;

  private LayoutHomeFavMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SollaVelButton btnRetry, @NonNull CustomFontButton favErrorMessage) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.favErrorMessage = favErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFavMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFavMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ConstraintLayout root itself; addView below attaches it only
    // on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_home_fav_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFavMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_retry;
      SollaVelButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // Searched only after btn_retry was found, so a layout missing both reports btn_retry alone.
      id = R.id.fav_error_message;
      CustomFontButton favErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (favErrorMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutHomeFavMessageBinding((ConstraintLayout) rootView, btnRetry, favErrorMessage);
    }
    // getResourceName yields the package-qualified id name, e.g. for fav_error_message the entry
    // fav_error_message under type id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
