package com.sollavel.android.bottombar.home.specialstab

import com.sollavel.android.menu.MessageComponentModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.store.Special

/**
 * This is the contract between the specials tab screen and its presenter. DealInfo items flow from
 * the presenter to the view through displaySpecials.
 */
interface HomeSpecialsTabContract {
    /**
     * Either list passed to displaySpecials may be null, as may the upsell and message component.
     */
    interface View : MvpView<Presenter> {

        /**
         * Sends out an update that the specials images and texts have changed
         */
        fun refreshView()

        /**
         * Displays deals on the screen.
         * @param primaryDeals - featured deals on the home screen
         * @param secondaryDeals - deals shown on the specials tab
         */
        fun displaySpecials(primaryDeals: List<DealInfo>, secondaryDeals: List<DealInfo>, upsellDealInfo: UpsellDealInfo, messageComponent: MessageComponentModel?)

        /**
         * Displays the Deal Builder with given deal id
         * @param dealId -           deal id of the deal
         */
        fun launchDealBuilder(dealId: Long)

        /**
         * Opens given url.
         * @param url
         */
        fun launchUrl(url: String)

        /**
         * Display given message to the user
         * @param msg
         */
        fun showUserPrompt(msg: String)

        /**
         * Get deal id and deal action
         * @return deal id and deal action
         */
        fun getDealIdAndDealAction(): Pair<Long, HomeSpecialsTabFragment.DealAction>?

        /**
         * Opens deal recommendation screen.
         */
        fun launchDealRecommendation(special: Special)

        /**
         * Display error screen with generic deal error message
         */
        fun showDealError()

        /**
         * From the list of currently available tabs, set up accordingly tab layout in header
         */
        fun setupTabsInTabLayout()

        /**
         * The id is the same Long as DealInfo.dealId.
         */
        fun scrollToDeal(dealId: Long)
    }

    /**
     * HomeDealInfoRenderer calls this directly. promptUser runs for deals that carry a mismatched
     * order type message. dealSelected runs after promo loadDeal, for non-party deals only.
     * isLoyaltyUser runs on every render of an EAM-tagged deal.
     */
    interface Presenter : MvpPresenter<View> {

        /**
         * Loads a call to action link.
         * @param url call to action url to be loaded
         */
        fun loadCallToActionLink(url: String)

        /**
         * Sends a call to action analytics event.
         * @param ctaTitle required callToActionTitle to send the event with
         */
        fun sendCallToActionEvent(ctaTitle: String)

        /**
         * Shows a modal with a given prompt message
         * @param promptMsg message to display in a popup modal
         */
        fun promptUser(promptMsg: String)

        /**
         * Called when a deal is selected.
         */
        fun dealSelected(listItem: DealInfo)

        /**
         * Checks if a user is a loyalty user.
         */
        fun isLoyaltyUser(): Boolean
    }
}
