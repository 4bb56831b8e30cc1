/*
 * Dagger members injector that fills a HomeSpecialsTabFragment's injected fields from eight
 * providers. injectMembers asks each provider for one value per call and passes it to a setter.
 * The base-fragment injector goes first (screen tracker, user notifier), then the menu-tab
 * injector (event factory, its own screen tracker), and last this class's four static setters.
 * Those setters assign fields directly and need no providers, so they can also be called on their
 * own.
 */
package com.sollavel.android.bottombar.home.specialstab;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeSpecialsTabFragment_MembersInjector implements MembersInjector<HomeSpecialsTabFragment> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<HomeSpecialsTabContract.Presenter> presenterProvider;
    private final Provider<PromoContract.Presenter> promoPresenterProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<MenuEventFactory> menuEventFactoryProvider;
    /**
     * A second ScreenTracker provider. It feeds the menu-tab setter, while screenTrackerProvider
     * feeds the base-fragment setter; whether both yield the same tracker is up to their bindings.
     */
    private final Provider<ScreenTracker> menuScreenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;

    /**
     * Parameters come in the order injectMembers uses them, not the field order above. Two of them
     * share the ScreenTracker type, so swapping them still compiles but gives each setter the
     * other tracker.
     */
    public HomeSpecialsTabFragment_MembersInjector(
        Provider<ScreenTracker> screenTrackerProvider,
        Provider<UserNotifier> userNotifierProvider,
        Provider<MenuEventFactory> menuEventFactoryProvider,
        Provider<ScreenTracker> menuScreenTrackerProvider,
        Provider<HomeSpecialsTabContract.Presenter> presenterProvider,
        Provider<PromoContract.Presenter> promoPresenterProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.userNotifierProvider = userNotifierProvider;
        this.menuEventFactoryProvider = menuEventFactoryProvider;
        this.menuScreenTrackerProvider = menuScreenTrackerProvider;
        this.presenterProvider = presenterProvider;
        this.promoPresenterProvider = promoPresenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    /**
     * Forwards to the constructor with the arguments in the same order; nothing is cached, so each
     * call yields a new injector.
     */
    public static MembersInjector<HomeSpecialsTabFragment> create(
        Provider<ScreenTracker> screenTrackerProvider,
        Provider<UserNotifier> userNotifierProvider,
        Provider<MenuEventFactory> menuEventFactoryProvider,
        Provider<ScreenTracker> menuScreenTrackerProvider,
        Provider<HomeSpecialsTabContract.Presenter> presenterProvider,
        Provider<PromoContract.Presenter> promoPresenterProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<ConfigurationRepository> configurationRepositoryProvider) {
        return new HomeSpecialsTabFragment_MembersInjector(
            screenTrackerProvider,
            userNotifierProvider,
            menuEventFactoryProvider,
            menuScreenTrackerProvider,
            presenterProvider,
            promoPresenterProvider,
            imageLoaderProvider,
            configurationRepositoryProvider);
    }

    /**
     * Writes the field directly, so the fragment field must be reachable from this package; a null
     * argument is not checked and leaves the field null.
     */
    public static void injectConfigurationRepository(
        HomeSpecialsTabFragment homeSpecialsTabFragment,
        ConfigurationRepository configurationRepository) {
        homeSpecialsTabFragment.configurationRepository = configurationRepository;
    }

    public static void injectImageLoader(
        HomeSpecialsTabFragment homeSpecialsTabFragment,
        ImageLoader imageLoader) {
        homeSpecialsTabFragment.imageLoader = imageLoader;
    }

    public static void injectPresenter(
        HomeSpecialsTabFragment homeSpecialsTabFragment,
        HomeSpecialsTabContract.Presenter presenter) {
        homeSpecialsTabFragment.presenter = presenter;
    }

    public static void injectPromoPresenter(
        HomeSpecialsTabFragment homeSpecialsTabFragment,
        PromoContract.Presenter presenter) {
        homeSpecialsTabFragment.promoPresenter = presenter;
    }

    /**
     * Each get() runs once per call, so injecting two fragments asks every provider twice; any
     * sharing between them comes from the providers, not from here.
     */
    public void injectMembers(HomeSpecialsTabFragment instance) {
        // Supertype setters run before this class's own, so the fragment's own fields are set
        // last.
        BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, this.userNotifierProvider.get());
        MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, this.menuEventFactoryProvider.get());
        MenuTabFragment_MembersInjector.injectScreenTracker(instance, this.menuScreenTrackerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectPromoPresenter(instance, this.promoPresenterProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectConfigurationRepository(instance, this.configurationRepositoryProvider.get());
    }
}
