/*
 * Adapts a Kotlin Function1 to an RxJava Action1 by passing the target and each emitted value to
 * one of three static consumers, chosen by the branch set in the constructor.
 */
package com.sollavel.android.location.storesearch.delivery;

import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughPresenter;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

// Shared lambda class: the branch index selects which lambda body runs.
public final class TripleBranchAction1 implements Action1 {
  public final int branch;
  public final Function1 target;

  public TripleBranchAction1(int branch, Function1 target) {
    this.branch = branch;
    this.target = target;
  }

  @Override
  public final void call(Object arg) {
    switch (branch) {
      case 0:
        AddressSearchPresenter.consumeResidencyAddresses(target, arg);
        return;
      case 1:
        LoyaltyRepository.deliverLoyaltyResult(target, arg);
        return;
      // Taken for 2 and for any index other than 0 or 1.
      default:
        ApplyPapaDaughPresenter.deliverApplyResult(target, arg);
        return;
    }
  }
}
