/*
 * Forwards home rewards events to the view and decides two of them from the current customer. Each
 * view call is guarded by a null check on getView, so calls made while no view is attached are
 * dropped. viewVisible switches to the guest layout for guest users. onRewardsViewClicked logs and
 * launches the rewards screen only for loyalty users, while login and sign-up clicks always log
 * and launch. The Intrinsics checks throw on null arguments or a null customer model.
 */
package com.sollavel.android.home;

import kotlin.jvm.internal.Intrinsics;

import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.SubscriptionManager;

public final class HomeRewardsPresenter extends BasePresenter<HomeRewardsContract.View>
    implements HomeRewardsContract.Presenter {
  private final CustomerRepository customerRepository;
  private final HomeScreenAnalytics analytics;

  public HomeRewardsPresenter(
      SubscriptionManager subscriptionManager,
      CustomerRepository customerRepository,
      HomeScreenAnalytics analytics) {
    super(subscriptionManager);

    // The checks run after super(...) because that call must come first, so a null
    // subscriptionManager reaches BasePresenter before it is rejected.
    Intrinsics.checkNotNullParameter(subscriptionManager, "subscriptionManager");
    Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
    Intrinsics.checkNotNullParameter(analytics, "analytics");

    this.customerRepository = customerRepository;
    this.analytics = analytics;
  }

  @Override public void viewVisible() {
    // For a non-guest customer nothing is shown here; the loyalty view appears only when
    // showLoyaltyUserView is called.
    super.viewVisible();

    CustomerModel currentCustomerModel = customerRepository.getCurrentCustomerModel();
    Intrinsics.checkNotNullExpressionValue(currentCustomerModel, "customerRepository.currentCustomerModel");
    if (currentCustomerModel.isGuestUser()) {
      HomeRewardsContract.View view = getView();
      if (view != null) {
        view.showGuestUserView();
      }
    }
  }

  @Override public void showLoyaltyUserView() {
    HomeRewardsContract.View view = getView();
    if (view != null) {
      view.showLoyaltyUserView();
    }
  }

  @Override public void showGuestUserView() {
    HomeRewardsContract.View view = getView();
    if (view != null) {
      view.showGuestUserView();
    }
  }

  @Override
  public void showRewards(int formattedTotalPoints, String pointsAwayText, int currentBarValue, int maxBarValue) {
    // Only the text is checked for null. The int values pass through unchanged.
    Intrinsics.checkNotNullParameter(pointsAwayText, "pointsAwayText");

    HomeRewardsContract.View view = getView();
    if (view != null) {
      view.showRewards(formattedTotalPoints, pointsAwayText, currentBarValue, maxBarValue);
    }
  }

  @Override public void hideRewardsView() {
    HomeRewardsContract.View view = getView();
    if (view != null) {
      view.hideRewardsView();
    }
  }

  @Override public void onRewardsViewClicked() {
    CustomerModel currentCustomerModel = customerRepository.getCurrentCustomerModel();
    Intrinsics.checkNotNullExpressionValue(currentCustomerModel, "customerRepository.currentCustomerModel");
    // A non-loyalty customer tapping the meter gets no analytics event and no navigation.
    if (currentCustomerModel.isLoyaltyUser()) {
      analytics.trackOnHomeRewardsViewClicked("taps loyalty meter");

      HomeRewardsContract.View view = getView();
      if (view != null) {
        view.launchRewardsView();
      }
    }
  }

  @Override public void onLoginButtonClicked() {
    // The click is logged before the view check, so it is tracked even when no view is attached.
    analytics.trackOnHomeRewardsViewClicked("taps on login");

    HomeRewardsContract.View view = getView();
    if (view != null) {
      view.launchSignInPage();
    }
  }

  @Override public void onSignUpButtonClicked() {
    analytics.trackOnHomeRewardsViewClicked("taps on create account");

    HomeRewardsContract.View view = getView();
    if (view != null) {
      view.launchSignUpPage();
    }
  }
}
