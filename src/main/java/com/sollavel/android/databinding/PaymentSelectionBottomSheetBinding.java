/*
 * Gives typed access to the payment_selection_bottom_sheet layout, whose root is a
 * BetterViewSwitcher containing a RecyclerView. Both inflate overloads end in bind. bind finds the
 * RecyclerView by id and reuses the root as paymentMethodViewSwitcher. If the recycler is absent,
 * bind throws a NullPointerException carrying its resource name.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public final class PaymentSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final BetterViewSwitcher rootView;

  @NonNull
  public final RecyclerView paymentMethodRecycler;

  /**
   * Same instance as rootView, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final BetterViewSwitcher paymentMethodViewSwitcher;

  private PaymentSelectionBottomSheetBinding(@NonNull BetterViewSwitcher rootView,
      @NonNull RecyclerView paymentMethodRecycler,
      @NonNull BetterViewSwitcher paymentMethodViewSwitcher) {
    this.rootView = rootView;
    this.paymentMethodRecycler = paymentMethodRecycler;
    this.paymentMethodViewSwitcher = paymentMethodViewSwitcher;
  }

  @Override
  @NonNull
  public BetterViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is the BetterViewSwitcher root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.payment_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The recycler is the only id checked, so it is the only name the error can ever report.
      id = R.id.payment_method_recycler;
      RecyclerView paymentMethodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRecycler == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of another type fails with ClassCastException,
      // not with the missing-view error.
      BetterViewSwitcher paymentMethodViewSwitcher = (BetterViewSwitcher) rootView;

      return new PaymentSelectionBottomSheetBinding((BetterViewSwitcher) rootView,
          paymentMethodRecycler, paymentMethodViewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
