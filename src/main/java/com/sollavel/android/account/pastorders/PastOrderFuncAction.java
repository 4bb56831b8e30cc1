package com.sollavel.android.account.pastorders;

import com.leanplum.LeanplumInboxMessage;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.CartUpdateStatus;
import com.sollavel.android.customer.DirtyUserLocationsRectifier;
import com.sollavel.android.leanplum.inbox.LeanplumInboxDataSource;
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchFragment;
import com.sollavel.android.order.OrderPresenter;
import com.sollavel.android.service.model.CartResponseFormWrapper;
import com.sollavel.android.service.model.CustomerFormWrapper;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;
import rx.functions.Func1;

/** Shared callback whose behaviour is chosen by caseIndex. */
public final class PastOrderFuncAction implements Func1 {
  public final int caseIndex;
  public final Object target;

  public PastOrderFuncAction(int caseIndex, Object target) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override public Object call(Object obj) {
    // Indexes 0 to 2 pick a branch and any other value goes to the inbox-message mapping. call and
    // accept read caseIndex independently of each other.
    switch (caseIndex) {
      case 0:
        return ((Function1) target).invoke(obj);
      case 1:
        // Here target is the Throwable and obj the cart response. In RepositoryErrorFunc the
        // Throwable is the input instead.
        return CartRepository.errorWithCartResponse((Throwable) target, (CartResponseFormWrapper) obj);
      case 2:
        return DirtyUserLocationsRectifier.rectifyAllLocations(
            (DirtyUserLocationsRectifier) target, (CustomerFormWrapper) obj);
      default:
        return LeanplumInboxDataSource.toInboxMessage((LeanplumInboxDataSource) target,
            (LeanplumInboxMessage) obj);
    }
  }

  /** Func1 and Action1 both declare call(Object), so the action side is exposed as a method reference. */
  public Action1 asAction() {
    // The returned Action1 holds this instance, so caseIndex and target are read again on every
    // call.
    return this::accept;
  }

  public void accept(Object obj) {
    // Only indexes 0 and 1 take a Function1. Any other index needs target to be a
    // CartRepository and obj a CartUpdateStatus.
    switch (caseIndex) {
      case 0:
        ((Function1) target).invoke(obj);
        break;
      case 1:
        ((Function1) target).invoke(obj);
        break;
      default:
        CartRepository.onCartUpdateStatus((CartRepository) target, (CartUpdateStatus) obj);
        break;
    }
  }
}
