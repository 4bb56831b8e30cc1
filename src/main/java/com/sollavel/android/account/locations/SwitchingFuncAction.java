/*
 * Acts as an RxJava Func1 through call and as an Action1 through asAction, with the same caseIndex
 * and target steering both. The two sides read target as different types. For index 0, call needs
 * a LocationRepository while accept needs a Function1, so one target fits both sides only if it is
 * of both types.
 */
package com.sollavel.android.account.locations;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.CartUpdateStatus;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.home.HomePresenter;
import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchPresenter;
import com.sollavel.android.pastorders.PastOrdersResponse;
import com.sollavel.android.service.model.CustomerLocationFormWrapper;
import com.sollavel.android.welcome.WelcomePresenter;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/** Shared callback whose behaviour is chosen by caseIndex. */
public final class SwitchingFuncAction implements Func1 {
  public final int caseIndex;
  public final Object target;

  public SwitchingFuncAction(int caseIndex, Object target) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override public Object call(Object obj) {
    switch (caseIndex) {
      case 0:
        return LocationRepository
            .runMakeLocationPrimary((LocationRepository) target, (CustomerLocationFormWrapper) obj);
      case 1:
        // Index 1 passes target as a CartUpdateStatus rather than as a repository.
        return CartRepository.withRepositoryStatus((CartUpdateStatus) target, (RepositoryStatus) obj);
      default:
        return WelcomePresenter.checkForcedUpgradeStatus((WelcomePresenter) target,
            (RepositoryStatus) obj);
    }
  }

  /** Func1 and Action1 both declare call(Object), so the action side is exposed as a method reference. */
  public Action1 asAction() {
    return this::accept;
  }

  /**
   * Indexes 0 and 1 both invoke target as a Kotlin Function1 and drop its result. Any other index
   * pushes obj, as a PastOrdersResponse, into a BehaviorSubject target.
   */
  public void accept(Object obj) {
    switch (caseIndex) {
      case 0:
        ((Function1) target).invoke(obj);
        break;
      case 1:
        ((Function1) target).invoke(obj);
        break;
      default:
        ((BehaviorSubject) target).onNext((PastOrdersResponse) obj);
        break;
    }
  }
}
