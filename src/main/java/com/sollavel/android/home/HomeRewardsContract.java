/*
 * Pairs the home rewards view with its presenter. The presenter repeats the view's show, hide and
 * showRewards calls so it can forward them, and adds three click handlers that decide which screen
 * the view launches.
 */
package com.sollavel.android.home;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface HomeRewardsContract {
  interface View extends MvpView<Presenter> {
    void showLoyaltyUserView();

    void showGuestUserView();

    void hideRewardsView();

    /**
     * The same four values pass unchanged from the presenter to the view.
     */
    void showRewards(int formattedTotalPoints, String pointsAwayText, int currentBarValue, int maxBarValue);

    void launchRewardsView();

    void launchSignInPage();

    void launchSignUpPage();
  }

  interface Presenter extends MvpPresenter<View> {
    void showGuestUserView();

    void showLoyaltyUserView();

    void showRewards(int formattedTotalPoints, String pointsAwayText, int currentBarValue, int maxBarValue);

    void hideRewardsView();

    void onRewardsViewClicked();

    void onLoginButtonClicked();

    void onSignUpButtonClicked();
  }
}
