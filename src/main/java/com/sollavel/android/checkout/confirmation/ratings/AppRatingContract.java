/*
 * Declares the two sides of the rating prompt: the view can close itself or open the rating
 * screen, and the presenter takes the user's three answers.
 */
package com.sollavel.android.checkout.confirmation.ratings;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

/**
 * Contract between {@link AppRatingPresenter} and its view
 */
public interface AppRatingContract {

  interface View extends MvpView<Presenter> {

    void dismiss();

    void launchAppRating();
  }

  interface Presenter extends MvpPresenter<View> {

    void neverPromptRatingsAgain();

    void rateAppLater();

    void rateAppNow();
  }
}
