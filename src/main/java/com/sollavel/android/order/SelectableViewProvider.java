/*
 * Returns a view chosen by selector. For 0, OrderPresenter.toCartUpdateViewer converts target
 * treated as an OrderContract.View. For any other value, target is treated as a
 * CartCheckoutPromoPresenter and its getView result is cast to CartUpdateViewer.
 */
package com.sollavel.android.order;

import com.sollavel.android.cart.CartUpdateViewer;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.order.promo.CartCheckoutPromoPresenter;

public final class SelectableViewProvider implements ViewProvider {
  public final int selector;
  public final Object target;

  public SelectableViewProvider(int selector, Object target) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object getView() {
    switch (selector) {
      case 0:
        return OrderPresenter.toCartUpdateViewer((OrderContract.View) target);
      default:
        // Either cast throws ClassCastException if target or its view has another type.
        return (CartUpdateViewer) ((CartCheckoutPromoPresenter) target).getView();
    }
  }
}
