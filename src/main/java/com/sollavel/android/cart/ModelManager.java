/*
 * Builds a list of view models of type T from a cart response and the menu. Implementations must
 * return a non-null list, which is empty when there is nothing to show.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;

import com.sollavel.android.menu.Menu;
import com.sollavel.android.service.model.v2.CartResponseForm;

import java.util.List;

public interface ModelManager<T> {

  @NonNull
  List<T> generateUpdatedViewModel(CartResponseForm cart,
                                Menu oldMenu);
}
