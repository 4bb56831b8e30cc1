/*
 * Fills a RewardsFragment's injected fields from five providers. injectMembers first sets the
 * screen tracker and user notifier through BaseInjectionFragment_MembersInjector. It then writes
 * the presenter, image loader and dialog assistant straight into the fragment's fields. Every
 * injectMembers call calls get() on each provider, so whether a field gets a shared or a fresh
 * object depends on that provider's scope.
 */
package com.sollavel.android.checkout.confirmation.rewards;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<RewardsContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DialogAssistant> dialogAssistantProvider;

  /**
   * Only the providers are stored here. No dependency is resolved until injectMembers runs.
   */
  public RewardsFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<RewardsContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DialogAssistant> dialogAssistantProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.dialogAssistantProvider = dialogAssistantProvider;
  }

  /**
   * Static factory that returns a new injector, taking the providers in the same order as the
   * constructor.
   */
  public static MembersInjector<RewardsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<RewardsContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DialogAssistant> dialogAssistantProvider) {
    return new RewardsFragment_MembersInjector(
        screenTrackerProvider,
        userNotifierProvider,
        presenterProvider,
        imageLoaderProvider,
        dialogAssistantProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(
        instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    // These direct writes work because presenter, imageLoader and dialogAssistant have package
    // access in RewardsFragment, which is in this same package.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.dialogAssistant = dialogAssistantProvider.get();
  }

  /**
   * Each static inject method sets a single field from a value the caller already holds, without
   * using any provider.
   */
  public static void injectPresenter(
      RewardsFragment instance, RewardsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(
      RewardsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDialogAssistant(
      RewardsFragment instance, DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }
}
