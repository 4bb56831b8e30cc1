/*
 * Gives typed access to the views of the item_home_row_model layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up the image container, the image and the title by id in that order, reuses the root as
 * rootLayout, and returns the binding. The first id not found aborts with an exception naming it.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemHomeRowModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind reads the view under image_frame_layout as a CardView, so the layout must declare a
   * CardView with that id; another view type there fails in bind with ClassCastException.
   */
  @NonNull
  public final CardView imageFrameLayout;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final CustomFontTextView productTitle;

  /**
   * Refers to the root itself, set by bind from the same cast as the private root field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemHomeRowModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageFrameLayout, @NonNull AppCompatImageView productImage,
      @NonNull CustomFontTextView productTitle, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.imageFrameLayout = imageFrameLayout;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRowModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRowModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens through addView below, which
    // keeps root as the inflated layout that bind expects.
    View root = inflater.inflate(R.layout.item_home_row_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRowModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups stop at the first miss, with id set to that view's id. If only product_title is
    // missing, the first two lookups succeed and the message names product_title.
    missingId: {
      id = R.id.image_frame_layout;
      CardView imageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      CustomFontTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // Taken after every child lookup has passed; the cast requires the root to be a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemHomeRowModelBinding((ConstraintLayout) rootView, imageFrameLayout,
          productImage, productTitle, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
