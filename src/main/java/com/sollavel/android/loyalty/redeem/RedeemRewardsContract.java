/*
 * Declares the view and presenter pair for redeeming loyalty rewards. The presenter takes three
 * user actions: apply a chosen reward with a variable amount given as text, apply a custom amount
 * given as text, or remove rewards. The view answers with balance and apply progress indicators,
 * the loaded balance, the applied amounts, and a separate error display for each failing action.
 */
package com.sollavel.android.loyalty.redeem;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo;

import java.math.BigDecimal;
import java.util.ArrayList;

public interface RedeemRewardsContract {

    interface View extends MvpView<Presenter> {

        void showBalance(BigDecimal topRewardBalance, ArrayList<BigDecimal> rewards, LoyaltyCartScreenInfo screenInfo);

        void hideBalanceProgress();

        void showError(String message);

        void showRewardsApplied(BigDecimal rewardAmount, BigDecimal rewardCashbackAmount);

        void showErrorRedeemingRewards();

        void showErrorForCustomAmount(int amount);

        void showLoadBalanceError();

        void showBalanceProgress();

        void showErrorRemovingRewards();

        void showApplyProgress();

        void hideApplyProgress();
    }

    interface Presenter extends MvpPresenter<View> {

        void applyRewardsSelected(String selectedRewardId, String variableAmount);

        void applyCustomRewardsSelected(String rewardsAmount);

        void removeRewardsSelected();
    }
}
