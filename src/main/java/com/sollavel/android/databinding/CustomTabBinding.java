/*
 * Wraps a single-view layout whose root is a CustomFontTextView, so the binding holds just that
 * text view and getRoot returns it already typed. inflate creates it and optionally attaches it to
 * a parent, and bind only null-checks and casts.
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

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  private CustomTabBinding(@NonNull CustomFontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CustomFontTextView itself. Any other view type fails the cast with a
   * ClassCastException, and null is stopped by the explicit check, since a null cast would
   * succeed.
   */
  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomTabBinding((CustomFontTextView) rootView);
  }
}
