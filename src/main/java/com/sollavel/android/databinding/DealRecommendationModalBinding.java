/*
 * Binds the six required views of the deal recommendation modal: a CardView root holding an accept
 * button, an exit image, a deal image and three text views. The inflate overloads inflate the
 * modal layout and pass it to bind. bind looks up each ID in turn and returns a complete instance
 * or throws naming the first missing ID.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class DealRecommendationModalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SollaVelButton acceptButton;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final CustomFontTextView dealTitle;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final CustomFontTextView title;

  private DealRecommendationModalBinding(@NonNull CardView rootView,
      @NonNull SollaVelButton acceptButton, @NonNull ImageView dealImage,
      @NonNull CustomFontTextView dealTitle, @NonNull ImageView exitButton,
      @NonNull CustomFontTextView message, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.dealImage = dealImage;
    this.dealTitle = dealTitle;
    this.exitButton = exitButton;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Typed as CardView, so card-specific calls need no cast.
    return rootView;
  }

  @NonNull
  public static DealRecommendationModalBinding inflate(@NonNull LayoutInflater inflater) {
    // The modal root is created without a parent; its layout_ attributes take effect only once it
    // is given a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealRecommendationModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.deal_recommendation_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealRecommendationModalBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // This layout mixes camelCase IDs (acceptButton, dealImage) with snake_case ones
      // (deal_title, exit_button), and each lookup must use the exact resource name.
      id = R.id.acceptButton;
      SollaVelButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.dealImage;
      ImageView dealImage = ViewBindings.findChildViewById(rootView, id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.deal_title;
      CustomFontTextView dealTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealTitle == null) {
        break missingId;
      }

      id = R.id.exit_button;
      // exit_button is looked up as an ImageView. A view of another class under that ID fails with
      // ClassCastException rather than a break.
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.message;
      CustomFontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all six views found. A root that is not a CardView throws
      // ClassCastException here.
      return new DealRecommendationModalBinding((CardView) rootView, acceptButton, dealImage,
          dealTitle, exitButton, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
