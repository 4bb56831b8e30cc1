/*
 * Binds the menu promotional item layout: a ConstraintLayout root that is also exposed as
 * promotionContainer, plus an image view, a media container, a title and a video view. inflate
 * produces the root detached and optionally attaches it, then bind looks up the four children in
 * order and throws with the resource name of the first one missing.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollavelVideoView;

public final class MenuPromotionalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the container is the layout root itself.
   */
  @NonNull
  public final ConstraintLayout promotionContainer;

  @NonNull
  public final AppCompatImageView promotionImageView;

  @NonNull
  public final ConstraintLayout promotionMediaContainer;

  @NonNull
  public final CustomFontTextView promotionTitle;

  @NonNull
  public final SollavelVideoView promotionVideoView;

  private MenuPromotionalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout promotionContainer,
      @NonNull AppCompatImageView promotionImageView,
      @NonNull ConstraintLayout promotionMediaContainer, @NonNull CustomFontTextView promotionTitle,
      @NonNull SollavelVideoView promotionVideoView) {
    this.rootView = rootView;
    this.promotionContainer = promotionContainer;
    this.promotionImageView = promotionImageView;
    this.promotionMediaContainer = promotionMediaContainer;
    this.promotionTitle = promotionTitle;
    this.promotionVideoView = promotionVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPromotionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPromotionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the view is added by hand after
    // detached inflation.
    View root = inflater.inflate(R.layout.menu_promotional_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPromotionalItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If both promotionMediaContainer and promotionVideoView are missing, id holds
    // promotionMediaContainer when the block breaks, so the message names that one.
    missingId: {
      // The container is the root, and findChildViewById searches only beneath the root, so it is
      // taken by cast instead of a lookup; this cast runs before any lookup, so a root that is not
      // a ConstraintLayout throws ClassCastException before a missing child can be reported.
      ConstraintLayout promotionContainer = (ConstraintLayout) rootView;

      id = R.id.promotionImageView;
      AppCompatImageView promotionImageView = ViewBindings.findChildViewById(rootView, id);
      if (promotionImageView == null) {
        break missingId;
      }

      id = R.id.promotionMediaContainer;
      ConstraintLayout promotionMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionMediaContainer == null) {
        break missingId;
      }

      id = R.id.promotion_title;
      CustomFontTextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      id = R.id.promotionVideoView;
      SollavelVideoView promotionVideoView = ViewBindings.findChildViewById(rootView, id);
      if (promotionVideoView == null) {
        break missingId;
      }

      // The root is cast again here; it already passed the same cast above, so this one cannot
      // fail.
      return new MenuPromotionalItemBinding((ConstraintLayout) rootView, promotionContainer,
          promotionImageView, promotionMediaContainer, promotionTitle, promotionVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
