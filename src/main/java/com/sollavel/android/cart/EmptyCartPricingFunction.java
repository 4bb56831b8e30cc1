/*
 * RxJava mapping step that resets the price of an empty cart. call() checks the wrapped cart. When
 * the cart has state but no products, deals, discount promos, tracking promos or opted-out promo
 * ids, call() replaces its price with a new CartPriceForm. The same wrapper is returned either
 * way.
 */
package com.sollavel.android.cart;

import com.sollavel.android.service.model.CartResponseFormWrapper;
import com.sollavel.android.service.model.v2.CartPriceForm;
import com.sollavel.android.service.model.v2.CartResponseForm;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.utils.MoreCollections;

import javax.inject.Inject;

import rx.functions.Func1;

public class EmptyCartPricingFunction implements Func1<CartResponseFormWrapper, CartResponseFormWrapper> {

  @Inject
  public EmptyCartPricingFunction() {

  }

  /**
   * A null cart or null state counts as not empty, while null lists count as empty.
   */
  private boolean isEmptyCart(CartResponseForm cart) {
    if (cart != null) {
      CartStateForm state = cart.state;
      return state != null && MoreCollections.isNullOrEmpty(state.products)
          && MoreCollections.isNullOrEmpty(cart.state.deals)
          && MoreCollections.isNullOrEmpty(cart.state.discountPromos)
          && MoreCollections.isNullOrEmpty(cart.state.trackingPromos)
          && MoreCollections.isNullOrEmpty(cart.state.optOutPromoIds);
    }
    return false;
  }

  @Override
  public CartResponseFormWrapper call(CartResponseFormWrapper wrapper) {
    CartResponseForm cart = wrapper.getData();
    if (isEmptyCart(cart)) {
      cart.price = new CartPriceForm();
    }
    return wrapper;
  }

}
