/*
 * Binds the past-orders heading layout, which has a ConstraintLayout root and one required
 * CustomFontTextView. Each inflate path builds the view tree and ends in bind. bind resolves the
 * text view by id and either returns a binding holding both views or throws an exception that
 * names the missing id.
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

@SuppressWarnings("all")
public final class LayoutPastOrderHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView pastOrdersMessage;

  private LayoutPastOrderHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView pastOrdersMessage) {
    this.rootView = rootView;
    this.pastOrdersMessage = pastOrdersMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPastOrderHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPastOrderHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using the parent for layout
    // params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_past_order_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPastOrderHeadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.past_orders_message;
      // A null result means no descendant carries this id, so bind exits the block and reports it.
      CustomFontTextView pastOrdersMessage = ViewBindings.findChildViewById(rootView, id);
      if (pastOrdersMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutPastOrderHeadingBinding((ConstraintLayout) rootView, pastOrdersMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
