/*
 * Binds the fragment_favorite_action layout to its Lottie animation view and status text. The root
 * ConstraintLayout also serves as favoriteStatusButton. Because the root itself is treated as the
 * button, bind looks up only two children. A missing child makes bind throw with that view's
 * resource name. Both inflate overloads end in bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class FragmentFavoriteActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root to both. Changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout favoriteStatusButton;

  @NonNull
  public final LottieAnimationView favoriteStatusImage;

  @NonNull
  public final CustomFontTextView favoriteStatusText;

  private FragmentFavoriteActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout favoriteStatusButton,
      @NonNull LottieAnimationView favoriteStatusImage,
      @NonNull CustomFontTextView favoriteStatusText) {
    this.rootView = rootView;
    this.favoriteStatusButton = favoriteStatusButton;
    this.favoriteStatusImage = favoriteStatusImage;
    this.favoriteStatusText = favoriteStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done by hand below so bind gets the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_favorite_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no lookup because the root is this view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and that happens before any child is checked.
      ConstraintLayout favoriteStatusButton = (ConstraintLayout) rootView;

      id = R.id.favorite_status_image;
      // Searches descendants only. A view with this ID but another class fails with
      // ClassCastException on assignment.
      LottieAnimationView favoriteStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStatusImage == null) {
        break missingId;
      }

      id = R.id.favorite_status_text;
      CustomFontTextView favoriteStatusText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStatusText == null) {
        break missingId;
      }

      return new FragmentFavoriteActionBinding((ConstraintLayout) rootView, favoriteStatusButton,
          favoriteStatusImage, favoriteStatusText);
    }
    // Reached only through a break, so id holds whichever of favorite_status_image or
    // favorite_status_text was checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
