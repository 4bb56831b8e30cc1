/*
 * Binds the item_cart_checkout_upsells layout, a LinearLayout root holding a header text view and
 * a RecyclerView. inflate builds the tree and passes it to bind, which finds both children by id
 * and constructs the binding, or throws naming the missing one.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemCartCheckoutUpsellsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView headerUpsellTextView;

  /**
   * Only the RecyclerView reference is held; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView upsellsRecycler;

  private ItemCartCheckoutUpsellsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView headerUpsellTextView, @NonNull RecyclerView upsellsRecycler) {
    this.rootView = rootView;
    this.headerUpsellTextView = headerUpsellTextView;
    this.upsellsRecycler = upsellsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartCheckoutUpsellsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartCheckoutUpsellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_checkout_upsells, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartCheckoutUpsellsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The header is looked up first, so when both children are missing the message names
    // headerUpsellTextView.
    missingId: {
      id = R.id.headerUpsellTextView;
      CustomFontTextView headerUpsellTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerUpsellTextView == null) {
        break missingId;
      }

      id = R.id.upsells_recycler;
      RecyclerView upsellsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (upsellsRecycler == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another class throws
      // ClassCastException rather than the missing-id error.
      return new ItemCartCheckoutUpsellsBinding((LinearLayout) rootView, headerUpsellTextView,
          upsellsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
