/*
 * Binds spinner_item_small, a layout made of one CustomFontTextView with no children; bind casts
 * the root and stores it both as the root and as text1.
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

public final class SpinnerItemSmallBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  /**
   * Alias of rootView, not a separate child view.
   */
  @NonNull
  public final CustomFontTextView text1;

  private SpinnerItemSmallBinding(@NonNull CustomFontTextView rootView,
      @NonNull CustomFontTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from a parent, so the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemSmallBinding bind(@NonNull View rootView) {
    // Null is refused explicitly because the following casts let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root's type is checked here, and a wrong type throws ClassCastException.
    CustomFontTextView text1 = (CustomFontTextView) rootView;

    return new SpinnerItemSmallBinding((CustomFontTextView) rootView, text1);
  }
}
