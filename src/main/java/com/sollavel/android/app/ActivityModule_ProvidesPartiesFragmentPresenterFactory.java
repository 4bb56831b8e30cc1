/*
 * Supplies the parties list presenter to dependency injection. get() resolves a subscription
 * manager and a menu repository from their providers and passes them to
 * ActivityModule.providesPartiesFragmentPresenter through a static helper that rejects a null
 * result.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.parties.PartiesContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPartiesFragmentPresenterFactory implements Factory<PartiesContract.Presenter> {
   private final ActivityModule module;
   private final Provider<SubscriptionManager> subscriptionManagerProvider;
   private final Provider<MenuRepository> menuRepositoryProvider;

   public ActivityModule_ProvidesPartiesFragmentPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MenuRepository> menuRepositoryProvider) {
      this.module = module;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.menuRepositoryProvider = menuRepositoryProvider;
   }

   public static ActivityModule_ProvidesPartiesFragmentPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MenuRepository> menuRepositoryProvider) {
      return new ActivityModule_ProvidesPartiesFragmentPresenterFactory(module, subscriptionManagerProvider, menuRepositoryProvider);
   }

   /**
    * A null from the module throws NullPointerException with the message below, so a faulty module
    * method fails at injection time and not later in the view.
    */
   public static PartiesContract.Presenter providesPartiesFragmentPresenter(ActivityModule module, SubscriptionManager subscriptionManager, MenuRepository menuRepository) {
      return Preconditions.checkNotNull(module.providesPartiesFragmentPresenter(subscriptionManager, menuRepository), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public PartiesContract.Presenter get() {
      // Both providers are resolved anew on each call, subscription manager first, and no result
      // is cached here.
      return providesPartiesFragmentPresenter(this.module, this.subscriptionManagerProvider.get(), this.menuRepositoryProvider.get());
   }
}
