/*
 * Fills every @Inject field of a BottomBarSpecialFragment from nine providers. injectMembers sets
 * the inherited fields first: the base injection fragment's screen tracker and user notifier, then
 * the menu tab fragment's event factory and screen tracker. Last it sets the five fields the
 * fragment declares itself. Each call asks every provider for a value again, so whether two
 * fragments share an instance depends on the provider. The static inject methods each assign one
 * field and need no injector instance.
 */
package com.sollavel.android.bottombar.special;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class BottomBarSpecialFragment_MembersInjector implements MembersInjector<BottomBarSpecialFragment> {
    /**
     * Two separate ScreenTracker providers feed two different fields: this one goes to the base
     * injection fragment's field, menuTabScreenTrackerProvider to the menu tab fragment's.
     */
    private final Provider<ScreenTracker> baseScreenTrackerProvider;

    private final Provider<UserNotifier> userNotifierProvider;

    private final Provider<MenuEventFactory> menuEventFactoryProvider;

    private final Provider<ScreenTracker> menuTabScreenTrackerProvider;

    private final Provider<BottomBarSpecialContract.Presenter> presenterProvider;

    private final Provider<BounceCop> bounceCopProvider;

    private final Provider<PromoContract.Presenter> promoPresenterProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<KeyboardController> keyboardControllerProvider;

    /**
     * Providers are only stored here, not invoked, so no value is fetched until injectMembers
     * runs.
     */
    public BottomBarSpecialFragment_MembersInjector(
            Provider<ScreenTracker> baseScreenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
            Provider<MenuEventFactory> menuEventFactoryProvider,
            Provider<ScreenTracker> menuTabScreenTrackerProvider,
            Provider<BottomBarSpecialContract.Presenter> presenterProvider,
            Provider<BounceCop> bounceCopProvider,
            Provider<PromoContract.Presenter> promoPresenterProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<KeyboardController> keyboardControllerProvider) {
        this.baseScreenTrackerProvider = baseScreenTrackerProvider;
        this.userNotifierProvider = userNotifierProvider;
        this.menuEventFactoryProvider = menuEventFactoryProvider;
        this.menuTabScreenTrackerProvider = menuTabScreenTrackerProvider;
        this.presenterProvider = presenterProvider;
        this.bounceCopProvider = bounceCopProvider;
        this.promoPresenterProvider = promoPresenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
    }

    /**
     * Takes the constructor's exact parameter order; swapping two same-typed providers, such as
     * the two ScreenTracker ones, would still compile but fill the wrong fields.
     */
    public static MembersInjector<BottomBarSpecialFragment> create(
            Provider<ScreenTracker> baseScreenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
            Provider<MenuEventFactory> menuEventFactoryProvider,
            Provider<ScreenTracker> menuTabScreenTrackerProvider,
            Provider<BottomBarSpecialContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider,
            Provider<PromoContract.Presenter> promoPresenterProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<KeyboardController> keyboardControllerProvider) {
        return new BottomBarSpecialFragment_MembersInjector(baseScreenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, menuTabScreenTrackerProvider, presenterProvider, bounceCopProvider, promoPresenterProvider, imageLoaderProvider, keyboardControllerProvider);
    }

    @Override
    public void injectMembers(BottomBarSpecialFragment instance) {
        // Inherited fields are filled before the fragment's own, through the superclasses' static
        // inject methods.
        BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, baseScreenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
        MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
        MenuTabFragment_MembersInjector.injectScreenTracker(instance, menuTabScreenTrackerProvider.get());
        // The presenter set here is the one retrieveAssociatedPresenterInstance later returns.
        injectPresenter(instance, presenterProvider.get());
        injectBounceCop(instance, bounceCopProvider.get());
        injectPromoPresenter(instance, promoPresenterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectKeyboardController(instance, keyboardControllerProvider.get());
    }

    public static void injectPresenter(BottomBarSpecialFragment instance,
            BottomBarSpecialContract.Presenter presenter) {
        // Direct assignment works because the fragment declares this field, like the other
        // injected ones, as public.
        instance.presenter = presenter;
    }

    public static void injectBounceCop(BottomBarSpecialFragment instance, BounceCop bounceCop) {
        instance.bounceCop = bounceCop;
    }

    public static void injectPromoPresenter(BottomBarSpecialFragment instance,
            PromoContract.Presenter promoPresenter) {
        instance.promoPresenter = promoPresenter;
    }

    public static void injectImageLoader(BottomBarSpecialFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectKeyboardController(BottomBarSpecialFragment instance,
            KeyboardController keyboardController) {
        instance.keyboardController = keyboardController;
    }
}
