/*
 * Relays both presenter calls straight to the view, with no state or checks. setData makes the
 * view launch the payment flow, and a received result makes the view finish with it. Each call
 * goes through getView(), so it relies on a view being attached when these run.
 */
package com.sollavel.android.checkout.payment.google;

import com.sollavel.android.checkout.wallet.ParcelableCustomerInformation;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.SubscriptionManager;

import java.math.BigDecimal;

public class PayWithGoogleHostPresenter extends BasePresenter<PayWithGoogleHostContract.View>
        implements PayWithGoogleHostContract.Presenter {
    public PayWithGoogleHostPresenter(SubscriptionManager subscriptionManager) {
        super(subscriptionManager);
    }

    @Override
    public void setData(BigDecimal grandTotal) {
        getView().startPayWithGoogle(grandTotal);
    }

    @Override
    public void googlePaymentResultReceived(GooglePaymentInformation googlePaymentInformation, ParcelableCustomerInformation customerInformation) {
        getView().finishWithGooglePayment(googlePaymentInformation, customerInformation);
    }
}
