/*
 * Builds the deal product-group presenter by resolving eight collaborators through providers and
 * passing them, with the held ActivityModule, to the module's provideDealProductGroupPresenter.
 * The get call resolves every provider at call time and forwards to a static helper that rejects a
 * null presenter with NullPointerException. One input is a BehaviorSubject of Boolean, the same
 * type the age-manager factory in this package supplies; which instance arrives depends on how the
 * graph binds that type. No presenter is cached here.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealProductGroupContract;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class ActivityModule_ProvideDealProductGroupPresenterFactory implements dagger.internal.Factory<DealProductGroupContract.Presenter> {
   private final ActivityModule module;
   private final Provider<SubscriptionManager> subscriptionManagerProvider;
   private final Provider<DealRepository> dealRepositoryProvider;
   private final Provider<MenuRepository> menuRepositoryProvider;
   private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
   /**
    * Resolved on each get call and passed on under the parameter name behaviorSubject.
    */
   private final Provider<BehaviorSubject<Boolean>> ageManagerBehaviorSubjectProvider;
   private final Provider<CartRepository> cartRepositoryProvider;
   /**
    * Its value reaches the helper and the module under the parameter name factory.
    */
   private final Provider<DealBuilderEventFactory> dealBuilderEventFactoryProvider;
   private final Provider<CustomerRepository> customerRepositoryProvider;

   /**
    * Stores the module and the eight providers without resolving them. Null arguments fail only
    * when get uses them.
    */
   public ActivityModule_ProvideDealProductGroupPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<DealRepository> dealRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<BehaviorSubject<Boolean>> ageManagerBehaviorSubjectProvider, Provider<CartRepository> cartRepositoryProvider, Provider<DealBuilderEventFactory> dealBuilderEventFactoryProvider, Provider<CustomerRepository> customerRepositoryProvider) {
      this.module = module;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.dealRepositoryProvider = dealRepositoryProvider;
      this.menuRepositoryProvider = menuRepositoryProvider;
      this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
      this.ageManagerBehaviorSubjectProvider = ageManagerBehaviorSubjectProvider;
      this.cartRepositoryProvider = cartRepositoryProvider;
      this.dealBuilderEventFactoryProvider = dealBuilderEventFactoryProvider;
      this.customerRepositoryProvider = customerRepositoryProvider;
   }

   @Override public DealProductGroupContract.Presenter get() {    
     // Providers are resolved left to right in the module method's parameter order. A provider
     // that throws prevents the module call, so no partly built presenter is returned.
     return provideDealProductGroupPresenter(module, subscriptionManagerProvider.get(), dealRepositoryProvider.get(), menuRepositoryProvider.get(), mainThreadSchedulerProvider.get(), ageManagerBehaviorSubjectProvider.get(), cartRepositoryProvider.get(), dealBuilderEventFactoryProvider.get(), customerRepositoryProvider.get());
   }

   /**
    * Static counterpart of the constructor; no dependency is resolved until get runs.
    */
   public static ActivityModule_ProvideDealProductGroupPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<DealRepository> dealRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<BehaviorSubject<Boolean>> ageManagerBehaviorSubjectProvider, Provider<CartRepository> cartRepositoryProvider, Provider<DealBuilderEventFactory> dealBuilderEventFactoryProvider, Provider<CustomerRepository> customerRepositoryProvider) {    
     return new ActivityModule_ProvideDealProductGroupPresenterFactory(module, subscriptionManagerProvider, dealRepositoryProvider, menuRepositoryProvider, mainThreadSchedulerProvider, ageManagerBehaviorSubjectProvider, cartRepositoryProvider, dealBuilderEventFactoryProvider, customerRepositoryProvider);
   }

  /**
   * Parameter names differ from the field names (behaviorSubject, factory), but the positions
   * match those used in get and in the module call.
   */
  public static DealProductGroupContract.Presenter provideDealProductGroupPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, DealRepository dealRepository, MenuRepository menuRepository, MainThreadScheduler mainThreadScheduler, BehaviorSubject<Boolean> behaviorSubject, CartRepository cartRepository, DealBuilderEventFactory factory, CustomerRepository customerRepository) {
	   DealProductGroupContract.Presenter presenter = instance.provideDealProductGroupPresenter(subscriptionManager, dealRepository, menuRepository, mainThreadScheduler, behaviorSubject, cartRepository, factory, customerRepository);
	   // null check on the provided value
	   dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
	   // Reached only with a non-null presenter, because the check above throws
	   // NullPointerException on null.
	   return presenter;
   }
}
