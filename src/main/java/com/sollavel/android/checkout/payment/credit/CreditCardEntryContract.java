/*
 * Pairs the credit card entry screen's view and presenter interfaces, so each side talks to the
 * other only through these calls.
 */
package com.sollavel.android.checkout.payment.credit;

import com.sollavel.android.account.payment.CreditCardInformation;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.payment.CreditCardErrorView;

public interface CreditCardEntryContract {

    interface View extends MvpView<Presenter>, CreditCardErrorView {

        void scrollToFirstError();

        void hideSaveCardCheckbox();

        /**
         * Receives the validated card and the save-with-purchase flag the view passed into
         * formComplete.
         */
        void finishSuccessfully(CreditCardInformation creditCardInformation, boolean saveWithPurchase);

        void showSavedCardRemovedAlert();
    }

    interface Presenter extends MvpPresenter<View> {

        void creditCardDetailsChanged(CreditCardInformation creditCardInformation);

        void formComplete(boolean saveWithPurchase);
    }
}
