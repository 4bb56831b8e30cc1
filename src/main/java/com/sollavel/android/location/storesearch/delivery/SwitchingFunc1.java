/*
 * Adapts a Kotlin Function1 to an RxJava Func1: it hands the target and the input to one of three
 * static mapping helpers and returns that helper's result as the mapped value.
 */
package com.sollavel.android.location.storesearch.delivery;

import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughPresenter;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

// Shared lambda class: the branch index selects which lambda body runs.
public final class SwitchingFunc1 implements Func1 {
  public final int branch;
  public final Function1 target;

  public SwitchingFunc1(int branch, Function1 target) {
    this.branch = branch;
    this.target = target;
  }

  @Override
  public final Object call(Object arg) {
    switch (branch) {
      case 0:
        return DeliveryStoreLocationSearchPresenter.mapSearchResult(target, arg);
      case 1:
        return LoyaltyRepository.mapLoyaltyResult(target, arg);
      // Index 2 and every other value outside 0 and 1 end up here.
      default:
        return ApplyPapaDaughPresenter.mapApplyResult(target, arg);
    }
  }
}
