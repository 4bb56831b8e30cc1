/*
 * RxJava Func1 that sends each emitted value to one of two static repository handlers, chosen by
 * the fixed caseIndex, with target serving as the repository argument.
 */
package com.sollavel.android.account.locations;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.RepositoryStatus;

import rx.functions.Func1;

/** Shared mapping function whose behaviour is chosen by caseIndex. */
public final class RepositoryErrorFunc implements Func1 {
  public final int caseIndex;
  public final Object target;

  public RepositoryErrorFunc(int caseIndex, Object target) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override public final Object call(Object obj) {
    switch (caseIndex) {
      case 0:
        return LocationRepository.runRemoveLocation((LocationRepository) target, (RepositoryStatus) obj);
      // Any index but 0 treats obj as a Throwable for the cart error path.
      default:
        return CartRepository.onCartError((CartRepository) target, (Throwable) obj);
    }
  }
}
