/*
 * Routes a click to one of four static handlers in other classes, picked by the kind code fixed at
 * construction. Target and argument are held as plain Object and cast to that handler's parameter
 * types only when the click arrives, so a kind paired with the wrong objects fails with a
 * ClassCastException on tap, not when the listener is built.
 */
package com.sollavel.android.location.storesearch;

import android.view.View;

import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.ProductListViewAdapter;
import com.sollavel.android.orderdetail.items.OrderDetailProductRenderer;
import com.sollavel.android.views.CartItemProductView;

public final class ListItemClickListener implements View.OnClickListener {

  public final int kind;
  public final Object target;
  public final Object argument;

  public ListItemClickListener(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void onClick(View view) {
    // Each handler also receives the clicked view, so it can read from it.
    switch (kind) {
      case 0:
        LocationsListViewAdapter.handleItemClick((LocationsListViewAdapter) target, (DestinationModel) argument, view);
        break;
      case 1:
        ProductListViewAdapter.onProductGroupClick((ProductListViewAdapter) target, (ProductGroup) argument, view);
        break;
      case 2:
        OrderDetailProductRenderer.onProductClick((OrderDetailProductRenderer) target, (ProductViewModel) argument, view);
        break;
      default:
        // Any kind other than 0, 1 and 2, negatives included, lands here. In this branch target is
        // cast to ProductViewModel and argument to CartItemProductView, the other way round from
        // the earlier cases.
        CartItemProductView.onLegalWarningClicked((ProductViewModel) target, (CartItemProductView) argument, view);
    }
  }
}
