/*
 * Supplies an OrderDetailContract.Presenter through ActivityModule.providesPastOrderPresenter,
 * which needs eleven dependencies, from a SubscriptionManager to a MenuRepository. The constructor
 * or create captures the module and the eleven providers. get() asks each provider once in that
 * order and hands the values to the static providesPastOrderPresenter. That helper calls the
 * module and rejects a null presenter. The class keeps no state besides what it captured, so each
 * get() asks every provider and calls the module again.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.orderdetail.OrderDetailAnalytics;
import com.sollavel.android.orderdetail.OrderDetailContract;
import com.sollavel.android.orderdetail.OrderDetailTransformer;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Implementing Dagger's Factory lets the graph ask this object for the presenter like any
 * javax.inject Provider.
 */
public final class ActivityModule_ProvidesPastOrderPresenterFactory
    implements Factory<OrderDetailContract.Presenter> {
  /**
   * Passed as instance to the static helper on every get(). A null module fails there with a
   * NullPointerException, and only after all eleven providers have already been asked.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PastOrdersRepository> pastOrdersRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<OrderDetailAnalytics> orderDetailAnalyticsProvider;

  private final Provider<OrderDetailTransformer> orderDetailTransformerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * Each provider has a distinct type, so arguments passed in the wrong order fail to compile
   * rather than mixing up dependencies; the values are stored without null checks.
   */
  public ActivityModule_ProvidesPastOrderPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PastOrdersRepository> pastOrdersRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<OrderDetailAnalytics> orderDetailAnalyticsProvider,
      Provider<OrderDetailTransformer> orderDetailTransformerProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.pastOrdersRepositoryProvider = pastOrdersRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.orderDetailAnalyticsProvider = orderDetailAnalyticsProvider;
    this.orderDetailTransformerProvider = orderDetailTransformerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public OrderDetailContract.Presenter get() {
    // The module comes first, followed by the eleven provider results from subscriptionManager to
    // menuRepository, all evaluated left to right. If the bounceCop provider throws, the six
    // providers after it are not asked and the module is not called.
    return providesPastOrderPresenter(
        module,
        subscriptionManagerProvider.get(),
        pastOrdersRepositoryProvider.get(),
        cartRepositoryProvider.get(),
        mainThreadSchedulerProvider.get(),
        bounceCopProvider.get(),
        favoritesRepositoryProvider.get(),
        customerRepositoryProvider.get(),
        storeRepositoryProvider.get(),
        orderDetailAnalyticsProvider.get(),
        orderDetailTransformerProvider.get(),
        menuRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order;
   * every call returns a new factory.
   */
  public static ActivityModule_ProvidesPastOrderPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PastOrdersRepository> pastOrdersRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<OrderDetailAnalytics> orderDetailAnalyticsProvider,
      Provider<OrderDetailTransformer> orderDetailTransformerProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new ActivityModule_ProvidesPastOrderPresenterFactory(
        module,
        subscriptionManagerProvider,
        pastOrdersRepositoryProvider,
        cartRepositoryProvider,
        mainThreadSchedulerProvider,
        bounceCopProvider,
        favoritesRepositoryProvider,
        customerRepositoryProvider,
        storeRepositoryProvider,
        orderDetailAnalyticsProvider,
        orderDetailTransformerProvider,
        menuRepositoryProvider);
  }

  /**
   * Static, so a caller holding ready dependencies can skip the providers while keeping the same
   * null check as get(). The parameters analytics and transformer are named differently from their
   * provider fields; only their position in the call binds them to the module method.
   */
  public static OrderDetailContract.Presenter providesPastOrderPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      PastOrdersRepository pastOrdersRepository,
      CartRepository cartRepository,
      MainThreadScheduler mainThreadScheduler,
      BounceCop bounceCop,
      FavoritesRepository favoritesRepository,
      CustomerRepository customerRepository,
      StoreRepository storeRepository,
      OrderDetailAnalytics analytics,
      OrderDetailTransformer transformer,
      MenuRepository menuRepository) {
    // Exceptions thrown while the module builds the presenter propagate unchanged, because nothing
    // here catches them.
    OrderDetailContract.Presenter presenter =
        instance.providesPastOrderPresenter(
            subscriptionManager,
            pastOrdersRepository,
            cartRepository,
            mainThreadScheduler,
            bounceCop,
            favoritesRepository,
            customerRepository,
            storeRepository,
            analytics,
            transformer,
            menuRepository);
    // The presenter is passed to Preconditions.checkNotNullFromProvides, and the same reference is returned to the caller.
    Preconditions.checkNotNullFromProvides(presenter);
    // Reached only for a non-null presenter; checkNotNullFromProvides throws a
    // NullPointerException when the module returns null.
    return presenter;
  }
}
