/*
 * Supplies a PAODialogContract.Presenter by passing eight resolved dependencies to
 * ActivityModule.providesPAODialogPresenter. The factory stores the module and the unresolved
 * providers. get() asks each provider once, in declaration order, then the static method calls the
 * module and checks the result for null. Nothing is cached, so every get() rebuilds the argument
 * list and calls the module again.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.StoreHourCalculator;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.store.error.dialog.PAODialogContract;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPAODialogPresenterFactory implements dagger.internal.Factory<PAODialogContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * TimeHelper has no import, so it resolves to a type in this same package.
   */
  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<StoreHourCalculator> storeHourCalculatorProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AddressTransformer> addressTransformerProvider;

  private final Provider<PaymentMethodProvider> paymentMethodProvider;

  /**
   * Here the time helper comes second, whereas the order-time factory takes it fifth, so code
   * copied between the two must follow each signature. Because all eight provider types are
   * distinct, a mismatch fails to compile.
   */
  public ActivityModule_ProvidesPAODialogPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TimeHelper> timeHelperProvider, Provider<CartRepository> cartRepositoryProvider,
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

  /**
   * Equivalent to calling the constructor: the same argument order, with no extra checks or
   * caching.
   */
  public static ActivityModule_ProvidesPAODialogPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TimeHelper> timeHelperProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<StoreHourCalculator> storeHourCalculatorProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressTransformer> addressTransformerProvider,
      Provider<PaymentMethodProvider> paymentMethodProvider) {
    return new ActivityModule_ProvidesPAODialogPresenterFactory(module, subscriptionManagerProvider, timeHelperProvider, cartRepositoryProvider, storeHourCalculatorProvider, reservationRepositoryProvider, configurationRepositoryProvider, addressTransformerProvider, paymentMethodProvider);
  }

  /**
   * For callers holding already resolved values; they reach the module method unchanged and in the
   * same positions.
   */
  public static PAODialogContract.Presenter providesPAODialogPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, TimeHelper timeHelper,
      CartRepository cartRepository, StoreHourCalculator storeHourCalculator,
      ReservationRepository reservationRepository,
      ConfigurationRepository configurationRepository, AddressTransformer addressTransformer,
      PaymentMethodProvider paymentMethodProvider) {
    PAODialogContract.Presenter presenter = instance.providesPAODialogPresenter(subscriptionManager, timeHelper, cartRepository, storeHourCalculator, reservationRepository, configurationRepository, addressTransformer, paymentMethodProvider);
    // The presenter passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned, whether this method is called
    // directly or from get().
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  @Override
  public PAODialogContract.Presenter get() {
    // Arguments are evaluated left to right. If the address transformer provider (the seventh)
    // throws, the payment method provider is never asked and no presenter is built.
    return providesPAODialogPresenter(module, subscriptionManagerProvider.get(), timeHelperProvider.get(), cartRepositoryProvider.get(), storeHourCalculatorProvider.get(), reservationRepositoryProvider.get(), configurationRepositoryProvider.get(), addressTransformerProvider.get(), paymentMethodProvider.get());
  }
}
