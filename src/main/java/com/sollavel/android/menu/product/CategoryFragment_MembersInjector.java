/*
 * Dagger members injector that fills a CategoryFragment's fields from five providers.
 * injectMembers takes one value from each provider and assigns it. The screen tracker and user
 * notifier are set first, through the base fragment's injector. The presenter, image loader and
 * calorie formatter follow, through the static setters here, which write the fragment's fields
 * directly.
 */
package com.sollavel.android.menu.product;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.nutrition.CalorieFormatter;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
    private final Provider<CalorieFormatter> calorieFormatterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<CategoryContract.Presenter> presenterProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;

    /**
     * Parameters come in screen tracker, notifier, presenter, image loader, formatter order, which
     * create mirrors; the fields are declared in a different order.
     */
    public CategoryFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<CategoryContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<CalorieFormatter> calorieFormatterProvider) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.userNotifierProvider = userNotifierProvider;
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.calorieFormatterProvider = calorieFormatterProvider;
    }

    public static MembersInjector<CategoryFragment> create(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<CategoryContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<CalorieFormatter> calorieFormatterProvider) {
        return new CategoryFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, imageLoaderProvider, calorieFormatterProvider);
    }

    /**
     * Each static inject method assigns one field from a given value with no provider involved.
     */
    public static void injectCalorieFormatter(CategoryFragment categoryFragment, CalorieFormatter calorieFormatter) {
        categoryFragment.calorieFormatter = calorieFormatter;
    }

    public static void injectImageLoader(CategoryFragment categoryFragment, ImageLoader imageLoader) {
        categoryFragment.imageLoader = imageLoader;
    }

    public static void injectPresenter(CategoryFragment categoryFragment, CategoryContract.Presenter presenter) {
        categoryFragment.presenter = presenter;
    }

    /**
     * Calls get on every provider once per injection. Base-class fields are set before the
     * fragment's own, so a provider that throws leaves the later fields unset.
     */
    public void injectMembers(CategoryFragment categoryFragment) {
        BaseInjectionFragment_MembersInjector.injectScreenTracker(categoryFragment, this.screenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(categoryFragment, this.userNotifierProvider.get());
        injectPresenter(categoryFragment, this.presenterProvider.get());
        injectImageLoader(categoryFragment, this.imageLoaderProvider.get());
        injectCalorieFormatter(categoryFragment, this.calorieFormatterProvider.get());
    }
}
