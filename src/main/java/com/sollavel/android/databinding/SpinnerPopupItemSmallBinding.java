/*
 * Binds spinner_popup_item_small, whose LinearLayout root contains a CustomFontTextView under the
 * framework id text1. inflate creates the tree and forwards the root to bind. bind resolves text1
 * by id and builds the binding, throwing a NullPointerException with the resolved id name if text1
 * cannot be found.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class SpinnerPopupItemSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView text1;

  private SpinnerPopupItemSmallBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerPopupItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerPopupItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only lends layout params at this step; attaching happens separately
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.spinner_popup_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerPopupItemSmallBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = android.R.id.text1;
      // A null result means no view with this id exists below the root, which triggers the break.
      CustomFontTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even after text1
      // is found.
      return new SpinnerPopupItemSmallBinding((LinearLayout) rootView, text1);
    }
    // For example, a layout lacking text1 reaches here with id equal to android.R.id.text1, which
    // puts a name ending in id/text1 into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
