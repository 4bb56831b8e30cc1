/*
 * Pairs a view and presenter for code entry: submitTapped takes the code as a long, and the view
 * shows progress, then a balance or a failure message.
 */
package com.sollavel.android.loyalty.redeem;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface RedeemRewardsCodeEntryContract {
    interface View extends MvpView<Presenter> {
        void onSuccess(int balance);

        void onFailure(String message);

        void showProgress();

        void hideProgress();
    }

    interface Presenter extends MvpPresenter<View> {
        void submitTapped(long rewardsCode);
    }
}
