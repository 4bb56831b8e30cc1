/*
 * Creates the MessageComponentContract.Presenter used for message components when Dagger requests
 * it. The factory is built through the constructor or create and keeps an ActivityModule with
 * seven providers. On get(), each provider supplies one dependency, including a main-thread
 * scheduler, an IO scheduler and a VideoLoader. These values go to the static
 * providesEamItemPresenter, which asks the module to construct the presenter and refuses null.
 * Nothing is cached in the factory, so each request repeats the provider lookups and the module
 * call.
 */
package com.sollavel.android.app;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.home.HomeScreenAnalytics;
import com.sollavel.android.home.eam.MessageComponentContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.video.VideoLoader;

import javax.inject.Provider;

public final class ActivityModule_ProvidesEamItemPresenterFactory implements dagger.internal.Factory<MessageComponentContract.Presenter> {
  /**
   * Supplies providesEamItemPresenter, the method that actually builds the presenter; it is kept
   * for the life of the factory.
   */
  private final ActivityModule module;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<MenuRepository> menuRepositoryProvider;
  private final Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider;
  private final Provider<CustomerRepository> customerRepositoryProvider;
  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
  /**
   * The IO scheduler has its own type, distinct from MainThreadScheduler, so the two schedulers
   * cannot be passed in each other's position without a compile error.
   */
  private final Provider<IOThreadScheduler> ioThreadSchedulerProvider;
  private final Provider<VideoLoader> videoLoaderProvider;

  /**
   * Assignment only; no provider is asked for a value until get(), so constructing the factory
   * touches no dependency.
   */
  public ActivityModule_ProvidesEamItemPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider,
      Provider<VideoLoader> videoLoaderProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.homeScreenAnalyticsProvider = homeScreenAnalyticsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.ioThreadSchedulerProvider = ioThreadSchedulerProvider;
    this.videoLoaderProvider = videoLoaderProvider;
  }

  /**
   * Same argument list and order as the constructor; returns a fresh factory on each call.
   */
  public static ActivityModule_ProvidesEamItemPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider,
      Provider<VideoLoader> videoLoaderProvider) {
    return new ActivityModule_ProvidesEamItemPresenterFactory(module, subscriptionManagerProvider, menuRepositoryProvider, homeScreenAnalyticsProvider, customerRepositoryProvider, mainThreadSchedulerProvider, ioThreadSchedulerProvider, videoLoaderProvider);
  }

  /**
   * Usable directly when all seven dependencies are already at hand; they are forwarded to the
   * module in this exact order, so adding or reordering one means changing the constructor,
   * create, this method and get() together.
   */
  public static MessageComponentContract.Presenter providesEamItemPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, MenuRepository menuRepository,
      HomeScreenAnalytics homeScreenAnalytics, CustomerRepository customerRepository,
      MainThreadScheduler mainThreadScheduler, IOThreadScheduler ioThreadScheduler,
      VideoLoader videoLoader) {
    MessageComponentContract.Presenter presenter = instance.providesEamItemPresenter(subscriptionManager, menuRepository, homeScreenAnalytics, customerRepository, mainThreadScheduler, ioThreadScheduler, videoLoader);
    // The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides, and that same object is what callers receive.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // A null from the module never gets this far, since the preceding check throws
    // NullPointerException for it.
    return presenter;
  }

  @Override
  public MessageComponentContract.Presenter get() {
    // Providers are called left to right in field order before the module is reached; an exception
    // from any of them aborts the call with no presenter built.
    return providesEamItemPresenter(module, subscriptionManagerProvider.get(), menuRepositoryProvider.get(), homeScreenAnalyticsProvider.get(), customerRepositoryProvider.get(), mainThreadSchedulerProvider.get(), ioThreadSchedulerProvider.get(), videoLoaderProvider.get());
  }
}
