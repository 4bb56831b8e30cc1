/*
 * Runs one of three static calls chosen by selector, casting arg1 to the type that call expects.
 */
package com.sollavel.android.account.locations;

import com.sollavel.android.order.OrderContract;
import com.sollavel.android.order.OrderPresenter;
import com.sollavel.android.order.promo.CartCheckoutPromoPresenter;

import rx.functions.Action0;

/*
 * Action that dispatches to one of several handlers chosen by the selector.
 */
public final class SwitchingAction0 implements Action0 {
  public final int selector;

  public final Object arg1;

  public SwitchingAction0(int selector, Object arg1) {
    this.selector = selector;
    this.arg1 = arg1;
  }

  @Override
  public final void call() {
    // Selector 0 calls onActionComplete and 1 calls hideProgressBar. Any other value, negatives
    // included, calls startProgressIndicator2. An arg1 of the wrong type fails with a
    // ClassCastException only when call runs.
    switch (selector) {
      case 0: {
        LocationManagementPresenter.onActionComplete((LocationManagementPresenter) arg1);
        break;
      }
      case 1: {
        OrderPresenter.hideProgressBar((OrderContract.View) arg1);
        break;
      }
      default: {
        CartCheckoutPromoPresenter.startProgressIndicator2((CartCheckoutPromoPresenter) arg1);
        break;
      }
    }
  }
}
