/*
 * Routes a click to one of four static handlers chosen by selector. It passes arg1, arg2 and the
 * clicked View, with each argument cast to the type that handler declares.
 */
package com.sollavel.android.account.locations;

import android.view.View;

import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.storesearch.carryout.SearchLocationExpandableAdapter;
import com.sollavel.android.location.storesearch.carryout.StoreViewModel;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.views.CartCheckoutItemProductView;

/*
 * Click listener that dispatches to one of several handlers chosen by the selector.
 */
public final class SwitchingClickListener implements View.OnClickListener {
  public final int selector;

  public final Object arg1;

  public final Object arg2;

  public SwitchingClickListener(int selector, Object arg1, Object arg2) {
    this.selector = selector;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public final void onClick(View view) {
    // Selector 0 passes a LocationStoreViewHolder and its DestinationModel, 1 a
    // BaseInjectionActivity and a listener to onPositiveDialogClick, and 2 a
    // SearchLocationViewHolder and its StoreViewModel to onPaoButtonClick. Any other value goes to
    // onQuantityClicked. The casts happen at click time, so a wrong argument type shows up only as
    // a ClassCastException on a click.
    switch (selector) {
      case 0: {
        LocationManagementAdapter.LocationStoreViewHolder.onLocationClick((LocationManagementAdapter.LocationStoreViewHolder) arg1, (DestinationModel) arg2, view);
        break;
      }
      case 1: {
        BaseInjectionActivity.onPositiveDialogClick((BaseInjectionActivity) arg1, (View.OnClickListener) arg2, view);
        break;
      }
      case 2: {
        SearchLocationExpandableAdapter.SearchLocationViewHolder.onPaoButtonClick((SearchLocationExpandableAdapter.SearchLocationViewHolder) arg1, (StoreViewModel) arg2, view);
        break;
      }
      default: {
        CartCheckoutItemProductView.onQuantityClicked((OrderContract.Presenter) arg1, (ProductViewModel) arg2, view);
        break;
      }
    }
  }
}
