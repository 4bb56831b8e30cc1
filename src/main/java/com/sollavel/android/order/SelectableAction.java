/*
 * Runs one of two static calls chosen by selector. A selector of 0 calls OrderPresenter.attachView
 * with target cast to OrderContract.View. Any other value calls
 * GuestInfoPresenter.onSignUpTerminated with target cast to GuestInfoPresenter.
 */
package com.sollavel.android.order;

import com.sollavel.android.order.customer.GuestInfoPresenter;

import rx.functions.Action0;

public final class SelectableAction implements Action0 {
  public final int selector;
  public final Object target;

  public SelectableAction(int selector, Object target) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final void call() {
    // A target of the wrong type for the chosen branch throws ClassCastException when call runs,
    // not at construction.
    switch (selector) {
      case 0:
        OrderPresenter.attachView((OrderContract.View) target);
        break;
      default:
        GuestInfoPresenter.onSignUpTerminated((GuestInfoPresenter) target);
        break;
    }
  }
}
