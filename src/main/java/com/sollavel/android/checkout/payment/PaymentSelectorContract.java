/*
 * Defines both sides of the payment selector screen in an MVP pairing. The View lists payment
 * methods, shows progress, and opens sub-flows such as card selection, gift card entry and Google
 * Pay. The Presenter receives the chosen Payment and the details each sub-flow returns. The View
 * also answers questions the Presenter puts to it, such as curbside or no-contact state, whether
 * Venmo is installed, and which payment categories are invalid.
 */
package com.sollavel.android.checkout.payment;

import com.sollavel.android.account.payment.CreditCardInformation;
import com.sollavel.android.checkout.CustomerInformation;
import com.sollavel.android.checkout.VisaCheckoutView;
import com.sollavel.android.checkout.payment.gift.GiftCardInformation;
import com.sollavel.android.checkout.payment.google.GooglePaymentInformation;
import com.sollavel.android.customer.CreditCard;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.order.CartCheckoutStateListener;
import com.sollavel.android.payment.Payment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public interface PaymentSelectorContract {
    interface View extends MvpView<Presenter>, VisaCheckoutView {

        void startCreditCardSelectionFlow();

        void showProgress();
        void hideProgress();

        void showPaymentMethods(List<Payment> payments);

        void showSignInPrompt(String categoryName);

        boolean isCurbsideSelected();

        boolean isNoContactSelected();

        /**
         * Returns payment category ids; PaymentSelectorPresenter treats a null list as meaning no
         * method is invalid.
         */
        ArrayList<Integer> getInvalidPaymentMethods();

        void showGiftCardEntry();

        void showVisaCheckoutFailure(String visaCheckoutUnavailableMessage);

        boolean isVenmoAppInstalled();

        /**
         * PaymentSelectorPresenter passes the amount still owed, which it gets by handing the cart
         * grand total to the gift card information.
         */
        void launchPayWithGoogle(BigDecimal remainingOrderAmount);

        void dismissAllowingStateLoss();
    }

    interface Presenter extends MvpPresenter<View> {

        /**
         * In PaymentSelectorPresenter both of these queries simply forward to the View.
         */
        boolean isCurbsideSelected();

        boolean isNoContactSelected();

        void setCreditCardInformation(
            CreditCardInformation creditCardInformation,
            boolean saveCardWithPurchase
        );

        void setCartCheckoutStateListener(CartCheckoutStateListener listener);

        void paymentSelected(Payment payment);

        void setStoredCardInformation(CreditCard card);

        void setGiftCardInformation(GiftCardInformation giftCardInformation);

        void setGooglePaymentInformation(GooglePaymentInformation information);

        void setWalletCustomerInformation(CustomerInformation customer);
    }
}
