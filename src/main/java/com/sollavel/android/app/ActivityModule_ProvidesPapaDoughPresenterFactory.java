/*
 * Supplies a PapaDoughContract.Presenter from an ActivityModule and three providers. get() asks
 * the subscription manager, configuration repository and BounceCop providers once each, in that
 * order. It passes those values and the stored module to the static providesPapaDoughPresenter.
 * That helper delegates to the module and refuses a null result.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughContract;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityModule_ProvidesPapaDoughPresenterFactory
    implements Factory<PapaDoughContract.Presenter> {
  /**
   * Passed explicitly on every get(), since the static helper has no access to this field.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * Keeps the arguments without checking them; a null provider fails only when get() calls it.
   */
  public ActivityModule_ProvidesPapaDoughPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  @Override
  public PapaDoughContract.Presenter get() {
    // Each get() asks all three providers again; this class keeps no presenter between calls.
    return providesPapaDoughPresenter(
        module,
        subscriptionManagerProvider.get(),
        configurationRepositoryProvider.get(),
        bounceCopProvider.get());
  }

  /**
   * Returns a new factory on every call; the factory holds no state besides the captured module
   * and providers.
   */
  public static ActivityModule_ProvidesPapaDoughPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider) {
    return new ActivityModule_ProvidesPapaDoughPresenterFactory(
        module, subscriptionManagerProvider, configurationRepositoryProvider, bounceCopProvider);
  }

  /**
   * Lets the presenter be built without a factory when the dependencies already exist. The
   * module's result goes through Preconditions.checkNotNullFromProvides before it is returned, and that call's result is ignored.
   */
  public static PapaDoughContract.Presenter providesPapaDoughPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      ConfigurationRepository configurationRepository,
      BounceCop bounceCop) {
    PapaDoughContract.Presenter presenter =
        instance.providesPapaDoughPresenter(subscriptionManager, configurationRepository, bounceCop);
    // Throws a NullPointerException if the module returned null, so get() never hands back a null
    // presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
