/*
 * Binds the layout_fav_no_data layout, a ScrollView holding an image and a no-data text, to two
 * typed fields. Both inflate overloads lead to bind, which looks up the image and then the text by
 * id. bind returns a binding only when both are present, and otherwise throws naming the missing
 * one. It has no buttons, so it exposes views only, with no actions.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class LayoutFavNoDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CustomFontTextView tvNoData;

  private LayoutFavNoDataBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView4,
      @NonNull CustomFontTextView tvNoData) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_fav_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavNoDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so when both children are missing only imageView4 appears in the error.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      CustomFontTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root of any type other than ScrollView throws
      // ClassCastException here.
      return new LayoutFavNoDataBinding((ScrollView) rootView, imageView4, tvNoData);
    }
    // id is whichever lookup broke out: tv_no_data if the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
