/*
 * Supplies the fast-entry bottom sheet presenter to dependency injection. The constructor or
 * create() stores the ActivityModule and eight providers: subscription manager, bounce cop,
 * destination, customer and store repositories, main-thread scheduler, session tracker and bottom
 * sheet analytics. get() resolves every provider on each call and passes the values, in that fixed
 * order, to ActivityModule.providesFastEntryBottomSheetPresenter through a static helper that
 * refuses a null result. Nothing is cached, so each request goes back to the module.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.fastentry.FastEntryBottomSheetAnalytics;
import com.sollavel.android.fastentry.FastEntryBottomSheetContract;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

/**
 * Holds only the module and the providers, with no presenter state, so repeated get() calls return
 * whatever the module produces each time.
 */
public final class ActivityModule_ProvidesFastEntryBottomSheetPresenterFactory implements Factory<FastEntryBottomSheetContract.Presenter> {
   private final ActivityModule module;
   private final Provider<SubscriptionManager> subscriptionManagerProvider;
   private final Provider<BounceCop> bounceCopProvider;
   private final Provider<DestinationRepository> destinationRepositoryProvider;
   private final Provider<CustomerRepository> customerRepositoryProvider;
   private final Provider<StoreRepository> storeRepositoryProvider;
   private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
   /**
    * SessionTracker has no import because it lives in this same package as the factory.
    */
   private final Provider<SessionTracker> sessionTrackerProvider;
   private final Provider<FastEntryBottomSheetAnalytics> fastEntryBottomSheetAnalyticsProvider;

   /**
    * Storing the providers resolves none of them, so no dependency is obtained until get() is
    * called.
    */
   public ActivityModule_ProvidesFastEntryBottomSheetPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<BounceCop> bounceCopProvider, Provider<DestinationRepository> destinationRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<FastEntryBottomSheetAnalytics> fastEntryBottomSheetAnalyticsProvider) {
      this.module = module;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.bounceCopProvider = bounceCopProvider;
      this.destinationRepositoryProvider = destinationRepositoryProvider;
      this.customerRepositoryProvider = customerRepositoryProvider;
      this.storeRepositoryProvider = storeRepositoryProvider;
      this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
      this.sessionTrackerProvider = sessionTrackerProvider;
      this.fastEntryBottomSheetAnalyticsProvider = fastEntryBottomSheetAnalyticsProvider;
   }

   /**
    * Static entry point with the same argument order as the constructor, so a component can wire
    * the factory without calling new directly.
    */
   public static ActivityModule_ProvidesFastEntryBottomSheetPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<BounceCop> bounceCopProvider, Provider<DestinationRepository> destinationRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<FastEntryBottomSheetAnalytics> fastEntryBottomSheetAnalyticsProvider) {
      return new ActivityModule_ProvidesFastEntryBottomSheetPresenterFactory(module, subscriptionManagerProvider, bounceCopProvider, destinationRepositoryProvider, customerRepositoryProvider, storeRepositoryProvider, mainThreadSchedulerProvider, sessionTrackerProvider, fastEntryBottomSheetAnalyticsProvider);
   }

   /**
    * The argument order must match the module method's signature; if two parameters of the same
    * type were swapped, the code would still compile but the presenter would get the wrong
    * objects. A null return raises NullPointerException carrying the message below.
    */
   public static FastEntryBottomSheetContract.Presenter providesFastEntryBottomSheetPresenter(ActivityModule module, SubscriptionManager subscriptionManager, BounceCop bounceCop, DestinationRepository destinationRepository, CustomerRepository customerRepository, StoreRepository storeRepository, MainThreadScheduler mainThreadScheduler, SessionTracker sessionTracker, FastEntryBottomSheetAnalytics fastEntryBottomSheetAnalytics) {
      return Preconditions.checkNotNull(module.providesFastEntryBottomSheetPresenter(subscriptionManager, bounceCop, destinationRepository, customerRepository, storeRepository, mainThreadScheduler, sessionTracker, fastEntryBottomSheetAnalytics), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public FastEntryBottomSheetContract.Presenter get() {
      // Each of the eight providers is asked once per call, left to right; if one throws, the
      // providers before it have already been resolved and the module method never runs.
      return providesFastEntryBottomSheetPresenter(this.module, this.subscriptionManagerProvider.get(), this.bounceCopProvider.get(), this.destinationRepositoryProvider.get(), this.customerRepositoryProvider.get(), this.storeRepositoryProvider.get(), this.mainThreadSchedulerProvider.get(), this.sessionTrackerProvider.get(), this.fastEntryBottomSheetAnalyticsProvider.get());
   }
}
