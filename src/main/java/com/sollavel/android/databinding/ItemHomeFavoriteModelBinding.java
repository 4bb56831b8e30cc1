/*
 * Gives typed access to the image and title views of the item_home_favorite_model layout, whose
 * root is a LinearLayout. The inflate overloads produce the root and hand it to bind. bind looks
 * up orderable_image, then orderable_title, and returns a binding over both. A missing one stops
 * the search and raises an exception that names it.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemHomeFavoriteModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView orderableImage;

  @NonNull
  public final CustomFontTextView orderableTitle;

  private ItemHomeFavoriteModelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView orderableImage, @NonNull CustomFontTextView orderableTitle) {
    this.rootView = rootView;
    this.orderableImage = orderableImage;
    this.orderableTitle = orderableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFavoriteModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFavoriteModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root pointing at the inflated
    // LinearLayout rather than at parent, so bind can search it and cast it.
    View root = inflater.inflate(R.layout.item_home_favorite_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFavoriteModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both views are absent, the
    // message names orderable_image alone, since orderable_title is never searched.
    missingId: {
      id = R.id.orderable_image;
      AppCompatImageView orderableImage = ViewBindings.findChildViewById(rootView, id);
      if (orderableImage == null) {
        break missingId;
      }

      id = R.id.orderable_title;
      CustomFontTextView orderableTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderableTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type fails here with
      // ClassCastException, after both children were found.
      return new ItemHomeFavoriteModelBinding((LinearLayout) rootView, orderableImage,
          orderableTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
