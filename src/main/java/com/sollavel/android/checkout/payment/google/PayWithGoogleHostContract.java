/*
 * Pairs the view and presenter roles for the Google Pay host screen. The presenter receives the
 * total and the parsed result; the view turns them into launching the payment sheet and finishing
 * with that result.
 */
package com.sollavel.android.checkout.payment.google;

import com.sollavel.android.checkout.wallet.ParcelableCustomerInformation;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

import java.math.BigDecimal;

public interface PayWithGoogleHostContract {
    interface View extends MvpView<Presenter> {
        void startPayWithGoogle(BigDecimal grandTotal);
        void finishWithGooglePayment(GooglePaymentInformation googlePaymentInformation, ParcelableCustomerInformation customerInformation);
    }

    interface Presenter extends MvpPresenter<View> {
        void setData(BigDecimal grandTotal);
        void googlePaymentResultReceived(GooglePaymentInformation googlePaymentInformation, ParcelableCustomerInformation customerInformation);
    }
}
