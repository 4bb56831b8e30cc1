/*
 * Defines the contract between the home screen and its presenter. The View builds the screen's
 * sections, shows rewards, check-in, tracking, reorder and recommendation content, and opens the
 * sign-in, sign-up and rewards screens. The Presenter gets the user's taps back from the View.
 * Both build on the MvpView and MvpPresenter base types.
 */
package com.sollavel.android.home

import com.sollavel.android.menu.DUPUCheckInModel
import com.sollavel.android.menu.EamModel
import com.sollavel.android.menu.MessageComponentModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.pastorders.PastOrderRowData
import com.sollavel.android.service.model.v1.personalization.ProductSuggestionModel

interface HomeContract {
    interface View : MvpView<Presenter> {
        /**
         * Takes the loyalty meter values: progress, the points-away text, the points threshold,
         * the current points and the banked rewards text.
         */
        fun showRewardsInfo(
            progress: Int,
            pointsAwayText: String,
            pointsThreshold: Int,
            points: Int,
            bankedRewards: String
        )

        fun removeDUPUView()
        fun showEAMItems(list: List<EamModel>)
        fun createRecentlyViewedLayout()
        fun createMessageComponent(mcData: MessageComponentModel)
        fun createRecommendedLayout()
        fun createElementsLayout()
        fun createNewPopularLayout()
        fun createPapaTrackLayout()
        fun createReOrderLayout()
        fun createCurbsideCheckinLayout()
        fun createFavoritesLayout()
        /**
         * Removes the views built by the create methods so the screen can be built again.
         */
        fun clearViews()
        fun hideRewardsView()
        fun createLoyaltyUserLayout()

        fun launchRewardsView()
        fun showGuestUserView()

        fun launchSignUpPage()
        fun launchSignInPage()

        fun showDUPUCheckin(dupuCheckInModel: DUPUCheckInModel)
        fun showSuccessfulDUPUCheckin()

        /**
         * Takes the card ID and whether the tracking lookup succeeded.
         */
        fun showPapaTrack(cardID: String, isSuccess: Boolean)
        fun showReorderYourLast(reorderPastOrderRowData: PastOrderRowData)
        fun showRecommendedList(productSuggestionList: List<ProductSuggestionModel>)
        /**
         * Registers the scroll handling that decides which video on the screen should play.
         */
        fun setScrollChangeListenerTOPlayTheFocusedVideo()
        fun createHerosLayout()
    }

    /**
     * Receives the View's tap callbacks for rewards, tracking, reorder, login, sign-up, tipping
     * and dismissing the check-in view.
     */
    interface Presenter : MvpPresenter<View> {
        fun onRewardsViewClicked()
        fun trackMyPizzaSelected()
        fun reorderYourLastSelected()
        fun onLoginButtonClicked()
        fun onSignUpButtonClicked()
        fun postTipSelected()
        fun removeDUPUView()
    }
}
