/*
 * Binds the layout_new_ribbon layout, a ConstraintLayout with a tag image and a tag title, to
 * typed fields. Both inflate overloads feed the inflated root to bind. bind resolves tagImageView
 * and then tagTitle and throws, naming the first one that is absent. It has the same members as
 * the smaller ribbon binding, but the two are separate types tied to separate layouts.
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

public final class LayoutNewRibbonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView here, set by the caller; bind only locates it.
   */
  @NonNull
  public final ImageView tagImageView;

  @NonNull
  public final CustomFontTextView tagTitle;

  private LayoutNewRibbonBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNewRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ConstraintLayout root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_new_ribbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewRibbonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Looked up before tagTitle, so a root missing both reports tagImageView.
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

      // Built only when both views were found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LayoutNewRibbonBinding((ConstraintLayout) rootView, tagImageView, tagTitle);
    }
    // id is the lookup that failed, e.g. tagTitle when the image exists but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
