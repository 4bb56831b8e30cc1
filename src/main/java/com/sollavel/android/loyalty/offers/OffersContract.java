/*
 * Declares both sides of the offers screen. The View is driven by the presenter to show the list
 * or the empty state, the count, dialogs, toasts and the deal-builder launches. The Presenter is
 * called by the view with the initial offers, on back press, on dialog accept and after an
 * activity result.
 */
package com.sollavel.android.loyalty.offers;

import com.sollavel.android.cart.CartUpdateViewer;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.service.model.v4.Offer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OffersContract {
    interface View extends MvpView<Presenter>, CartUpdateViewer {
        void showOffers(@NotNull List<Offer> offers);

        void showNoOffers();

        void closeOffers();

        void redeemOffer(long dealId, @NotNull String vendorRewardId);

        void replaceOffer(long dealId, @NotNull String vendorRewardId, @NotNull String shopCartIdToReplace);

        void setSelectedOffer(@NotNull Offer selectedOffer);

        void startProgressIndicator();

        void showReplaceOfferNotification(@NotNull Offer selectedOffer);

        /**
         * size is the number that OffersActivity puts into the toolbar title.
         */
        void showOfferCount(int size);

        void closeForSuccess();

        void closeForSuccessfullyUpdated();

        void showEmptyDealMessage();
    }

    interface Presenter extends MvpPresenter<View> {
        void initOffers(@NotNull List<Offer> offersList);

        void trackOfferModelClosed();

        void offerSelected(@NotNull Offer offer);

        void replaceOffer(@NotNull Offer offer);

        void updateAppliedOffer();
    }
}
