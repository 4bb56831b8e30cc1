/*
 * Binds the item_remove_all layout: a ConstraintLayout root holding one text view, removeAllView.
 * The inflate methods build the view and pass it to bind, which looks up that single child by id
 * and throws with the id's resource name if it is absent.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemRemoveAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView removeAllView;

  private ItemRemoveAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView removeAllView) {
    this.rootView = rootView;
    this.removeAllView = removeAllView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoveAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoveAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the caller is left to add the returned view; when it is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_remove_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoveAllBinding bind(@NonNull View rootView) {
    // Keeps the id of the child being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.removeAllView;
      CustomFontTextView removeAllView = ViewBindings.findChildViewById(rootView, id);
      if (removeAllView == null) {
        break missingId;
      }

      // Only reached once removeAllView has been found; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemRemoveAllBinding((ConstraintLayout) rootView, removeAllView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
