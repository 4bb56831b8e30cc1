/*
 * Gives typed access to the line-items card layout, whose views are inflated straight into a
 * caller-supplied parent instead of under a root of their own. For that reason the only inflate
 * overload needs a parent, and the parent itself becomes the binding's root. bind looks up the
 * card and its container by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;

public final class LineItemsCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView lineItemsCard;

  @NonNull
  public final LinearLayout lineItemsContainer;

  private LineItemsCardBinding(@NonNull View rootView, @NonNull CardView lineItemsCard,
      @NonNull LinearLayout lineItemsContainer) {
    this.rootView = rootView;
    this.lineItemsCard = lineItemsCard;
    this.lineItemsContainer = lineItemsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineItemsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views have nowhere to go without a parent, and bind searches the parent, so a
    // null parent is rejected up front with a NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the views become children of
    // parent, which is why bind receives parent and not the inflate result.
    inflater.inflate(R.layout.line_items_card, parent);
    return bind(parent);
  }

  @NonNull
  public static LineItemsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_items_card;
      CardView lineItemsCard = ViewBindings.findChildViewById(rootView, id);
      if (lineItemsCard == null) {
        break missingId;
      }

      id = R.id.line_items_container;
      LinearLayout lineItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineItemsContainer == null) {
        break missingId;
      }

      // rootView is stored uncast, since any View hosting the two children is accepted as the
      // root.
      return new LineItemsCardBinding(rootView, lineItemsCard, lineItemsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
