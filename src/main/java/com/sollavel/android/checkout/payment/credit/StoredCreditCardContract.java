/*
 * Defines the stored-card screen's contract: the view opens card entry or editing, returns a
 * chosen card, shows the list, progress and errors, and the presenter decides which of these to
 * call.
 */
package com.sollavel.android.checkout.payment.credit;

import com.sollavel.android.account.payment.CreditCardRenderer;
import com.sollavel.android.customer.CreditCard;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

import java.util.List;

public interface StoredCreditCardContract {

    interface View extends MvpView<Presenter> {
        void startCreditCardEntry(boolean isNewPayment);
        void launchEditCreditCard(CreditCard card);
        void finishWithStoredCard(CreditCard card);

        /**
         * limitReached tells the view that the stored card count has reached the configured
         * maximum; the presenter computes it.
         */
        void showCards(List<CreditCard> storedCards, boolean limitReached);
        void showProgress();
        void hideProgress();
        void reportError(String msg);
        void showGenericError();
        void showCardRemovalConfirmationDialog(CreditCard creditCard);
    }

    /**
     * The card-level callbacks the presenter overrides, such as removal, selection and edit, come
     * from these parent interfaces rather than being declared here.
     */
    interface Presenter extends MvpPresenter<StoredCreditCardContract.View>, CreditCardRenderer.OnCreditCardClickedListener {
        void addNewPayment();
    }
}
