/*
 * Adapts a Kotlin Function1 to an RxJava Func1 whose result is whatever the chosen static helper
 * returns for the target and the input; branch picks among three helpers.
 */
package com.sollavel.android.location.storesearch.delivery;

import com.sollavel.android.loyalty.earn.EarnRewardsPresenter;
import com.sollavel.android.widget.SpecialDealAppWorker;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

// Shared lambda class: the branch index selects which lambda body runs.
public final class TripleBranchFunc1 implements Func1 {
  public final int branch;
  public final Function1 target;

  public TripleBranchFunc1(int branch, Function1 target) {
    this.branch = branch;
    this.target = target;
  }

  @Override
  public final Object call(Object arg) {
    switch (branch) {
      case 0:
        return DeliveryStoreSearchRepository.invokeLoadCampuses(target, arg);
      case 1:
        return EarnRewardsPresenter.mapEarnRewardsResult(target, arg);
      // Covers index 2 and every value besides 0 and 1, negatives included.
      default:
        return SpecialDealAppWorker.mapSpecialDealResult(target, arg);
    }
  }
}
