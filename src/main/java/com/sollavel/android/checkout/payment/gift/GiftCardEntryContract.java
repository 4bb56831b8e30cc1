/*
 * Declares the gift card entry screen's contract: the presenter receives raw field text and a
 * completion signal, and answers the view with a string-resource error per field or with the
 * finished card information.
 */
package com.sollavel.android.checkout.payment.gift;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface GiftCardEntryContract {
    interface View extends MvpView<Presenter> {
         /**
          * resId is a string resource id that the view resolves to text itself.
          */
         void showCardNumberError(final int resId);
         void showPinError(final int resId);
         void finishSuccessfully(final GiftCardInformation giftCardInformation);
    }

    interface Presenter extends MvpPresenter<View> {
        void setGiftCardNumber(final String number);
        void setGiftCardPin(final String pin);
        void formComplete();
    }

}
