/*
 * Fills the dependency fields of a LoyaltyFragment from ten providers. Nothing is obtained when
 * the injector is built. injectMembers calls get() on each provider once per call and writes the
 * values in three layers: two through BaseInjectionFragment_MembersInjector, two through
 * MenuTabFragment_MembersInjector, then six fragment fields through the static setters below.
 * Those setters assign fields directly, so the fields must remain non-private and reachable from
 * this package.
 */
package com.sollavel.android.menu;

import com.sollavel.android.analytics.HintAnalytics;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.notifier.UserNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyFragment_MembersInjector implements MembersInjector<LoyaltyFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  /**
   * This is a second ScreenTracker provider. screenTrackerProvider feeds the BaseInjectionFragment
   * setter and this one feeds the MenuTabFragment setter, so the two fields may receive different
   * instances, depending on the bindings.
   */
  private final Provider<ScreenTracker> screenTrackerProvider2;

  private final Provider<LoyaltyContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<HintAnalytics> hintAnalyticsProvider;

  /**
   * Both ScreenTracker parameters have the same type. Mixing up their positions still compiles but
   * swaps which setter each provider reaches, and create passes them in this same order.
   */
  public LoyaltyFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> screenTrackerProvider2,
      Provider<LoyaltyContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<HintAnalytics> hintAnalyticsProvider) {
    // Only the providers are kept; each is resolved later, inside injectMembers.
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.screenTrackerProvider2 = screenTrackerProvider2;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.hintAnalyticsProvider = hintAnalyticsProvider;
  }

  public static MembersInjector<LoyaltyFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> screenTrackerProvider2,
      Provider<LoyaltyContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<HintAnalytics> hintAnalyticsProvider) {
    // Forwards the arguments unchanged and in order, and returns the injector through the
    // MembersInjector interface.
    return new LoyaltyFragment_MembersInjector(
        screenTrackerProvider,
        userNotifierProvider,
        menuEventFactoryProvider,
        screenTrackerProvider2,
        presenterProvider,
        bounceCopProvider,
        popUpMenuInflaterProvider,
        configurationRepositoryProvider,
        customerRepositoryProvider,
        hintAnalyticsProvider);
  }

  /**
   * Setters run from the outermost layer inward: BaseInjectionFragment, then MenuTabFragment, then
   * this fragment's own fields. Each setter only assigns a field, so a provider that throws from
   * get() leaves the fragment partly injected, with earlier fields set and later ones untouched.
   */
  @Override
  public void injectMembers(LoyaltyFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(
        instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MenuTabFragment_MembersInjector.injectMenuEventFactory(
        instance, menuEventFactoryProvider.get());
    // Uses screenTrackerProvider2, so the MenuTabFragment field gets its own lookup even though
    // the base field already received a ScreenTracker.
    MenuTabFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider2.get());
    // The fragment-level fields follow. None is read during injection, so their relative order
    // matters only if a provider's get() has side effects.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectPopUpMenuInflater(instance, popUpMenuInflaterProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectHintAnalytics(instance, hintAnalyticsProvider.get());
  }

  /**
   * Public and static so other injectors can set this field alone. The value is assigned without a
   * null check.
   */
  public static void injectPresenter(LoyaltyFragment instance, LoyaltyContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBounceCop(LoyaltyFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectPopUpMenuInflater(
      LoyaltyFragment instance, PopUpMenuInflater popUpMenuInflater) {
    instance.popUpMenuInflater = popUpMenuInflater;
  }

  public static void injectConfigurationRepository(
      LoyaltyFragment instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectCustomerRepository(
      LoyaltyFragment instance, CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectHintAnalytics(LoyaltyFragment instance, HintAnalytics hintAnalytics) {
    instance.hintAnalytics = hintAnalytics;
  }
}
