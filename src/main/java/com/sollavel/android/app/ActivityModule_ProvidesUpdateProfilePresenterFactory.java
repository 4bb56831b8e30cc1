/*
 * Supplies UpdateProfileContract.Presenter instances to Dagger. It keeps an ActivityModule and
 * eight providers, two of which supply String arrays for months and days. Each get resolves them
 * all and passes them to the static providesUpdateProfilePresenter. That method lets the module
 * build the presenter and throws if it returns null. No presenter is cached in this class.
 */
package com.sollavel.android.app;

import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.account.contact.profile.UpdateProfileContract;
import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUpdateProfilePresenterFactory implements dagger.internal.Factory<UpdateProfileContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<AccountValidator> accountValidatorProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<ProfileAnalytics> profileAnalyticsProvider;

  /**
   * Both arrays have the type String[], so months and days are told apart only by position.
   * Swapping them in the constructor, in get or in the module call would still compile and pass
   * the wrong array.
   */
  private final Provider<String[]> monthsProvider;

  /**
   * Comes last in every parameter list, directly after monthsProvider.
   */
  private final Provider<String[]> daysProvider;

  /**
   * Only stores references; no provider runs until get.
   */
  public ActivityModule_ProvidesUpdateProfilePresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<BounceCop> bounceCopProvider, Provider<ProfileAnalytics> profileAnalyticsProvider,
      Provider<String[]> monthsProvider, Provider<String[]> daysProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.accountValidatorProvider = accountValidatorProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.profileAnalyticsProvider = profileAnalyticsProvider;
    this.monthsProvider = monthsProvider;
    this.daysProvider = daysProvider;
  }

  @Override
  public UpdateProfileContract.Presenter get() {
    // Each array a provider returns goes to the module as is. This factory does not copy it, so
    // the presenter receives whatever array object the provider hands out.
    return providesUpdateProfilePresenter(module, subscriptionManagerProvider.get(), customerRepositoryProvider.get(), mainThreadSchedulerProvider.get(), accountValidatorProvider.get(), bounceCopProvider.get(), profileAnalyticsProvider.get(), monthsProvider.get(), daysProvider.get());
  }

  public static ActivityModule_ProvidesUpdateProfilePresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<BounceCop> bounceCopProvider, Provider<ProfileAnalytics> profileAnalyticsProvider,
      Provider<String[]> monthsProvider, Provider<String[]> daysProvider) {
    // Same as the public constructor; monthsProvider must come before daysProvider here too.
    return new ActivityModule_ProvidesUpdateProfilePresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, mainThreadSchedulerProvider, accountValidatorProvider, bounceCopProvider, profileAnalyticsProvider, monthsProvider, daysProvider);
  }

  /**
   * Static, so a presenter can be built from ready values. get ends here, so the dagger.internal.Preconditions.checkNotNullFromProvides step is
   * shared by both paths.
   */
  public static UpdateProfileContract.Presenter providesUpdateProfilePresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, CustomerRepository customerRepository,
      MainThreadScheduler mainThreadScheduler, AccountValidator accountValidator,
      BounceCop bounceCop, ProfileAnalytics analytics, String[] months, String[] days) {
    // months is passed before days, matching the factory's own order. The module method defines
    // what each array must hold.
    UpdateProfileContract.Presenter presenter = instance.providesUpdateProfilePresenter(subscriptionManager, customerRepository, mainThreadScheduler, accountValidator, bounceCop, analytics, months, days);
    // A null presenter from the module is turned into a NullPointerException here. Null or empty
    // arrays are not checked by this class.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
