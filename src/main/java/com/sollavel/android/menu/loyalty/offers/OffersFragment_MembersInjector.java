/*
 * Fills the injected fields of an OffersFragment under Dagger's MembersInjector contract. Six
 * providers are held from construction. On each injectMembers call the screen tracker and user
 * notifier are passed through BaseInjectionFragment_MembersInjector. The presenter, image loader,
 * TimeHelper and BounceCop are then written by this class's static setters. The setters are
 * static, so callers can also assign a single field without building an injector.
 */
package com.sollavel.android.menu.loyalty.offers;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;
    private final Provider<OffersContract.Presenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<TimeHelper> timeHelperProvider;
    private final Provider<BounceCop> bounceCopProvider;

    /**
     * Stores all six providers without calling get(), so no dependency is created or looked up
     * until injection.
     */
    public OffersFragment_MembersInjector(
            Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<OffersContract.Presenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<TimeHelper> timeHelperProvider, Provider<BounceCop> bounceCopProvider
    ) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.userNotifierProvider = userNotifierProvider;
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.timeHelperProvider = timeHelperProvider;
        this.bounceCopProvider = bounceCopProvider;
    }

    /**
     * Takes the same six providers in the same order as the constructor and returns a new injector
     * on every call.
     */
    public static MembersInjector<OffersFragment> create(
            Provider<ScreenTracker> screenTrackerProvider,
            Provider<UserNotifier> userNotifierProvider,
            Provider<OffersContract.Presenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<TimeHelper> timeHelperProvider,
            Provider<BounceCop> bounceCopProvider
    ) {
        return new OffersFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, imageLoaderProvider, timeHelperProvider, bounceCopProvider);
    }

    /**
     * Assigns the field directly with no null check, so OffersFragment.bounceCop must be visible
     * within this package.
     */
    public static void injectBounceCop(OffersFragment instance, BounceCop bounceCop) {
        instance.bounceCop = bounceCop;
    }

    /**
     * Plain field write; a null imageLoader leaves the fragment without one.
     */
    public static void injectImageLoader(OffersFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Also callable alone to swap the presenter, since it touches no other field.
     */
    public static void injectPresenter(OffersFragment instance, OffersContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectTimeHelper(OffersFragment instance, TimeHelper timeHelper) {
        instance.timeHelper = timeHelper;
    }

    /**
     * Order matters only for partial failure: superclass fields are set first, then presenter,
     * imageLoader, timeHelper and bounceCop. A provider that throws stops the call, leaving every
     * later field unset. Each provider's get() runs once per call.
     */
    public void injectMembers(OffersFragment instance) {
        BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, this.userNotifierProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectTimeHelper(instance, this.timeHelperProvider.get());
        injectBounceCop(instance, this.bounceCopProvider.get());
    }
}
