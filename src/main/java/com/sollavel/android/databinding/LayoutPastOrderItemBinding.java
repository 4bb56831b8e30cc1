/*
 * Binds one past-order entry layout, whose root is a BetterViewSwitcher holding six required
 * children. Both inflate overloads build the tree and pass its root to bind. bind resolves the
 * children by id one at a time and stops at the first absent one, then reports it by name. Because
 * the constructor is private and called only from a successful bind, every field of an instance is
 * non-null.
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
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;

@SuppressWarnings("all")
public final class LayoutPastOrderItemBinding implements ViewBinding {
  /**
   * Typed as BetterViewSwitcher, so callers get that type from getRoot without casting.
   */
  @NonNull
  private final BetterViewSwitcher rootView;

  /**
   * Held as a plain View, so the lookup places no type requirement on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CustomFontTextView orderDate;

  @NonNull
  public final CustomFontTextView pastOrderItemCount;

  @NonNull
  public final CustomFontTextView pastOrderTotal;

  @NonNull
  public final ConstraintLayout trackSection;

  @NonNull
  public final CustomFontTextView trackText;

  /**
   * Receives views that bind has already checked for presence; it does no checking of its own.
   */
  private LayoutPastOrderItemBinding(@NonNull BetterViewSwitcher rootView, @NonNull View divider,
      @NonNull CustomFontTextView orderDate, @NonNull CustomFontTextView pastOrderItemCount,
      @NonNull CustomFontTextView pastOrderTotal, @NonNull ConstraintLayout trackSection,
      @NonNull CustomFontTextView trackText) {
    this.rootView = rootView;
    this.divider = divider;
    this.orderDate = orderDate;
    this.pastOrderItemCount = pastOrderItemCount;
    this.pastOrderTotal = pastOrderTotal;
    this.trackSection = trackSection;
    this.trackText = trackText;
  }

  @Override
  @NonNull
  public BetterViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPastOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPastOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout params. The next
    // step does the adding and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_past_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPastOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order: divider, order_date, past_order_item_count, past_order_total,
    // trackSection, trackText. If only trackText is absent, the first five succeed, and then id
    // holds R.id.trackText when the block is left.
    missingId: {
      id = R.id.divider;
      // The search covers views below the root, not the root itself.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.order_date;
      // Each lookup returns the type of the variable it is assigned to, so a view with this id but
      // of another type would fail with ClassCastException rather than null.
      CustomFontTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.past_order_item_count;
      CustomFontTextView pastOrderItemCount = ViewBindings.findChildViewById(rootView, id);
      if (pastOrderItemCount == null) {
        break missingId;
      }

      id = R.id.past_order_total;
      CustomFontTextView pastOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (pastOrderTotal == null) {
        break missingId;
      }

      id = R.id.trackSection;
      // trackSection is looked up directly under the root, just like trackText. Neither lookup
      // depends on the other.
      ConstraintLayout trackSection = ViewBindings.findChildViewById(rootView, id);
      if (trackSection == null) {
        break missingId;
      }

      id = R.id.trackText;
      CustomFontTextView trackText = ViewBindings.findChildViewById(rootView, id);
      if (trackText == null) {
        break missingId;
      }

      // Succeeds only if the root is a BetterViewSwitcher, otherwise the cast throws.
      return new LayoutPastOrderItemBinding((BetterViewSwitcher) rootView, divider, orderDate,
          pastOrderItemCount, pastOrderTotal, trackSection, trackText);
    }
    // Only reached when a lookup returned null, and id then names that first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
