/*
 * Wraps the combined legal warnings layout, whose root is a LinearLayout. No child of it is
 * referenced here, so the binding holds only that root. inflate builds the view and optionally
 * attaches it to a parent, and bind only checks for null and casts.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollavel.android.R;

public final class CombinedLegalWarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CombinedLegalWarningsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombinedLegalWarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombinedLegalWarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.combined_legal_warnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombinedLegalWarningsBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed, so without this check a binding with a null root
    // could be created. No child lookups exist here to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CombinedLegalWarningsBinding((LinearLayout) rootView);
  }
}
