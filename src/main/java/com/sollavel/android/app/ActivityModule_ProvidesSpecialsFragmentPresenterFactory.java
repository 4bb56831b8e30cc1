/*
 * Supplies the specials list presenter to dependency injection. On each get(), a subscription
 * manager, menu repository and product item analytics are resolved from their providers and passed
 * to ActivityModule.providesSpecialsFragmentPresenter. The static helper between them turns a null
 * result into an immediate failure.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.ProductItemAnalytics;
import com.sollavel.android.menu.specials.SpecialsListContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

/**
 * Holds only the module and providers, so get() can be called repeatedly and each call returns
 * whatever the module produces.
 */
public final class ActivityModule_ProvidesSpecialsFragmentPresenterFactory implements Factory<SpecialsListContract.Presenter> {
   private final ActivityModule module;
   private final Provider<SubscriptionManager> subscriptionManagerProvider;
   private final Provider<MenuRepository> menuRepositoryProvider;
   private final Provider<ProductItemAnalytics> productItemAnalyticsProvider;

   public ActivityModule_ProvidesSpecialsFragmentPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<ProductItemAnalytics> productItemAnalyticsProvider) {
      this.module = module;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.menuRepositoryProvider = menuRepositoryProvider;
      this.productItemAnalyticsProvider = productItemAnalyticsProvider;
   }

   public static ActivityModule_ProvidesSpecialsFragmentPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<ProductItemAnalytics> productItemAnalyticsProvider) {
      return new ActivityModule_ProvidesSpecialsFragmentPresenterFactory(module, subscriptionManagerProvider, menuRepositoryProvider, productItemAnalyticsProvider);
   }

   /**
    * Static so the module method can be invoked with already resolved dependencies; a null return
    * raises NullPointerException with the message below.
    */
   public static SpecialsListContract.Presenter providesSpecialsFragmentPresenter(ActivityModule module, SubscriptionManager subscriptionManager, MenuRepository menuRepository, ProductItemAnalytics productItemAnalytics) {
      return Preconditions.checkNotNull(module.providesSpecialsFragmentPresenter(subscriptionManager, menuRepository, productItemAnalytics), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public SpecialsListContract.Presenter get() {
      // The providers are resolved in parameter order on every call, and a provider that throws
      // prevents the module method from running.
      return providesSpecialsFragmentPresenter(this.module, this.subscriptionManagerProvider.get(), this.menuRepositoryProvider.get(), this.productItemAnalyticsProvider.get());
   }
}
