/*
 * Declares the presenter and view pair for the loyalty screen. The presenter reacts to
 * redeem-code, sign-up and FAQ actions and loads history pages, while the view switches between
 * guest and loyalty layouts and shows the balance, history, EAM entries, offers and error states.
 */
package com.sollavel.android.menu;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance;
import com.sollavel.android.service.model.v4.LoyaltyHistoryResponse;
import com.sollavel.android.service.model.v4.Offer;

import java.util.List;

import rx.Subscription;

public interface LoyaltyContract {
    interface Presenter extends MvpPresenter<View> {
        void redeemCodeClicked();
        void launchSignUp(String fromScreen);


        void frequentlyAskedQuestionsClicked();

        /**
         * Returns the Subscription for the page request, so the caller can unsubscribe it if the
         * screen goes away before the result arrives.
         */
        Subscription retrieveHistory(int pageNum);
    }

    interface View extends MvpView<Presenter> {
        void launchSignUp(String fromScreen);
        void showRewards(CustomResponseAccountBalance balance, int amountUntilNext);
        void showHistory(LoyaltyHistoryResponse history);
        void showEAM(List<EamModel> eamModel);
        void showOffers(List<Offer> offers);
        void showGuestUserView();
        void hideOffers();
        void showLoyaltyUserView();
        void showRewardsBalanceProgress();
        void hideRewardsBalanceProgress();
        void showRewardsBalanceError();
        void showFrequentlyAskedQuestions(String url);
        void showRedeemCode();

        void showFailedPage(int errorReason);
    }
}
