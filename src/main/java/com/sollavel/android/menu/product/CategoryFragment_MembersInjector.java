package com.sollavel.android.menu.product;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.nutrition.CalorieFormatter;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger injector for CategoryFragment. It writes the fields directly, so they must stay visible
 * to this package.
 */
public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
    private final Provider<CalorieFormatter> calorieFormatterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<CategoryContract.Presenter> presenterProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;

    /**
     * Parameter order is screen tracker, notifier, presenter, image loader, calorie formatter.
     * This differs from the field order, so create must be called in this order.
     */
    public CategoryFragment_MembersInjector(Provider<ScreenTracker> provider, Provider<UserNotifier> provider2, Provider<CategoryContract.Presenter> provider3, Provider<ImageLoader> provider4, Provider<CalorieFormatter> provider5) {
        this.screenTrackerProvider = provider;
        this.userNotifierProvider = provider2;
        this.presenterProvider = provider3;
        this.imageLoaderProvider = provider4;
        this.calorieFormatterProvider = provider5;
    }

    public static MembersInjector<CategoryFragment> create(Provider<ScreenTracker> provider, Provider<UserNotifier> provider2, Provider<CategoryContract.Presenter> provider3, Provider<ImageLoader> provider4, Provider<CalorieFormatter> provider5) {
        return new CategoryFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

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
     * Base-fragment fields are set first through the base injector, then this fragment's own
     * fields. Each provider is asked once per injection.
     */
    public void injectMembers(CategoryFragment categoryFragment) {
        BaseInjectionFragment_MembersInjector.injectScreenTracker(categoryFragment, this.screenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(categoryFragment, this.userNotifierProvider.get());
        injectPresenter(categoryFragment, this.presenterProvider.get());
        injectImageLoader(categoryFragment, this.imageLoaderProvider.get());
        injectCalorieFormatter(categoryFragment, this.calorieFormatterProvider.get());
    }
}
