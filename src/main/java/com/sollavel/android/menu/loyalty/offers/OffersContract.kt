/*
 * Defines the MVP pair for the offers screen. The Presenter receives the offer list, row taps and
 * a confirmed replacement. It drives the View, which switches between list, empty and error
 * states, shows progress and notifications, and launches the deal builder to redeem or replace an
 * offer.
 */
package com.sollavel.android.menu.loyalty.offers

import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.service.model.v4.Offer

interface OffersContract {

    interface Presenter : MvpPresenter<View> {

        fun sendOffers(offers: List<Offer>?)

        fun offerSelected(offer: Offer)

        fun updateAppliedOffer()

        fun replaceOffer(offer: Offer)
    }

    interface View : MvpView<Presenter>, CartUpdateViewer {

        fun redeemOffer(dealId: Long, vendorRewardId: String)

        fun closeForSuccess()

        fun closeForSuccessfullyUpdated()

        fun replaceOffer(dealId: Long, vendorRewardId: String, shopCartIdToReplace: String)

        fun showEmptyDealMessage()

        fun showError()

        fun showNoOffers()

        fun showOfferHistoryButton()

        fun hideOfferHistoryButton()

        /**
         * When offerAppliedToCart is left at its null default, no row is marked selected, so every
         * row stays tappable.
         */
        fun showOffers(offers: List<Offer>, offerAppliedToCart: Offer? = null)

        fun showReplaceOfferNotification(clickedOffer: Offer)

        fun startProgressIndicator()
    }
}
