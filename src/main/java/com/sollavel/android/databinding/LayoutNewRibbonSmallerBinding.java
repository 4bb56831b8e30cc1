/*
 * Binds the layout_new_ribbon_smaller layout, a ConstraintLayout with a tag image and a tag title,
 * to typed fields. The inflate overloads inflate it detached and call bind, which finds
 * tagImageView and then tagTitle. bind throws, naming the first missing view. bind checks only the
 * root type and these two ids, not which layout the root came from.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class LayoutNewRibbonSmallerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tagImageView;

  /**
   * Text view for the tag label; the same id name is used by the larger ribbon binding, resolved
   * under each binding's own root.
   */
  @NonNull
  public final CustomFontTextView tagTitle;

  private LayoutNewRibbonSmallerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tagImageView, @NonNull CustomFontTextView tagTitle) {
    this.rootView = rootView;
    this.tagImageView = tagImageView;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewRibbonSmallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewRibbonSmallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only place this class chooses its layout; bind alone would accept any matching
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.layout_new_ribbon_smaller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewRibbonSmallerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The search order decides which id the error reports when several are missing.
      id = R.id.tagImageView;
      ImageView tagImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagImageView == null) {
        break missingId;
      }

      id = R.id.tagTitle;
      CustomFontTextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a ConstraintLayout.
      return new LayoutNewRibbonSmallerBinding((ConstraintLayout) rootView, tagImageView, tagTitle);
    }
    // With tagImageView found but tagTitle missing, id is R.id.tagTitle and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
