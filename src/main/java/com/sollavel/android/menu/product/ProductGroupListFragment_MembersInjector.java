/*
 * Fills a ProductGroupListFragment's injected fields from seven providers, asking each provider
 * for one value every time injectMembers runs. Fields of the fragment's parent types are set
 * first, through BaseInjectionFragment_MembersInjector and MenuTabFragment_MembersInjector. The
 * fragment's own presenter, image loader and calorie formatter are set after them, through the
 * static inject methods below. Two ScreenTracker providers are held: one value goes to
 * BaseInjectionFragment_MembersInjector.injectScreenTracker and the other to
 * MenuTabFragment_MembersInjector.injectScreenTracker.
 */
package com.sollavel.android.menu.product;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.menu.nutrition.CalorieFormatter;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProductGroupListFragment_MembersInjector implements MembersInjector<ProductGroupListFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  /**
   * Supplies the ScreenTracker passed to MenuTabFragment_MembersInjector, while
   * screenTrackerProvider supplies the BaseInjectionFragment one, so the constructor's argument
   * order alone decides which is which.
   */
  private final Provider<ScreenTracker> screenTrackerProvider2;

  private final Provider<ProductGroupListContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CalorieFormatter> calorieFormatterProvider;

  public ProductGroupListFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> screenTrackerProvider2,
      Provider<ProductGroupListContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CalorieFormatter> calorieFormatterProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.screenTrackerProvider2 = screenTrackerProvider2;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.calorieFormatterProvider = calorieFormatterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. Both ScreenTracker providers have
   * the same type, so passing them in the wrong order still compiles but swaps which parent field
   * each one fills.
   */
  public static MembersInjector<ProductGroupListFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> screenTrackerProvider2,
      Provider<ProductGroupListContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CalorieFormatter> calorieFormatterProvider) {
    return new ProductGroupListFragment_MembersInjector(screenTrackerProvider, userNotifierProvider,
        menuEventFactoryProvider, screenTrackerProvider2, presenterProvider, imageLoaderProvider,
        calorieFormatterProvider);
  }

  /**
   * Parent-type fields are set before the fragment's own fields. Each provider's get() is called
   * exactly once per call, so injecting the same fragment twice asks every provider again.
   */
  @Override
  public void injectMembers(ProductGroupListFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    MenuTabFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider2.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCalorieFormatter(instance, calorieFormatterProvider.get());
  }

  /**
   * These static setters write straight into the fragment's fields, so those fields must be
   * visible from this package. Each setter can also be called on its own to set one dependency.
   */
  public static void injectPresenter(ProductGroupListFragment instance,
      ProductGroupListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(ProductGroupListFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCalorieFormatter(ProductGroupListFragment instance,
      CalorieFormatter calorieFormatter) {
    instance.calorieFormatter = calorieFormatter;
  }
}
