package com.sollavel.android.account;

import com.sollavel.android.location.storesearch.delivery.AddressSearchPresenter;
import com.sollavel.android.loyalty.LoyaltyRepository;

import rx.functions.Action1;

import kotlin.jvm.functions.Function1;

/** Forwards an emitted value to the handler picked by {@code selector}, passing {@code target} along. */
public final class ActionRouter implements Action1 {
  /**
   * target is typed Function1 for every case, so it is never cast. obj is passed through unchecked.
   */
  public final int selector;
  public final Function1 target;

  public ActionRouter(int selector, Function1 target) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final void call(Object obj) {
    // Any selector other than 0 or 1 goes to LoyaltyRepository.acceptBalance.
    switch (selector) {
      case 0:
        NotificationsAccountScreenPresenter.forwardPerformUserUpdateCallback(target, obj);
        return;
      case 1:
        AddressSearchPresenter.consumeCountry(target, obj);
        return;
      default:
        LoyaltyRepository.acceptBalance(target, obj);
        return;
    }
  }
}
