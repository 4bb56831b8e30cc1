/*
 * Fills a DealRecommendationModal's dependencies from two Dagger providers, reading both on every
 * injectMembers call. The UserNotifier goes through the static setter of the base dialog
 * fragment's injector, and the ImageLoader through this class's own static setter.
 */
package com.sollavel.android.views;

import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DealRecommendationModal_MembersInjector implements MembersInjector<DealRecommendationModal> {
    private final Provider<UserNotifier> userNotifierProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public DealRecommendationModal_MembersInjector(Provider<UserNotifier> userNotifierProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.userNotifierProvider = userNotifierProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<DealRecommendationModal> create(Provider<UserNotifier> userNotifierProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new DealRecommendationModal_MembersInjector(userNotifierProvider, imageLoaderProvider);
    }

    public void injectMembers(DealRecommendationModal instance) {
        // The notifier field is written by the base dialog fragment's injector helper rather than
        // a setter here; the other dialog injectors in this package call the same helper.
        BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectImageLoader(DealRecommendationModal instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
