/*
 * Builds the promo screen's presenter for dependency injection by holding an ActivityModule and
 * eleven providers, then on request resolving each provider and handing the values to the module's
 * own providesPromoPresenter method. The constructor or the static create method sets up that
 * state once, and all of it is final. The static providesPromoPresenter carries the real work: it
 * calls the module and rejects a null result. Because of that split, get() only gathers arguments.
 * Nothing is cached, so each get() call resolves every dependency and asks the module again.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.deal.DealAnalytics;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.promo.NotificationProcessor;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.menu.promo.PromoProcessor;
import com.sollavel.android.menu.specials.DiscountPromoMessageGenerator;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.specials.SpecialsRepository;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.views.BounceCop;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Serves as the Factory<PromoContract.Presenter> binding, so any holder of this factory gets a
 * presenter through get() without knowing the eleven collaborators it needs.
 */
public final class ActivityModule_ProvidesPromoPresenterFactory implements Factory<PromoContract.Presenter> {
  /**
   * Kept as a plain reference rather than a Provider, so every get() call delegates to this same
   * module object.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<SpecialsRepository> specialsRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<DiscountPromoMessageGenerator> messageGeneratorProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<NotificationProcessor> notificationProcessorProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  private final Provider<DealAnalytics> dealAnalyticsProvider;

  private final Provider<PromoProcessor> promoProcessorProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * Stores each argument as given, with no null check, so a null provider only shows up as a
   * NullPointerException on the first get() call.
   */
  public ActivityModule_ProvidesPromoPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SpecialsRepository> specialsRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<DiscountPromoMessageGenerator> messageGeneratorProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<NotificationProcessor> notificationProcessorProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<DealAnalytics> dealAnalyticsProvider,
      Provider<PromoProcessor> promoProcessorProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.specialsRepositoryProvider = specialsRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.messageGeneratorProvider = messageGeneratorProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.notificationProcessorProvider = notificationProcessorProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.dealAnalyticsProvider = dealAnalyticsProvider;
    this.promoProcessorProvider = promoProcessorProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  /**
   * Calls get() on all eleven providers from left to right in declaration order before the module
   * runs, so an exception from any provider aborts the call and no presenter is built. Repeated
   * calls re-resolve everything, and whether they share instances depends on those providers.
   */
  @Override
  public PromoContract.Presenter get() {
    return providesPromoPresenter(
        module,
        subscriptionManagerProvider.get(),
        specialsRepositoryProvider.get(),
        mainThreadSchedulerProvider.get(),
        messageGeneratorProvider.get(),
        bounceCopProvider.get(),
        notificationProcessorProvider.get(),
        dealRepositoryProvider.get(),
        dealAnalyticsProvider.get(),
        promoProcessorProvider.get(),
        menuRepositoryProvider.get(),
        storeRepositoryProvider.get());
  }

  /**
   * Has the same parameters in the same order as the constructor and simply forwards them; it
   * gives callers a static entry point that does not depend on the constructor.
   */
  public static ActivityModule_ProvidesPromoPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SpecialsRepository> specialsRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<DiscountPromoMessageGenerator> messageGeneratorProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<NotificationProcessor> notificationProcessorProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<DealAnalytics> dealAnalyticsProvider,
      Provider<PromoProcessor> promoProcessorProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new ActivityModule_ProvidesPromoPresenterFactory(module, subscriptionManagerProvider, specialsRepositoryProvider, mainThreadSchedulerProvider, messageGeneratorProvider, bounceCopProvider, notificationProcessorProvider, dealRepositoryProvider, dealAnalyticsProvider, promoProcessorProvider, menuRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * Is static so a presenter can be built from values already in hand, without a factory instance;
   * get() uses it too. The arguments reach the module positionally in the order listed here, so
   * that order must stay aligned with the module method's parameters.
   */
  public static PromoContract.Presenter providesPromoPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, SpecialsRepository specialsRepo,
      MainThreadScheduler mainThreadScheduler,
      DiscountPromoMessageGenerator messageGenerator, BounceCop bounceCop,
      NotificationProcessor notificationProcessor, DealRepository dealRepo,
      DealAnalytics dealAnalytics, PromoProcessor promoProcessor,
      MenuRepository menuRepository, StoreRepository storeRepository) {
    PromoContract.Presenter presenter = instance.providesPromoPresenter(subscriptionManager, specialsRepo, mainThreadScheduler, messageGenerator, bounceCop, notificationProcessor, dealRepo, dealAnalytics, promoProcessor, menuRepository, storeRepository);
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is handed back.
    Preconditions.checkNotNullFromProvides(presenter);
    // Hands back the module's own object unchanged; no wrapping or copying happens here.
    return presenter;
  }
}
