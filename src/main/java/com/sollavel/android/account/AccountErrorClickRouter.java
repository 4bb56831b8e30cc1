/*
 * Routes a click to one of eight static handlers picked by routeId, passing the stored target and
 * the clicked view. The handler decides the type target must have, so the routeId and target have
 * to be chosen together. A screen class can be served by several routers: DealBuilderActivity is
 * route 2 here but route 5 in AccountConfirmClickRouter, so a handler is identified by router
 * class and routeId together.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.bottombar.home.menutab.EndCapRenderer;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchFragment;
import com.sollavel.android.menu.loyalty.offers.OffersFragment;
import com.sollavel.android.order.time.UpdateOrderTimeActivity;
import com.sollavel.android.store.error.dialog.StoreErrorDialog;
import com.sollavel.android.views.PapaNumberPicker;

public final class AccountErrorClickRouter implements View.OnClickListener {
  /**
   * 0 through 6 select named cases; every other value goes to the PapaNumberPicker decrement
   * handler.
   */
  public final int routeId;
  public final Object target;

  public AccountErrorClickRouter(int routeId, Object target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (routeId) {
      case 0:
        AccountFragment.onLoginClicked((AccountFragment) target, view);
        break;
      case 1:
        EndCapRenderer.onSeeAllTapped((EndCapRenderer) target, view);
        break;
      case 2:
        DealBuilderActivity.onAddAnotherItemClicked((DealBuilderActivity) target, view);
        break;
      case 3:
        // With routeId 3 and a CarryoutZipCodeSearchFragment target, each click calls
        // forwardDontKnowZipClick on that fragment.
        CarryoutZipCodeSearchFragment.forwardDontKnowZipClick((CarryoutZipCodeSearchFragment) target, view);
        break;
      case 4:
        OffersFragment.onRefreshClick((OffersFragment) target, view);
        break;
      case 5:
        UpdateOrderTimeActivity.onOrderingForNowClick((UpdateOrderTimeActivity) target, view);
        break;
      case 6:
        StoreErrorDialog.onTryAnotherCarryoutClick((StoreErrorDialog) target, view);
        break;
      default:
        PapaNumberPicker.onDecrementClick((PapaNumberPicker) target, view);
        break;
    }
  }
}
