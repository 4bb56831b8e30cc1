/*
 * Fills the injectable fields of a PaymentSelectorBottomSheet from seven providers. injectMembers
 * first sets the user notifier, screen tracker and presenter through the static helpers of the
 * dialog fragment base classes, then sets this class's own fields through its static inject
 * methods. Those methods write straight to fields of the bottom sheet, so callers can also use
 * them to set a single field without building an injector.
 */
package com.sollavel.android.checkout.payment;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.checkout.VisaCheckout;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PaymentSelectorBottomSheet_MembersInjector implements MembersInjector<PaymentSelectorBottomSheet> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  /**
   * Feeds the presenter field declared by the MvpDialogFragment base class.
   */
  private final Provider<PaymentSelectorContract.Presenter> presenterProvider;

  /**
   * Feeds the bottom sheet's own presenter field; it has the same Presenter type as
   * presenterProvider but is resolved on its own, so whether both fields hold the same object
   * depends on how the two providers are bound.
   */
  private final Provider<PaymentSelectorContract.Presenter> presenterProvider2;

  private final Provider<PaymentCardRenderer> paymentCardRendererProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<VisaCheckout.Factory> checkoutFactoryProvider;

  public PaymentSelectorBottomSheet_MembersInjector(Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<PaymentSelectorContract.Presenter> presenterProvider,
      Provider<PaymentSelectorContract.Presenter> presenterProvider2,
      Provider<PaymentCardRenderer> paymentCardRendererProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<VisaCheckout.Factory> checkoutFactoryProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
    this.paymentCardRendererProvider = paymentCardRendererProvider;
    this.crashReportingProvider = crashReportingProvider;
    this.checkoutFactoryProvider = checkoutFactoryProvider;
  }

  public static MembersInjector<PaymentSelectorBottomSheet> create(
      Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider,
      Provider<PaymentSelectorContract.Presenter> presenterProvider,
      Provider<PaymentSelectorContract.Presenter> presenterProvider2,
      Provider<PaymentCardRenderer> paymentCardRendererProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<VisaCheckout.Factory> checkoutFactoryProvider) {
    return new PaymentSelectorBottomSheet_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider, presenterProvider2, paymentCardRendererProvider, crashReportingProvider, checkoutFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentSelectorBottomSheet instance) {
    // Base-class fields are set before the subclass fields, and each provider is resolved exactly
    // once per injection.
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MvpDialogFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    MvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Sets the subclass presenter field, separate from the base-class presenter set on the line
    // above.
    injectPresenter(instance, presenterProvider2.get());
    injectPaymentCardRenderer(instance, paymentCardRendererProvider.get());
    injectCrashReporting(instance, crashReportingProvider.get());
    injectCheckoutFactory(instance, checkoutFactoryProvider.get());
  }

  /**
   * Each static inject method assigns its field directly, so the bottom sheet's field must be
   * reachable from this package, and whatever value is passed, null included, is stored as given.
   */
  public static void injectPresenter(PaymentSelectorBottomSheet instance,
      PaymentSelectorContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPaymentCardRenderer(PaymentSelectorBottomSheet instance,
      PaymentCardRenderer paymentCardRenderer) {
    instance.paymentCardRenderer = paymentCardRenderer;
  }

  public static void injectCrashReporting(PaymentSelectorBottomSheet instance,
      CrashReporting crashReporting) {
    instance.crashReporting = crashReporting;
  }

  public static void injectCheckoutFactory(PaymentSelectorBottomSheet instance,
      VisaCheckout.Factory checkoutFactory) {
    instance.checkoutFactory = checkoutFactory;
  }
}
