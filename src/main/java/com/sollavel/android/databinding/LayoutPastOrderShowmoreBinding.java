/*
 * Binds the show-more footer layout, which has a ConstraintLayout root and one required
 * RobotoButton. Each inflate overload builds the tree and passes its root to bind. bind looks up
 * the button by id and either returns a binding holding both views or throws naming the missing
 * id.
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
import com.sollavel.android.views.RobotoButton;

@SuppressWarnings("all")
public final class LayoutPastOrderShowmoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoButton pastOrdersViewMore;

  private LayoutPastOrderShowmoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoButton pastOrdersViewMore) {
    this.rootView = rootView;
    this.pastOrdersViewMore = pastOrdersViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPastOrderShowmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPastOrderShowmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. When attachToParent is true, the next step calls
    // addView, so parent cannot be null then.
    View root = inflater.inflate(R.layout.layout_past_order_showmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPastOrderShowmoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.past_orders_view_more;
      // Null here means the button id is absent below the root, which leads to the throw.
      RobotoButton pastOrdersViewMore = ViewBindings.findChildViewById(rootView, id);
      if (pastOrdersViewMore == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or the cast throws.
      return new LayoutPastOrderShowmoreBinding((ConstraintLayout) rootView, pastOrdersViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException names the missing view by resource name, not by numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
