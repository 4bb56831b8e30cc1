package com.sollavel.android.account;

import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.menu.MenuRepository;

import callbacks.CallbackTarget;
import rx.functions.Action1;

/**
 * An Action1 whose routeId chooses the static handler. Both target and the emitted value are
 * handed on unchanged.
 */
public final class AccountActionRouter implements Action1 {
  public final int routeId;
  public final CallbackTarget target;

  public AccountActionRouter(int routeId, CallbackTarget target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void call(Object value) {
    switch (routeId) {
      case 0:
        NotificationsAccountScreenPresenter.forwardSetViewSwitchCallback(target, value);
        break;
      case 1:
        LoyaltyRepository.acceptOfferHistory(target, value);
        break;
      // Every routeId other than 0 and 1, negatives included, ends up here.
      default:
        MenuRepository.invokeConsumer(target, value);
        break;
    }
  }
}
