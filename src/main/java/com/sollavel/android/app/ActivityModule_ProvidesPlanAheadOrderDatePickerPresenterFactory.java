/*
 * Supplies the reservation date and time presenter by wrapping
 * ActivityModule.providesPlanAheadOrderDatePickerPresenter in Dagger's Factory interface. The
 * constructor or create stores the module and four providers. Each get() resolves the subscription
 * manager, reservation repository, time helper and reservation analytics in that order and passes
 * them to the static method. The static method calls the module and rejects a null result before
 * returning it.
 */
package com.sollavel.android.app;

import com.sollavel.android.reservation.ReservationAnalytics;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.reservation.datetime.ReservationDateTimeContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPlanAheadOrderDatePickerPresenterFactory
    implements dagger.internal.Factory<ReservationDateTimeContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  /**
   * TimeHelper has no import because it belongs to this package.
   */
  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<ReservationAnalytics> reservationAnalyticsProvider;

  public ActivityModule_ProvidesPlanAheadOrderDatePickerPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<ReservationAnalytics> reservationAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.timeHelperProvider = timeHelperProvider;
    this.reservationAnalyticsProvider = reservationAnalyticsProvider;
  }

  @Override
  public ReservationDateTimeContract.Presenter get() {
    // All four providers are queried on every call, so each request resolves its own set of
    // dependencies before the module runs.
    return providesPlanAheadOrderDatePickerPresenter(
        module,
        subscriptionManagerProvider.get(),
        reservationRepositoryProvider.get(),
        timeHelperProvider.get(),
        reservationAnalyticsProvider.get());
  }

  public static ActivityModule_ProvidesPlanAheadOrderDatePickerPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<ReservationAnalytics> reservationAnalyticsProvider) {
    return new ActivityModule_ProvidesPlanAheadOrderDatePickerPresenterFactory(
        module,
        subscriptionManagerProvider,
        reservationRepositoryProvider,
        timeHelperProvider,
        reservationAnalyticsProvider);
  }

  /**
   * Shared by get() and by callers holding concrete dependencies, so both go through the same
   * module call and null check.
   */
  public static ReservationDateTimeContract.Presenter providesPlanAheadOrderDatePickerPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      ReservationRepository reservationRepository,
      TimeHelper timeHelper,
      ReservationAnalytics reservationAnalytics) {
    ReservationDateTimeContract.Presenter presenter =
        instance.providesPlanAheadOrderDatePickerPresenter(
            subscriptionManager,
            reservationRepository,
            timeHelper,
            reservationAnalytics);
    // The presenter passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // checkNotNullFromProvides throws NullPointerException on null, so only a non-null presenter
    // gets here.
    return presenter;
  }
}
