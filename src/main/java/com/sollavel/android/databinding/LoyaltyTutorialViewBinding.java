/*
 * Gives typed access to the loyalty tutorial view: title and description texts, an image with its
 * progress bar, an image switcher and a next button. Its views are inflated straight into a
 * caller-supplied parent, so the only inflate overload needs a parent and the parent itself
 * becomes the root. bind looks up all six children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class LoyaltyTutorialViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomFontTextView descriptionTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final BetterViewSwitcher imageSwitcher;

  @NonNull
  public final SollaVelButton nextButton;

  @NonNull
  public final CustomFontTextView titleTextView;

  private LoyaltyTutorialViewBinding(@NonNull View rootView,
      @NonNull CustomFontTextView descriptionTextView, @NonNull ImageView image,
      @NonNull ProgressBar imageProgressBar, @NonNull BetterViewSwitcher imageSwitcher,
      @NonNull SollaVelButton nextButton, @NonNull CustomFontTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.image = image;
    this.imageProgressBar = imageProgressBar;
    this.imageSwitcher = imageSwitcher;
    this.nextButton = nextButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyTutorialViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are added to it and bind searches it; null is
    // rejected with a NullPointerException before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the tutorial views become
    // parent's children and bind then runs on parent itself.
    inflater.inflate(R.layout.loyalty_tutorial_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LoyaltyTutorialViewBinding bind(@NonNull View rootView) {
    // Order is description, image, progress bar, switcher, next button, title; id holds the step
    // in progress, so if the image and the title are both absent the error names only image.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      CustomFontTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageProgressBar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.imageSwitcher;
      BetterViewSwitcher imageSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitcher == null) {
        break missingId;
      }

      id = R.id.nextButton;
      SollaVelButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomFontTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is the uncast parent or host view, so any View type holding these children is
      // accepted as the root.
      return new LoyaltyTutorialViewBinding(rootView, descriptionTextView, image, imageProgressBar,
          imageSwitcher, nextButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
