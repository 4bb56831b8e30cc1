/*
 * Builds CreditCardValidator instances for dependency injection. get pulls a
 * CreditCardPropertyValidator from the stored provider and hands it to newInstance, which calls
 * the constructor directly. create and the constructor only keep the provider for later use.
 */
package com.sollavel.android.payment;

import com.sollavel.android.checkout.CreditCardPropertyValidator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreditCardValidator_Factory implements Factory<CreditCardValidator> {
  private final Provider<CreditCardPropertyValidator> validatorProvider;

  public CreditCardValidator_Factory(Provider<CreditCardPropertyValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  public static CreditCardValidator_Factory create(
      Provider<CreditCardPropertyValidator> validatorProvider) {
    return new CreditCardValidator_Factory(validatorProvider);
  }

  public static CreditCardValidator newInstance(CreditCardPropertyValidator validator) {
    return new CreditCardValidator(validator);
  }

  @Override
  public CreditCardValidator get() {
    // Each call constructs a new CreditCardValidator around whatever the provider returns at that
    // moment.
    return newInstance(validatorProvider.get());
  }
}
