package com.sollavel.android.account;

import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchFragment;

import callbacks.CallbackTarget;
import rx.functions.Action1;

/**
 * Only routeId 0 reaches NotificationsAccountScreenPresenter. Every other value, negatives
 * included, goes to CarryoutStateCitySearchFragment.
 */
public final class AccountStateActionRouter implements Action1 {
  public final int routeId;
  public final CallbackTarget target;

  public AccountStateActionRouter(int routeId, CallbackTarget target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void call(Object value) {
    switch (routeId) {
      case 0:
        NotificationsAccountScreenPresenter.forwardSetViewEmailCallback(target, value);
        break;
      default:
        CarryoutStateCitySearchFragment.onTerritorySpinnerItem(target, value);
        break;
    }
  }
}
