/*
 * Builds the list of shopping cart item ids from a cart response, products first and then deals,
 * each in response order.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;

import com.sollavel.android.menu.Menu;
import com.sollavel.android.service.model.v2.CartResponseForm;
import com.sollavel.android.service.model.v3.CartDealForm;
import com.sollavel.android.service.model.v3.CartProductForm;

import java.util.ArrayList;
import java.util.List;

class ShopCartItemIdModelManager implements ModelManager<String> {

  @NonNull
  @Override
  public List<String> generateUpdatedViewModel(CartResponseForm cartResponse,
      Menu latestCatalog) {
    // A new list is made per call; it stays empty when the response has no state or neither list.
    // Example: products [A, null, B] and deals [D] give the ids of A, B, then D.
    final List<String> shopCartItemList = new ArrayList<>();

    // cartResponse itself is dereferenced, so it must not be null; null product entries are
    // skipped.
    if (cartResponse.state != null && cartResponse.state.products != null) {
      for (CartProductForm cartItem : cartResponse.state.products) {
        if (cartItem != null) {
          shopCartItemList.add(cartItem.getShopcartItemId());
        }
      }
    }

    if (cartResponse.state != null && cartResponse.state.deals != null) {
      for (CartDealForm cartDeal : cartResponse.state.deals) {
        shopCartItemList.add(cartDeal.shopcartItemId);
      }
    }

    return shopCartItemList;
  }

  public ShopCartItemIdModelManager() {}
}
