/*
 * Adapts a Kotlin Function2 to an RxJava Func2 and returns whatever the selected static helper
 * computes from the target and both arguments.
 */
package com.sollavel.android.location.storesearch.delivery;

import com.sollavel.android.order.papadaugh.ApplyPapaDaughPresenter;

import kotlin.jvm.functions.Function2;

import rx.functions.Func2;

// Shared lambda class: the branch index selects which lambda body runs.
public final class BranchingFunc2 implements Func2 {
  public final int branch;
  public final Function2 target;

  /**
   * Unlike the sibling classes, this constructor takes the target first and the branch second.
   */
  public BranchingFunc2(Function2 target, int branch) {
    this.branch = branch;
    this.target = target;
  }

  @Override
  public final Object call(Object arg, Object arg2) {
    switch (branch) {
      case 0:
        return SearchDeliveryAddressActivity.combineCriteria(target, arg, arg2);
      default:
        return ApplyPapaDaughPresenter.combineApplyResults(target, arg, arg2);
    }
  }
}
