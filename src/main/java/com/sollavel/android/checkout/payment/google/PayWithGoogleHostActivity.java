/*
 * Hosts the Google Pay sheet during checkout. The caller passes the grand total, and once the
 * activity is created it hands that total to the presenter, which asks this view to launch the
 * payment flow. The sheet's result comes back through onActivityResult and is parsed into payment
 * and customer data. That data is routed through the presenter and returned to the caller with
 * RESULT_OK. Any other outcome finishes the activity without setting a result.
 */
package com.sollavel.android.checkout.payment.google;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.checkout.wallet.ParcelableCustomerInformation;
import com.sollavel.android.payment.google.GooglePayInfo;

import java.math.BigDecimal;

import javax.inject.Inject;

public class PayWithGoogleHostActivity
        extends BaseInjectionActivity<PayWithGoogleHostContract.Presenter>
        implements PayWithGoogleHostContract.View {

    private static final String GRAND_TOTAL = "grand_total";

    /**
     * Request code passed to launch. onActivityResult accepts a result only when it comes back
     * with this same code.
     */
    static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 1331;
    public static final String GOOGLE_PAYMENT_DATA = "google_payment_data";
    public static final String GOOGLE_CUSTOMER_DATA = "google_customer_data";

    @Inject
    PayWithGoogleHostContract.Presenter presenter;

    @Inject
    PayWithGoogleAPI payWithGoogleAPI;

    @Inject
    PayWithGoogleIntentParser intentParser;

    /**
     * Builds the launch Intent. BigDecimal is Serializable, so it travels as a Serializable extra
     * and is read back under the same key in onPostCreate.
     */
    public static Intent getIntent(Context context, BigDecimal grandTotal) {
        Intent activityIntent = new Intent(context, PayWithGoogleHostActivity.class);
        activityIntent.putExtra(GRAND_TOTAL, grandTotal);
        return activityIntent;
    }

    @Override
    public String findBridgeFragmentTagName() {
        return getClass().getName();
    }

    @Override
    public void startPayWithGoogle(BigDecimal grandTotal) {
        payWithGoogleAPI.launch(grandTotal, this, LOAD_PAYMENT_DATA_REQUEST_CODE);
    }

    @Override
    public void finishWithGooglePayment(GooglePaymentInformation googlePaymentInformation, ParcelableCustomerInformation customerInformation) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(GOOGLE_PAYMENT_DATA, googlePaymentInformation);
        resultIntent.putExtra(GOOGLE_CUSTOMER_DATA, customerInformation);
        setResult(RESULT_OK, resultIntent);
        finishWithTransition();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // getIntent() here is Activity's own no-argument method returning the launching Intent,
        // not the static builder above. A missing extra yields a null total.
        presenter.setData((BigDecimal) getIntent().getSerializableExtra(GRAND_TOTAL));
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public PayWithGoogleHostContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.empty);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Any other request code, a non-OK result, or unparseable data ends the activity without
        // setResult. The caller then sees Android's default cancelled result.
        if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE && resultCode == RESULT_OK) {
            GooglePayInfo googlePayInfo = intentParser.parsePaymentData(intent);
            if (googlePayInfo != null) {
                presenter.googlePaymentResultReceived(googlePayInfo.getGooglePaymentInformation(),
                        googlePayInfo.getParcelableCustomerInformation());
            } else {
                finishWithTransition();
            }
        } else {
            finishWithTransition();
        }
    }

    private void finishWithTransition() {
        finishAfterTransition();
    }
}
