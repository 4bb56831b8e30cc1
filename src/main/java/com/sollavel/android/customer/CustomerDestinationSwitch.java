/*
 * Maps one RxJava value according to the index fixed at construction. Index 0 checks whether a
 * destination is carryout, 1 wraps a customer response in a RepositoryStatus, and any other index
 * passes a throwable to StoreRepository.onStatusError.
 */
package com.sollavel.android.customer;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.service.model.CustomerFormWrapper;
import com.sollavel.android.store.StoreRepository;

import rx.functions.Func1;

public final class CustomerDestinationSwitch implements Func1
{
  /**
   * Selects the branch in call; the argument must have the type that branch casts to, or call
   * throws ClassCastException.
   */
  public final int index;

  public CustomerDestinationSwitch(int index)
  {
    this.index = index;
  }

  @Override
  public final Object call(Object o) {
    switch (index) {
      case 0:
        return CustomerModel.isPrimaryCarryoutDestination((DestinationModel) o);
      case 1:
        return new RepositoryStatus((CustomerFormWrapper) o);
      default:
        return StoreRepository.onStatusError((Throwable) o);
    }
  }
}
