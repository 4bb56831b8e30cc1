/*
 * Binds the onboarding view layout: a ConstraintLayout root holding an image area, an info
 * message, a splash image and accept and reject buttons in an action row. inflate builds the tree
 * unattached, adds it to the parent only on request, and passes the root to bind. bind checks six
 * children by id in order and throws a NullPointerException naming the first one missing.
 * rootLayout is not looked up; it is the root view itself, so it and getRoot refer to the same
 * object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class GenericOnboardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * accept and reject share one button type and differ only by their ids, accept and reject.
   */
  @NonNull
  public final SollaVelButton accept;

  @NonNull
  public final LinearLayout imageContentLayout;

  @NonNull
  public final CustomFontTextView infoMessage;

  @NonNull
  public final LinearLayout inputActions;

  @NonNull
  public final SollaVelButton reject;

  /**
   * Filled from the root itself, so it is the same object that getRoot returns and needs no
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView splashImage;

  private GenericOnboardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SollaVelButton accept, @NonNull LinearLayout imageContentLayout,
      @NonNull CustomFontTextView infoMessage, @NonNull LinearLayout inputActions,
      @NonNull SollaVelButton reject, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView splashImage) {
    this.rootView = rootView;
    this.accept = accept;
    this.imageContentLayout = imageContentLayout;
    this.infoMessage = infoMessage;
    this.inputActions = inputActions;
    this.reject = reject;
    this.rootLayout = rootLayout;
    this.splashImage = splashImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericOnboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericOnboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root instead of the parent; bind
    // needs the root to find the children.
    View root = inflater.inflate(R.layout.generic_onboard_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericOnboardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if accept and splash_image are both absent, the error names
      // accept.
      id = R.id.accept;
      SollaVelButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.image_content_layout;
      LinearLayout imageContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageContentLayout == null) {
        break missingId;
      }

      id = R.id.info_message;
      CustomFontTextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.input_actions;
      LinearLayout inputActions = ViewBindings.findChildViewById(rootView, id);
      if (inputActions == null) {
        break missingId;
      }

      id = R.id.reject;
      SollaVelButton reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so this step can never break to the error path;
      // a root that is not a ConstraintLayout throws ClassCastException here, before splash_image
      // is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.splash_image;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      return new GenericOnboardViewBinding((ConstraintLayout) rootView, accept, imageContentLayout,
          infoMessage, inputActions, reject, rootLayout, splashImage);
    }
    // Reached only by a break; getResourceName turns the failed id into a package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
