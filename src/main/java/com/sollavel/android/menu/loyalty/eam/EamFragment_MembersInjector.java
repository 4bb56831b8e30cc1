/*
 * Sets the injected fields of an EamFragment under Dagger's MembersInjector contract. The four
 * providers given at construction are read on every injectMembers call. The screen tracker and
 * user notifier go through BaseInjectionFragment_MembersInjector, and the presenter and image
 * loader are written by this class's own static setters.
 */
package com.sollavel.android.menu.loyalty.eam;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EamFragment_MembersInjector implements MembersInjector<EamFragment> {
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;
    private final Provider<EamContract.Presenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers.
     */
    public EamFragment_MembersInjector(
            Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<EamContract.Presenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider
    ) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.userNotifierProvider = userNotifierProvider;
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<EamFragment> create(
            Provider<ScreenTracker> screenTrackerProvider,
            Provider<UserNotifier> userNotifierProvider,
            Provider<EamContract.Presenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider
    ) {
        return new EamFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, imageLoaderProvider);
    }

    /**
     * The static setters assign the field directly, so EamFragment.imageLoader and presenter must
     * be visible within this package, and a null argument leaves the field null.
     */
    public static void injectImageLoader(EamFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectPresenter(EamFragment instance, EamContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Base-class fields are set first, then presenter, then imageLoader. Each get() runs once per
     * call, and a provider that throws leaves the later fields unset.
     */
    public void injectMembers(EamFragment instance) {
        BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, this.userNotifierProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
    }
}
