/*
 * Supplies an UpdateOrderTimeContract.Presenter by resolving nine dependencies and handing them to
 * ActivityModule.providesOrderTimePresenter. Creating the factory only stores the module and the
 * providers. get() resolves each provider in declaration order, then the static method calls the
 * module and rejects a null result. No presenter is cached here, so each get() repeats the whole
 * sequence.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.StoreHourCalculator;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory;
import com.sollavel.android.order.time.UpdateOrderTimeContract;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory lets this stand in anywhere a
 * javax.inject.Provider<UpdateOrderTimeContract.Presenter> is needed.
 */
public final class ActivityModule_ProvidesOrderTimePresenterFactory implements dagger.internal.Factory<UpdateOrderTimeContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  /**
   * TimeHelper has no import, so it resolves to a type in this same package,
   * com.sollavel.android.app.
   */
  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<StoreHourCalculator> storeHourCalculatorProvider;

  private final Provider<OrderReviewEventFactory> eventFactoryProvider;

  private final Provider<PaymentMethodProvider> paymentMethodProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Stores references only. A null provider is not noticed until get() calls it, and a null module
   * is not noticed until after all nine providers have been resolved.
   */
  public ActivityModule_ProvidesOrderTimePresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<StoreHourCalculator> storeHourCalculatorProvider,
      Provider<OrderReviewEventFactory> eventFactoryProvider,
      Provider<PaymentMethodProvider> paymentMethodProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.timeHelperProvider = timeHelperProvider;
    this.storeHourCalculatorProvider = storeHourCalculatorProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.paymentMethodProvider = paymentMethodProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Takes its parameters in the same order as the constructor. All nine provider types differ, so
   * swapped arguments fail to compile.
   */
  public static ActivityModule_ProvidesOrderTimePresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<StoreHourCalculator> storeHourCalculatorProvider,
      Provider<OrderReviewEventFactory> eventFactoryProvider,
      Provider<PaymentMethodProvider> paymentMethodProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ActivityModule_ProvidesOrderTimePresenterFactory(module, subscriptionManagerProvider, cartRepositoryProvider, storeRepositoryProvider, reservationRepositoryProvider, timeHelperProvider, storeHourCalculatorProvider, eventFactoryProvider, paymentMethodProvider, configurationRepositoryProvider);
  }

  /**
   * Direct entry for callers that already hold the resolved values. Each value is forwarded
   * unchanged and in order to the module method.
   */
  public static UpdateOrderTimeContract.Presenter providesOrderTimePresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      CartRepository cartRepository, StoreRepository storeRepository,
      ReservationRepository reservationRepository, TimeHelper timeHelper,
      StoreHourCalculator storeHourCalculator, OrderReviewEventFactory eventFactory,
      PaymentMethodProvider paymentMethodProvider,
      ConfigurationRepository configurationRepository) {
    UpdateOrderTimeContract.Presenter presenter = instance.providesOrderTimePresenter(subscriptionManager, cartRepository, storeRepository, reservationRepository, timeHelper, storeHourCalculator, eventFactory, paymentMethodProvider, configurationRepository);
    // As in the other factories, the presenter passes through dagger.internal.Preconditions.checkNotNullFromProvides on both the static path and
    // the get() path.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * Each call resolves all nine dependencies afresh and asks the module again.
   */
  @Override
  public UpdateOrderTimeContract.Presenter get() {
    // Arguments are evaluated left to right, from the subscription manager first to the
    // configuration repository ninth. If the fifth provider (the time helper) throws, the last
    // four are never requested and the module method is never called.
    return providesOrderTimePresenter(module, subscriptionManagerProvider.get(), cartRepositoryProvider.get(), storeRepositoryProvider.get(), reservationRepositoryProvider.get(), timeHelperProvider.get(), storeHourCalculatorProvider.get(), eventFactoryProvider.get(), paymentMethodProvider.get(), configurationRepositoryProvider.get());
  }
}
