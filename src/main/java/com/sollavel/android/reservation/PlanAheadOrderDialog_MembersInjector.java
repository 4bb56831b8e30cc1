/*
 * Fills the injectable fields of a PlanAheadOrderDialog after it is constructed. injectMembers
 * resolves each of the five providers once per call and assigns the results from the base class
 * down: the user notifier through the base dialog fragment's injector, the screen tracker and MVP
 * presenter through the MVP dialog fragment's injector, then the dialog's own presenter and
 * imageLoader fields directly. The static injectPresenter and injectImageLoader helpers set only
 * the dialog's own fields, for callers that already hold the values.
 */
package com.sollavel.android.reservation;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("PMD")
public final class PlanAheadOrderDialog_MembersInjector implements MembersInjector<PlanAheadOrderDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  /**
   * Two providers of the same presenter type are kept: this one feeds the MVP base class's
   * presenter slot, and presenterProvider feeds the dialog's own presenter field, so the two may
   * receive distinct instances unless the provider is scoped.
   */
  private final Provider<PlanAheadOrderContract.Presenter> mvpPresenterProvider;

  private final Provider<PlanAheadOrderContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PlanAheadOrderDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<PlanAheadOrderContract.Presenter> mvpPresenterProvider,
      Provider<PlanAheadOrderContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.mvpPresenterProvider = mvpPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PlanAheadOrderDialog> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<PlanAheadOrderContract.Presenter> mvpPresenterProvider,
      Provider<PlanAheadOrderContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PlanAheadOrderDialog_MembersInjector(
        userNotifierProvider, 
        screenTrackerProvider, 
        mvpPresenterProvider, 
        presenterProvider, 
        imageLoaderProvider);
  }

  @Override
  public void injectMembers(PlanAheadOrderDialog instance) {
    // Base class fields are injected before the subclass's own fields, following the class
    // hierarchy from the base dialog fragment down.
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MvpDialogFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    MvpDialogFragment_MembersInjector.injectPresenter(instance, mvpPresenterProvider.get());
    // These fields are written directly, so they cannot be private in PlanAheadOrderDialog.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(PlanAheadOrderDialog instance,
      PlanAheadOrderContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(PlanAheadOrderDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
