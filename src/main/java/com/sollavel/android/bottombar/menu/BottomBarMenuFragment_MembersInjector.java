/*
 * Copies Dagger-provided dependencies into a BottomBarMenuFragment's fields. The constructor
 * captures nine Provider references, and injectMembers takes one value from each and writes them
 * in a fixed order: the two BaseInjectionFragment fields, then the two MenuTabFragment fields,
 * then the fragment's own five. The static inject methods each write a single field, so they can
 * also be called one at a time. Whether the fragments share instances depends on how each provider
 * is scoped, since get is called again on every injection.
 */
package com.sollavel.android.bottombar.menu;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.bottombar.menu.BottomBarMenuContract.Presenter;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class BottomBarMenuFragment_MembersInjector implements MembersInjector<BottomBarMenuFragment>
{
    /**
     * One provider for each injected field; get is called once on each per injectMembers call.
     */
    private final Provider<BounceCop> bounceCopProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<KeyboardController> keyboardControllerProvider;
    private final Provider<MenuEventFactory> menuEventFactoryProvider;
    private final Provider<Presenter> presenterProvider;
    private final Provider<PromoContract.Presenter> promoPresenterProvider;
    /**
     * Two providers of the same type: the first fills the field set through
     * BaseInjectionFragment_MembersInjector, the second the one set through
     * MenuTabFragment_MembersInjector.
     */
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<ScreenTracker> screenTrackerProvider2;
    private final Provider<UserNotifier> userNotifierProvider;

    /**
     * Parameters arrive in injection order, not in field order; swapping the two ScreenTracker
     * providers would still compile but fill the wrong fields.
     */
    public BottomBarMenuFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<MenuEventFactory> menuEventFactoryProvider, Provider<ScreenTracker> screenTrackerProvider2, Provider<Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider, Provider<PromoContract.Presenter> promoPresenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<KeyboardController> keyboardControllerProvider)
    {
        this.screenTrackerProvider = screenTrackerProvider;
        this.userNotifierProvider = userNotifierProvider;
        this.menuEventFactoryProvider = menuEventFactoryProvider;
        this.screenTrackerProvider2 = screenTrackerProvider2;
        this.presenterProvider = presenterProvider;
        this.bounceCopProvider = bounceCopProvider;
        this.promoPresenterProvider = promoPresenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
    }

    /**
     * Passes its arguments to the constructor unchanged and in the same order.
     */
    public static MembersInjector<BottomBarMenuFragment> create(Provider<ScreenTracker> screenTracker, Provider<UserNotifier> userNotifierProvider, Provider<MenuEventFactory> menuEventFactoryProvider, Provider<ScreenTracker> screenTracker2, Provider<Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider, Provider<PromoContract.Presenter> promoPresenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<KeyboardController> keyboardControllerProvider)
    {
        return new BottomBarMenuFragment_MembersInjector(screenTracker, userNotifierProvider, menuEventFactoryProvider, screenTracker2, presenterProvider, bounceCopProvider, promoPresenterProvider, imageLoaderProvider, keyboardControllerProvider);
    }

    public static void injectBounceCop(BottomBarMenuFragment instance, BounceCop bounceCop)
    {
        instance.bounceCop = bounceCop;
    }

    public static void injectImageLoader(BottomBarMenuFragment instance, ImageLoader imageLoader)
    {
        instance.imageLoader = imageLoader;
    }

    public static void injectKeyboardController(BottomBarMenuFragment instance, KeyboardController keyboardController)
    {
        instance.keyboardController = keyboardController;
    }

    public static void injectPresenter(BottomBarMenuFragment instance, Presenter presenter)
    {
        instance.presenter = presenter;
    }

    public static void injectPromoPresenter(BottomBarMenuFragment instance, PromoContract.Presenter promoPresenter)
    {
        instance.promoPresenter = promoPresenter;
    }

    /**
     * Superclass fields are written before this fragment's own fields; every value comes from a
     * fresh get call on its provider.
     */
    public void injectMembers(BottomBarMenuFragment instance)
    {
        BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, this.userNotifierProvider.get());
        MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, this.menuEventFactoryProvider.get());
        MenuTabFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider2.get());
        // Once this runs, the fragment's getPresenter$android_release stops throwing.
        injectPresenter(instance, this.presenterProvider.get());
        injectBounceCop(instance, this.bounceCopProvider.get());
        injectPromoPresenter(instance, this.promoPresenterProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectKeyboardController(instance, this.keyboardControllerProvider.get());
    }
}
