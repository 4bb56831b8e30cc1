/*
 * Sends a click to one of seven static handlers chosen by routeId, passing along the stored target
 * and the clicked view. Unlike most sibling routers, route 0 goes to GeneralAccountScreenActivity
 * rather than AccountFragment. A routeId that no case names lands in the TestingDebugDrawer terms
 * handler, so a routeId outside 0 to 5 still runs code rather than doing nothing.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsActivity;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardActivity;
import com.sollavel.android.location.pao.PAOActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.orderdetail.OrderDetailActivity;
import com.sollavel.android.views.TestingDebugDrawer;

public final class AccountNavClickRouter implements View.OnClickListener {
  /**
   * Cases cover 0 through 5; for example, 6, 99 or -1 all select the default branch.
   */
  public final int routeId;
  /**
   * Its runtime type must match the class the chosen case casts to, or the click throws
   * ClassCastException.
   */
  public final Object target;

  public AccountNavClickRouter(int routeId, Object target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (routeId) {
      case 0:
        GeneralAccountScreenActivity.onGiftCardsClick((GeneralAccountScreenActivity) target, view);
        break;
      case 1:
        CarryoutOptionsActivity.onBackClicked((CarryoutOptionsActivity) target, view);
        break;
      case 2:
        StoredCreditCardActivity.onCardRemovalCancelled((StoredCreditCardActivity) target, view);
        break;
      case 3:
        PAOActivity.onNavigationClick((PAOActivity) target, view);
        break;
      case 4:
        PizzaBuilderActivity.onMoreInfoClick((PizzaBuilderActivity) target, view);
        break;
      case 5:
        OrderDetailActivity.onNavigationClick((OrderDetailActivity) target, view);
        break;
      default:
        TestingDebugDrawer.openTermsScreen((TestingDebugDrawer) target, view);
        break;
    }
  }
}
