/*
 * Builds the upsell dialog presenter for dependency injection: the factory holds an ActivityModule
 * and five providers. Each get() call pulls one value from every provider, hands them to the
 * module's providesUpsellDialogContractPresenter, and returns the result after a non-null check.
 * Nothing is cached here, so every get() reruns the module method and resolves every provider
 * again; any scoping has to come from whatever wraps this factory.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.nutrition.CalorieFormatter;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.order.upsell.dialog.UpsellDialogContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUpsellDialogContractPresenterFactory implements dagger.internal.Factory<UpsellDialogContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<OrderContract.Presenter> orderPresenterProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CalorieFormatter> calorieFormatterProvider;

  /**
   * Stores the module and providers as given, without checking them; a null here only shows up
   * when get() dereferences it.
   */
  public ActivityModule_ProvidesUpsellDialogContractPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<OrderContract.Presenter> orderPresenterProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CalorieFormatter> calorieFormatterProvider) {
    this.module = module;
    this.subscriptionManagerProvider =subscriptionManagerProvider;
    this.menuRepositoryProvider =menuRepositoryProvider;
    this.orderPresenterProvider =orderPresenterProvider;
    this.configurationRepositoryProvider =configurationRepositoryProvider;
    this.calorieFormatterProvider =calorieFormatterProvider;
  }

  /**
   * Same as calling the constructor, and returns a new factory on every call.
   */
  public static ActivityModule_ProvidesUpsellDialogContractPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<OrderContract.Presenter> orderPresenterProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CalorieFormatter> calorieFormatterProvider) {
    return new ActivityModule_ProvidesUpsellDialogContractPresenterFactory(module, subscriptionManagerProvider, menuRepositoryProvider, orderPresenterProvider, configurationRepositoryProvider, calorieFormatterProvider);
  }

  /**
   * Shared by get() and by any caller that already holds resolved values, so both paths go through
   * the same null check.
   */
  public static UpsellDialogContract.Presenter providesUpsellDialogContractPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, MenuRepository menuRepository, OrderContract.Presenter orderPresenter, ConfigurationRepository configurationRepository, CalorieFormatter calorieFormatter) {
    UpsellDialogContract.Presenter result = instance.providesUpsellDialogContractPresenter(subscriptionManager, menuRepository, orderPresenter, configurationRepository, calorieFormatter);
    // Throws NullPointerException if the module method returned null, because a provides method
    // may not yield null unless it is marked nullable.
    dagger.internal.Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  @Override
  public UpsellDialogContract.Presenter get() {
    // The provider calls run left to right in parameter order before the module method runs; if
    // one throws, the later providers and the module method are not reached.
    return providesUpsellDialogContractPresenter(module,subscriptionManagerProvider.get(),menuRepositoryProvider.get(),orderPresenterProvider.get(),configurationRepositoryProvider.get(),calorieFormatterProvider.get());
  }
}
