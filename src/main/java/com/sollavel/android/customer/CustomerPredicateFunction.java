/*
 * Implements three interfaces in one class and selects each method's behaviour by the stored
 * index. call checks for a delivery destination, maps an authenticated customer response, or
 * handles a lookup error. test validates a sign-up entry or checks card expiry. parse ignores the
 * index.
 */
package com.sollavel.android.customer;

import android.util.JsonReader;

import com.sollavel.android.authentication.signup.SignupUserInfoPresenter;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.service.model.AuthenticatedCustomerFormWrapper;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.Predicate;

import jsonparser.JsonTransform;

import rx.functions.Func1;

public final class CustomerPredicateFunction implements Func1, JsonTransform.ObjectParser, Predicate
{
  /**
   * The same index means different things per interface: 0 makes call check delivery destinations
   * but makes test check card expiry.
   */
  public final int index;

  public CustomerPredicateFunction(int index)
  {
    this.index = index;
  }

  @Override
  public Object parse(JsonReader reader) {
    // Delegates straight to JsonTransform.parseValue for any index.
    return JsonTransform.parseValue(reader);
  }

  @Override
  public Object call(Object o) {
    switch (index) {
      case 0:
        return CustomerModel.isAllDeliveryDestination((DestinationModel) o);
      case 1:
        return CustomerRepository.mapAuthenticatedCustomer((AuthenticatedCustomerFormWrapper) o);
      default:
        return StoreRepository.onLookupError((Throwable) o);
    }
  }

  @Override
  public boolean test(Object o) {
    switch (index) {
      case 1:
        return SignupUserInfoPresenter.isValidEntry((String) o);
      default:
        // Every index except 1, including 0, casts the argument to CreditCard.
        return ((CreditCard) o).isExpired();
    }
  }
}
