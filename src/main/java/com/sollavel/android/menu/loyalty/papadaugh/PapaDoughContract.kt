/*
 * Defines the Papa Dough rewards screen's two sides: the presenter takes account balance data and
 * FAQ taps, and the view shows rewards, shows an error, or opens the FAQ page.
 */
package com.sollavel.android.menu.loyalty.papadaugh

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.service.model.v2.LoyaltyRewardScreenInfo
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance

interface PapaDoughContract {
    interface View : MvpView<Presenter> {
        fun showRewards(accountBalance: CustomResponseAccountBalance, loyaltyRewardsThreshold: Int, loyaltyRewardsScreenInfo: LoyaltyRewardScreenInfo)
        fun showError()
        fun showFrequentlyAskedQuestions(faqUrl: String)
    }

    interface Presenter : MvpPresenter<View> {
        /**
         * A null balance is accepted and leads the view to its error state.
         */
        fun sendData(data: CustomResponseAccountBalance?)
        fun frequentlyAskedQuestionsClicked()
    }
}
