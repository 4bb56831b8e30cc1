/*
 * Wraps a layout whose root is itself the map pin text view, giving typed access through both
 * getRoot and mapPin; callers inflate it, optionally attach it to a parent, and bind casts the
 * inflated root.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class MapPinTextviewBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  /**
   * Holds the same view object as rootView, since the layout has no children to look up.
   */
  @NonNull
  public final CustomFontTextView mapPin;

  private MapPinTextviewBinding(@NonNull CustomFontTextView rootView,
      @NonNull CustomFontTextView mapPin) {
    this.rootView = rootView;
    this.mapPin = mapPin;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPinTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPinTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.map_pin_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPinTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MapPinTextviewBinding((CustomFontTextView) rootView, (CustomFontTextView) rootView);
  }
}
