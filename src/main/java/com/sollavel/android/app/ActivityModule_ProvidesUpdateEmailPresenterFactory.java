/*
 * Supplies UpdateEmailContract.Presenter instances to Dagger. It stores an ActivityModule plus six
 * providers. Each get resolves them all and hands the values to the static
 * providesUpdateEmailPresenter, which lets the module build the presenter and turns a null result
 * into a NullPointerException. The factory holds no presenter, so repeat calls rely on the module
 * method for any reuse.
 */
package com.sollavel.android.app;

import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.account.contact.email.UpdateEmailContract;
import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUpdateEmailPresenterFactory implements dagger.internal.Factory<UpdateEmailContract.Presenter> {
  /**
   * The same module receives every build request from this factory.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<AccountValidator> accountValidatorProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<ProfileAnalytics> profileAnalyticsProvider;

  /**
   * Neither the module nor the providers are validated. A null one is noticed only when get
   * dereferences it.
   */
  public ActivityModule_ProvidesUpdateEmailPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<BounceCop> bounceCopProvider, Provider<ProfileAnalytics> profileAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.accountValidatorProvider = accountValidatorProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.profileAnalyticsProvider = profileAnalyticsProvider;
  }

  @Override
  public UpdateEmailContract.Presenter get() {
    // Each call makes six provider lookups. Each provider's own scope decides whether the
    // CustomerRepository and the other values are new or shared.
    return providesUpdateEmailPresenter(module, subscriptionManagerProvider.get(), customerRepositoryProvider.get(), mainThreadSchedulerProvider.get(), accountValidatorProvider.get(), bounceCopProvider.get(), profileAnalyticsProvider.get());
  }

  public static ActivityModule_ProvidesUpdateEmailPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<BounceCop> bounceCopProvider, Provider<ProfileAnalytics> profileAnalyticsProvider) {
    // Same result as the public constructor, argument for argument.
    return new ActivityModule_ProvidesUpdateEmailPresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, mainThreadSchedulerProvider, accountValidatorProvider, bounceCopProvider, profileAnalyticsProvider);
  }

  /**
   * Static, so the presenter can be built from ready values without a factory instance. get ends
   * here, so both paths go through dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static UpdateEmailContract.Presenter providesUpdateEmailPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, CustomerRepository customerRepository,
      MainThreadScheduler mainThreadScheduler, AccountValidator accountValidator,
      BounceCop bounceCop, ProfileAnalytics analytics) {
    // The module receives the values in the order listed here, and that order must match its own
    // parameter list.
    UpdateEmailContract.Presenter presenter = instance.providesUpdateEmailPresenter(subscriptionManager, customerRepository, mainThreadScheduler, accountValidator, bounceCop, analytics);
    // Enforces the rule that a provides method never yields null. On null it throws, so callers of
    // get never have to null-check the presenter.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // The reference returned is the module's own, unchanged.
    return presenter;
  }
}
