/*
 * RxJava Func1 that maps a value through one of two static handlers picked by caseIndex: index 0
 * handles a Throwable for LocationRepository, other indexes a RepositoryStatus for
 * WelcomePresenter.
 */
package com.sollavel.android.account.locations;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.welcome.WelcomePresenter;

import rx.functions.Func1;

/** Shared mapping function whose behaviour is chosen by caseIndex. */
public final class SwitchingFunc implements Func1 {
  public final int caseIndex;
  public final Object target;

  public SwitchingFunc(int caseIndex, Object target) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override public final Object call(Object obj) {
    switch (caseIndex) {
      case 0:
        return LocationRepository.runRemoveLocationError((LocationRepository) target, (Throwable) obj);
      // Every non-zero index arrives here, so obj must be a RepositoryStatus.
      default:
        return WelcomePresenter.refreshCustomerOnStatus((WelcomePresenter) target,
            (RepositoryStatus) obj);
    }
  }
}
