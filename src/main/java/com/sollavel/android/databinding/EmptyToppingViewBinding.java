/*
 * Binds the empty_topping_view layout, whose LinearLayout root is the only bound view. inflate
 * creates the layout and passes its root to bind, which rejects null and then hands the same
 * object to the constructor twice, once as the root and once as emptyToppingView.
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

public final class EmptyToppingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly under the layout's id name; getRoot returns it as
   * well.
   */
  @NonNull
  public final LinearLayout emptyToppingView;

  private EmptyToppingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyToppingView) {
    this.rootView = rootView;
    this.emptyToppingView = emptyToppingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyToppingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyToppingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_topping_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyToppingViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here, because the cast below would accept null and leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout emptyToppingView = (LinearLayout) rootView;

    return new EmptyToppingViewBinding((LinearLayout) rootView, emptyToppingView);
  }
}
