/*
 * Pairs the payment screen's view and presenter interfaces. The presenter receives form data, save
 * and delete requests and the card to edit. The view exposes the display calls the presenter
 * drives, including the per-field errors inherited from CreditCardErrorView.
 */
package com.sollavel.android.account.payment;

import com.sollavel.android.customer.CreditCard;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.payment.CreditCardErrorView;

public interface AddPaymentMethodContract {
    interface View extends MvpView<Presenter>, CreditCardErrorView {

        void reportError(String errorMessage);

        void showEditCreditCardInfo(String cardId, String lastFour, String cardholderName, String expirationDate,
                String postalCode, String brand);

        void showEditCardTitle();

        void returnToProfile();

        void showEditSaveButtonText();

        void hideProgress();

        void showProgress();

        void highlightFirstError();

        void showGenericError();

        void showSuccessToast();

        void showSavedCardRemovedAlert();
    }

    interface Presenter extends MvpPresenter<View> {
        void setCardInformation(CreditCardInformation cardInformation);

        void complete();

        /**
         * Also takes the origin flag, which the activity reads again from its intent when choosing
         * title and button text.
         */
        void setEditableCard(CreditCard editableCard, boolean launchedFromAccount);

        void deleteCard();
    }
}
