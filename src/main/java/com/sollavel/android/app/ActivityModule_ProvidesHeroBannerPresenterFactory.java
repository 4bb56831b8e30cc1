/*
 * Builds a HeroBannerContract.Presenter for the dependency graph by handing eight resolved
 * dependencies to ActivityModule.providesHeroBannerPresenter. The constructor or create() stores
 * the module and eight providers without resolving them. Each get() then resolves every provider,
 * passes the values with the module through the static proxy, and returns the presenter once it is
 * confirmed non-null. Nothing is cached here, so each get() runs the module method again; whether
 * callers share one presenter depends on the module method and on any wrapper around this factory.
 */
package com.sollavel.android.app;

import com.sollavel.android.home.HeroBannerContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.MenuTransformer;
import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.video.VideoLoader;
import com.sollavel.android.widget.SpecialDealPreferences;

import javax.inject.Provider;

public final class ActivityModule_ProvidesHeroBannerPresenterFactory implements dagger.internal.Factory<HeroBannerContract.Presenter> {
  /**
   * Fixed at construction; every get() call invokes the provides method on this same module
   * object.
   */
  private final ActivityModule module;

  /**
   * Holding providers rather than values keeps dependency creation deferred until get() runs, and
   * lets each get() observe whatever the provider returns at that moment.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<MenuTransformer> menuTransformerProvider;

  private final Provider<SpecialDealPreferences> specialDealPreferencesProvider;

  private final Provider<VideoLoader> videoLoaderProvider;

  private final Provider<IOThreadScheduler> ioThreadSchedulerProvider;

  /**
   * Arguments are stored without null checks, so a null provider only shows up as a
   * NullPointerException when get() first calls it.
   */
  public ActivityModule_ProvidesHeroBannerPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MenuTransformer> menuTransformerProvider,
      Provider<SpecialDealPreferences> specialDealPreferencesProvider,
      Provider<VideoLoader> videoLoaderProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.menuTransformerProvider = menuTransformerProvider;
    this.specialDealPreferencesProvider = specialDealPreferencesProvider;
    this.videoLoaderProvider = videoLoaderProvider;
    this.ioThreadSchedulerProvider = ioThreadSchedulerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in the listed order, from
   * the subscription manager to the I/O scheduler. If the store repository provider throws, for
   * example, the transformer, preferences, video loader and I/O scheduler providers are never
   * asked, and no presenter is built.
   */
  @Override
  public HeroBannerContract.Presenter get() {
    return providesHeroBannerPresenter(
        module,
        subscriptionManagerProvider.get(),
        menuRepositoryProvider.get(),
        mainThreadSchedulerProvider.get(),
        storeRepositoryProvider.get(),
        menuTransformerProvider.get(),
        specialDealPreferencesProvider.get(),
        videoLoaderProvider.get(),
        ioThreadSchedulerProvider.get());
  }

  /**
   * Gives the same result as the constructor. Each call makes a new factory object, and the eight
   * providers keep the same positions.
   */
  public static ActivityModule_ProvidesHeroBannerPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MenuTransformer> menuTransformerProvider,
      Provider<SpecialDealPreferences> specialDealPreferencesProvider,
      Provider<VideoLoader> videoLoaderProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider) {
    return new ActivityModule_ProvidesHeroBannerPresenterFactory(
        module,
        subscriptionManagerProvider,
        menuRepositoryProvider,
        mainThreadSchedulerProvider,
        storeRepositoryProvider,
        menuTransformerProvider,
        specialDealPreferencesProvider,
        videoLoaderProvider,
        ioThreadSchedulerProvider);
  }

  /** Proxies {@link ActivityModule#providesHeroBannerPresenter}. */
  public static HeroBannerContract.Presenter providesHeroBannerPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      MenuRepository menuRepository,
      MainThreadScheduler mainThreadScheduler,
      StoreRepository storeRepository,
      MenuTransformer menuTransformer,
      SpecialDealPreferences specialDealPreferences,
      VideoLoader videoLoader,
      IOThreadScheduler ioThreadScheduler) {
    // The arguments are forwarded in the same order as the proxy's own parameters, and the module
    // receives exactly the values resolved in get().
    HeroBannerContract.Presenter presenter =
        instance.providesHeroBannerPresenter(
            subscriptionManager,
            menuRepository,
            mainThreadScheduler,
            storeRepository,
            menuTransformer,
            specialDealPreferences,
            videoLoader,
            ioThreadScheduler);
    // The reference handed to dagger.internal.Preconditions.checkNotNullFromProvides is the one returned; no copy or substitute is made here.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Execution gets here only when the module returned a non-null presenter, because the check
    // above throws NullPointerException otherwise. As a result, get() never returns null.
    return presenter;
  }
}
