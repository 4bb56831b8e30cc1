/*
 * Stateless RxJava Func1 with no target: index 0 wraps a StringResponseWrapper in a new
 * RepositoryStatus, and every other index checks a DestinationModel through CustomerModel.
 */
package com.sollavel.android.account.locations;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.service.model.StringResponseWrapper;

import rx.functions.Func1;

/** Shared mapping function whose behaviour is chosen by caseIndex. */
public final class StatusMappingFunc implements Func1 {
  public final int caseIndex;

  public StatusMappingFunc(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override public final Object call(Object obj) {
    switch (caseIndex) {
      case 0:
        return new RepositoryStatus((StringResponseWrapper) obj);
      // No receiver is needed, because both branches work from obj alone.
      default:
        return CustomerModel.isSecondaryCarryoutDestination((DestinationModel) obj);
    }
  }
}
