/*
 * Holds typed references to an onboarding layout whose root is a ConstraintLayout. Either inflate
 * overload creates the layout without attaching it, adds it to a parent only when asked, and
 * passes the root to bind. bind resolves eleven children by id in a fixed order, stops at the
 * first absent one and throws with its resource name. On success the root is exposed both through
 * getRoot and as rootLayout.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class NavOnboardImprovedNavViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final CustomFontTextView headerCaption;

  @NonNull
  public final CardView headerCardview;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout imageContentLayout;

  /**
   * Always the same object as the root, taken by casting rootView in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomFontTextView skipButton;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final CustomFontTextView splashTitleMessage;

  @NonNull
  public final CustomFontTextView splashTitleText;

  private NavOnboardImprovedNavViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull LinearLayout dialogContainer,
      @NonNull CustomFontTextView headerCaption, @NonNull CardView headerCardview,
      @NonNull LinearLayout headerContainer, @NonNull ImageView headerImage,
      @NonNull LinearLayout imageContentLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull CustomFontTextView skipButton, @NonNull ImageView splashImage,
      @NonNull CustomFontTextView splashTitleMessage, @NonNull CustomFontTextView splashTitleText) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.dialogContainer = dialogContainer;
    this.headerCaption = headerCaption;
    this.headerCardview = headerCardview;
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
    this.imageContentLayout = imageContentLayout;
    this.rootLayout = rootLayout;
    this.skipButton = skipButton;
    this.splashImage = splashImage;
    this.splashTitleMessage = splashTitleMessage;
    this.splashTitleText = splashTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavOnboardImprovedNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not generated and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavOnboardImprovedNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply the root's layout params, and the inflated view,
    // not the parent, is returned; attaching is left to addView below.
    View root = inflater.inflate(R.layout.nav_onboard_improved_nav_view, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself is not matched against the ids, since ViewBindings.findChildViewById looks
   * only among its descendants.
   */
  @NonNull
  public static NavOnboardImprovedNavViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.close_image_view;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: with both
      // dialog_container and splash_image missing, the message names dialog_container.
      id = R.id.dialog_container;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.header_caption;
      CustomFontTextView headerCaption = ViewBindings.findChildViewById(rootView, id);
      if (headerCaption == null) {
        break missingId;
      }

      id = R.id.header_cardview;
      CardView headerCardview = ViewBindings.findChildViewById(rootView, id);
      if (headerCardview == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.image_content_layout;
      LinearLayout imageContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageContentLayout == null) {
        break missingId;
      }

      // No id is recorded for the root. If rootView is not a ConstraintLayout this cast throws
      // ClassCastException, but only after the seven lookups above succeed, so a missing earlier
      // child still yields the NullPointerException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.skipButton;
      CustomFontTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.splash_image;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.splash_title_message;
      CustomFontTextView splashTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (splashTitleMessage == null) {
        break missingId;
      }

      id = R.id.splash_title_text;
      CustomFontTextView splashTitleText = ViewBindings.findChildViewById(rootView, id);
      if (splashTitleText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new NavOnboardImprovedNavViewBinding((ConstraintLayout) rootView, closeImageView,
          dialogContainer, headerCaption, headerCardview, headerContainer, headerImage,
          imageContentLayout, rootLayout, skipButton, splashImage, splashTitleMessage,
          splashTitleText);
    }
    // getResourceName gives the package:type/entry form of the recorded id and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
