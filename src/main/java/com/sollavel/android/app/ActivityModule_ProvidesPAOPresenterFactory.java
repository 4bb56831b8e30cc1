/*
 * Supplies a PAOContract.Presenter through Dagger's Factory interface by pairing an ActivityModule
 * with eight dependency providers. The constructor or create captures the module and the
 * providers. get() then pulls one value from each provider and hands them to the static
 * providesPAOPresenter. That helper calls the module's method of the same name and stops a null
 * result before returning it. Nothing is cached here, so each get() asks every provider again and
 * calls the module again.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.StoreHourCalculator;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.location.pao.PAOContract;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PaymentMethodProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Implementing Dagger's Factory lets the graph use this object like any javax.inject Provider of
 * the presenter.
 */
public final class ActivityModule_ProvidesPAOPresenterFactory implements Factory<PAOContract.Presenter> {
  /**
   * Module that does the real construction; get() passes it as the explicit instance argument
   * because the static helper cannot read instance fields.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<StoreHourCalculator> storeHourCalculatorProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AddressTransformer> addressTransformerProvider;

  private final Provider<PaymentMethodProvider> paymentMethodProvider;

  /**
   * Stores the module and providers as given, without null checks; a null argument shows up only
   * later, as a NullPointerException when get() uses it.
   */
  public ActivityModule_ProvidesPAOPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StoreHourCalculator> storeHourCalculatorProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressTransformer> addressTransformerProvider,
      Provider<PaymentMethodProvider> paymentMethodProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.timeHelperProvider = timeHelperProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.storeHourCalculatorProvider = storeHourCalculatorProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressTransformerProvider = addressTransformerProvider;
    this.paymentMethodProvider = paymentMethodProvider;
  }

  @Override
  public PAOContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // from the subscription manager to the payment method provider. If the third provider throws,
    // the remaining five are never asked and the module is never called.
    return providesPAOPresenter(
        module,
        subscriptionManagerProvider.get(),
        timeHelperProvider.get(),
        cartRepositoryProvider.get(),
        storeHourCalculatorProvider.get(),
        reservationRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        addressTransformerProvider.get(),
        paymentMethodProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it returns a new factory
   * on every call and adds no caching of its own.
   */
  public static ActivityModule_ProvidesPAOPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StoreHourCalculator> storeHourCalculatorProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressTransformer> addressTransformerProvider,
      Provider<PaymentMethodProvider> paymentMethodProvider) {
    return new ActivityModule_ProvidesPAOPresenterFactory(
        module,
        subscriptionManagerProvider,
        timeHelperProvider,
        cartRepositoryProvider,
        storeHourCalculatorProvider,
        reservationRepositoryProvider,
        configurationRepositoryProvider,
        addressTransformerProvider,
        paymentMethodProvider);
  }

  /**
   * Static, so a caller that already holds all eight dependencies can build the presenter without
   * providers; get() also goes through here, so both paths share the same null check.
   */
  public static PAOContract.Presenter providesPAOPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      TimeHelper timeHelper,
      CartRepository cartRepository,
      StoreHourCalculator storeHourCalculator,
      ReservationRepository reservationRepository,
      ConfigurationRepository configurationRepository,
      AddressTransformer addressTransformer,
      PaymentMethodProvider paymentMethodProvider) {
    PAOContract.Presenter presenter = instance.providesPAOPresenter(
        subscriptionManager,
        timeHelper,
        cartRepository,
        storeHourCalculator,
        reservationRepository,
        configurationRepository,
        addressTransformer,
        paymentMethodProvider);
    // The presenter is handed to Preconditions.checkNotNullFromProvides first and any result of that call is discarded. The caller
    // gets exactly the object the module produced.
    Preconditions.checkNotNullFromProvides(presenter);
    // Reached only for a non-null presenter; when the module returns null,
    // checkNotNullFromProvides throws a NullPointerException instead.
    return presenter;
  }
}
