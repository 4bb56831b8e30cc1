/*
 * Wraps one auto-complete row: a LinearLayout root holding two CustomFontTextView address lines,
 * each found by id. inflate creates the row from its layout and passes the root to bind. bind
 * collects both text views and throws if either is absent, so a returned binding has both fields
 * set.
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

public final class AutoCompleteListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView addressLine1;

  @NonNull
  public final CustomFontTextView addressLine2;

  private AutoCompleteListViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView addressLine1, @NonNull CustomFontTextView addressLine2) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.auto_complete_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.addressLine1;
      CustomFontTextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      CustomFontTextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if the row
      // root is not a LinearLayout.
      return new AutoCompleteListViewBinding((LinearLayout) rootView, addressLine1, addressLine2);
    }
    // The second lookup is skipped once the first fails. If both address lines are missing, only
    // the addressLine1 name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
