/*
 * Adapts a Kotlin Function1 to an RxJava Action1 with four bodies: index 0 calls the target
 * itself, while indices 1, 2 and any other value pass the target and the value to static helpers.
 */
package com.sollavel.android.location.storesearch.delivery;

import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetPresenter;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughPresenter;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

// Shared lambda class: the branch index selects which lambda body runs.
public final class QuadBranchAction1 implements Action1 {
  public final int branch;
  public final Function1 target;

  public QuadBranchAction1(int branch, Function1 target) {
    this.branch = branch;
    this.target = target;
  }

  @Override
  public final void call(Object arg) {
    switch (branch) {
      case 0:
        // The target's return value is dropped, since Action1.call returns nothing.
        target.invoke(arg);
        return;
      case 1:
        LoyaltyRepository.deliverLoyaltyUpdate(target, arg);
        return;
      case 2:
        UpsellBottomSheetPresenter.deliverUpsellResult(target, arg);
        return;
      // Reached for 3 and for every index outside 0 to 2.
      default:
        ApplyPapaDaughPresenter.deliverApplyUpdate(target, arg);
        return;
    }
  }
}
