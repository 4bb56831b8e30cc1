/*
 * Binds a layout made of a single LinearLayout root with no child lookups; the root is exposed
 * both through getRoot and as dealStepContainer. Inflation hands the tree to bind after the
 * optional manual attach.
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

public final class TestLinearLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dealStepContainer;

  private TestLinearLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dealStepContainer) {
    this.rootView = rootView;
    this.dealStepContainer = dealStepContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLinearLayoutBinding bind(@NonNull View rootView) {
    // The only guard in bind: a null root fails here with the message rootView instead of later at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so dealStepContainer and rootView are the same
    // object; a non-LinearLayout root throws ClassCastException.
    LinearLayout dealStepContainer = (LinearLayout) rootView;

    return new TestLinearLayoutBinding((LinearLayout) rootView, dealStepContainer);
  }
}
