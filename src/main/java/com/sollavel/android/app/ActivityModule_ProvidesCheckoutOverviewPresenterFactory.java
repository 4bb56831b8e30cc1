/*
 * Supplies a ConfirmationOverviewContract.Presenter by delegating to
 * ActivityModule.providesCheckoutOverviewPresenter. The module and seven Providers are captured at
 * construction. Each get asks every Provider in declaration order, from the subscription manager
 * through the event factory. It passes the values, with the module, to the static
 * providesCheckoutOverviewPresenter, which calls the module and throws if the result is null.
 * Nothing is cached here, so each get rebuilds from the Providers.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.checkout.confirmation.ConfirmationOverviewContract;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel;
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;
import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCheckoutOverviewPresenterFactory implements Factory<ConfirmationOverviewContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<DestinationRepository> destinationRepositoryProvider;

  /**
   * Same-package TimeHelper, also requested by the bottom bar menu factory.
   */
  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<AddressTransformer> addressTransformerProvider;

  /**
   * AppRatingModel and DestinationRepository are requested by this factory alone among these
   * presenter factories.
   */
  private final Provider<AppRatingModel> appRatingModelProvider;

  private final Provider<OrderConfirmationEventFactory> eventFactoryProvider;

  /**
   * Stores all eight arguments unchecked; a null Provider fails only once get calls it.
   */
  public ActivityModule_ProvidesCheckoutOverviewPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider, Provider<StoreRepository> storeRepositoryProvider,
      Provider<AddressTransformer> addressTransformerProvider,
      Provider<AppRatingModel> appRatingModelProvider,
      Provider<OrderConfirmationEventFactory> eventFactoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.timeHelperProvider = timeHelperProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.addressTransformerProvider = addressTransformerProvider;
    this.appRatingModelProvider = appRatingModelProvider;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  /**
   * Static counterpart of the constructor, with the same parameters and order.
   */
  public static ActivityModule_ProvidesCheckoutOverviewPresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider, Provider<StoreRepository> storeRepositoryProvider,
      Provider<AddressTransformer> addressTransformerProvider,
      Provider<AppRatingModel> appRatingModelProvider,
      Provider<OrderConfirmationEventFactory> eventFactoryProvider) {
    return new ActivityModule_ProvidesCheckoutOverviewPresenterFactory(module, subscriptionManagerProvider, destinationRepositoryProvider, timeHelperProvider, storeRepositoryProvider, addressTransformerProvider, appRatingModelProvider, eventFactoryProvider);
  }

  /**
   * Direct route for callers holding the seven dependencies, with the same null check as get.
   */
  public static ConfirmationOverviewContract.Presenter providesCheckoutOverviewPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      DestinationRepository destinationRepository, TimeHelper timeHelper,
      StoreRepository storeRepository, AddressTransformer addressTransformer,
      AppRatingModel appRatingModel,
      OrderConfirmationEventFactory eventFactory) {
    // Throws a NullPointerException with this message rather than returning a null presenter.
    return Preconditions.checkNotNull(instance.providesCheckoutOverviewPresenter(subscriptionManager, destinationRepository, timeHelper, storeRepository, addressTransformer, appRatingModel, eventFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfirmationOverviewContract.Presenter get() {
    // Arguments are resolved left to right, so an exception from an earlier Provider skips the
    // later ones and the module call entirely.
    return providesCheckoutOverviewPresenter(module, subscriptionManagerProvider.get(), destinationRepositoryProvider.get(), timeHelperProvider.get(), storeRepositoryProvider.get(), addressTransformerProvider.get(), appRatingModelProvider.get(), eventFactoryProvider.get());
  }
}
