/*
 * Adapts a Kotlin Function1 to an RxJava Action1: call hands the target and the emitted value to
 * one of two static helpers, picked by the branch fixed at construction.
 */
package com.sollavel.android.location.storesearch.delivery;

import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsPresenter;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

// Shared lambda class: the branch index selects which lambda body runs.
public final class BranchingAction1 implements Action1 {
  public final int branch;
  public final Function1 target;

  public BranchingAction1(int branch, Function1 target) {
    this.branch = branch;
    this.target = target;
  }

  @Override
  public final void call(Object arg) {
    switch (branch) {
      case 0:
        AddressSearchFragment.forwardTerritoryCallback(target, arg);
        return;
      // Every index other than 0, negatives included, takes this path.
      default:
        RequestRewardPointsPresenter.deliverRequestResult(target, arg);
        return;
    }
  }
}
