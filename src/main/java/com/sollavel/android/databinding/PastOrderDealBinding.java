/*
 * Binds a layout whose root is itself an OrderDetailDealView, with no child lookups, so the root
 * and the pastOrderDeal field are the same object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollavel.android.R;
import com.sollavel.android.views.OrderDetailDealView;

public final class PastOrderDealBinding implements ViewBinding {
  @NonNull
  private final OrderDetailDealView rootView;

  /**
   * Same reference as rootView, since the layout's only named view is its root.
   */
  @NonNull
  public final OrderDetailDealView pastOrderDeal;

  private PastOrderDealBinding(@NonNull OrderDetailDealView rootView,
      @NonNull OrderDetailDealView pastOrderDeal) {
    this.rootView = rootView;
    this.pastOrderDeal = pastOrderDeal;
  }

  @Override
  @NonNull
  public OrderDetailDealView getRoot() {
    return rootView;
  }

  @NonNull
  public static PastOrderDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a parent until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastOrderDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.past_order_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrderDealBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null rootView is reported here by name rather than
    // through a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A rootView of any other type throws ClassCastException on this cast.
    OrderDetailDealView pastOrderDeal = (OrderDetailDealView) rootView;

    return new PastOrderDealBinding((OrderDetailDealView) rootView, pastOrderDeal);
  }
}
