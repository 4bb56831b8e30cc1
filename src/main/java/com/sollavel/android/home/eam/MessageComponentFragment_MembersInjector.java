/*
 * Injects a MessageComponentFragment from six providers, in the same order and shape as the
 * HomeEam fragment's injector. A call to injectMembers gets one value from each provider. It hands
 * the first four to the BaseInjectionFragment and MenuTabFragment injectors, then sets the
 * MessageComponent presenter and the image loader through this class's static setters. Those
 * setters can also be called alone to place a single field.
 */
package com.sollavel.android.home.eam;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageComponentFragment_MembersInjector implements MembersInjector<MessageComponentFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  /**
   * Separate ScreenTracker provider for the MenuTabFragment field. It shares a type with
   * screenTrackerProvider, so a swap in the constructor arguments goes unnoticed by the compiler.
   */
  private final Provider<ScreenTracker> menuScreenTrackerProvider;

  private final Provider<MessageComponentContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MessageComponentFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> menuScreenTrackerProvider,
      Provider<MessageComponentContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.menuScreenTrackerProvider = menuScreenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static equivalent of the constructor, and the argument order must match it, above all for the
   * two ScreenTracker providers.
   */
  public static MembersInjector<MessageComponentFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> menuScreenTrackerProvider,
      Provider<MessageComponentContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MessageComponentFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, menuScreenTrackerProvider, presenterProvider, imageLoaderProvider);
  }

  /**
   * Direct field writes, so imageLoader and presenter in MessageComponentFragment must not be
   * private.
   */
  public static void injectImageLoader(MessageComponentFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(MessageComponentFragment instance,
      MessageComponentContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(MessageComponentFragment instance) {
    // Inherited fields are filled before the fragment's own, each from exactly one get() call per
    // injection. Whether instances are shared is decided by the provider bindings.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    MenuTabFragment_MembersInjector.injectScreenTracker(instance, menuScreenTrackerProvider.get());
    // The presenter comes from MessageComponentContract, not from the HomeEam contract used by the
    // similar injector.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
