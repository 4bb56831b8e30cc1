/*
 * Declares the paired presenter and view types for promo and deal handling. Presenter lists the
 * actions a promo screen can request, and View lists the dialogs, errors and navigation the
 * presenter can trigger. Each side is typed against the other through MvpPresenter and MvpView.
 * View also extends CartUpdateViewer.
 */
package com.sollavel.android.menu.promo;

import com.sollavel.android.cart.CartUpdateViewer;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.store.MarqueeData;

public interface PromoContract {

    interface Presenter extends MvpPresenter<PromoContract.View> {

        /**
         * PromoDealDialogHandler calls addPromoToCart, applyDeal, replaceCart and signInClicked
         * from its dialog buttons.
         */
        void addPromoToCart();

        void applyDeal( long dealId );

        void checkNotification();

        void lauchDeal();

        void loadDeal( long dealId );

        void loadDealFromParties( long dealId );

        void loadUpsellDeal( long dealId, boolean showDealNotFoundMessage );

        void marqueeSelected( MarqueeData marqueeData, boolean isDeal, boolean isFromCampaign );

        void replaceCart();

        void signInClicked( String promoCode );

        void startPromoCodeDialog( String promoCode );

        void validatePromo( String promoCode );

    }

    interface View extends MvpView<PromoContract.Presenter>, CartUpdateViewer {

        void clearPromoCodeText();

        void launchBrowser( String deeplink );

        void launchProduct( ProductGroup productGroup );

        void launchSignInActivity( String promoCode );

        void showDealBuilder( long dealId, boolean showDealNotFoundMessage );

        void showEmptyDealMessage();

        void showGenericPromoError();

        void showPromoAddedSuccessfully();

        /**
         * dealId is a boxed Long here, unlike the primitive long ids elsewhere in this contract,
         * so it can be null.
         */
        void showPromoDealDialog( Long dealId, String promoURL, String promoCode, String dialogText, boolean populateEntryBox );

        void showPromoDialogWithoutPopulatingEntry( String promoCode );

        /**
         * Same as the one-argument overload but also carries a title and description for the
         * dialog.
         */
        void showPromoDialogWithoutPopulatingEntry( String promoCode, String promoTitle, String promoDescription );

        void showPromoError( String error );

        void showPromoErrorWithTitle( String errorTitle, String error );

        void showPromoSignInDialog( String promoCode, String notificationDealText );

        void showSingleClickDeal( long dealId );

        void showStoreSearchPromoWrongOrderTypeError( String orderTypeName );
    }
}
