/*
 * Builds product view models from the cart state in a cart response. The conversion of each
 * product is handed to transformCartProductsIntoViewModels from ModelManagerTemplate, with null as
 * the third argument. A missing state or product list gives an empty list rather than null.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;

import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.service.model.v2.CartResponseForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartStateForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * This class builds the list of {@link ProductViewModel}s based on the {@link CartResponseForm} object.
 */
public class ProductViewModelManager extends ModelManagerTemplate<ProductViewModel> {

  @Inject public ProductViewModelManager() {
  }

  @NonNull
  @Override public List<ProductViewModel> generateUpdatedViewModel(CartResponseForm cartResponseForm, Menu menu) {
    // cartResponseForm is dereferenced without a check, so it must be non-null. Without a state
    // the shared immutable empty list is returned, so callers must not add to it.
    if (cartResponseForm.state != null) {
      return getProductViewModelsFromCart(menu, cartResponseForm.state);
    }
    return Collections.emptyList();
  }

  @NonNull public List<ProductViewModel> getProductViewModelsFromCart(Menu menu, CartStateForm cart) {
    List<ProductViewModel> productViewModelList = new ArrayList<>();
    List<CartProductForm> products = cart.products;

    // When products is null, the new empty ArrayList made above is returned.
    if (products != null) {
      productViewModelList = transformCartProductsIntoViewModels(menu, products, null);
    }

    return productViewModelList;
  }
}
