/*
 * Turns the three rating answers into view and model calls; where a choice is recorded, the view
 * acts first and the model records it afterwards.
 */
package com.sollavel.android.checkout.confirmation.ratings;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.SubscriptionManager;

public class AppRatingPresenter extends BasePresenter<AppRatingContract.View> implements AppRatingContract.Presenter {

  private final AppRatingModel appRatingModel;

  public AppRatingPresenter(SubscriptionManager subscriptionManager, AppRatingModel appRatingModel) {
    super(subscriptionManager);
    this.appRatingModel = appRatingModel;
  }

  @Override
  public void neverPromptRatingsAgain() {
    getView().dismiss();
    appRatingModel.setNeverPromptRatingsAgain();
  }

  @Override
  public void rateAppLater() {
    getView().dismiss();
  }

  @Override
  public void rateAppNow() {
    getView().launchAppRating();
    appRatingModel.setAppRated();
  }

}
