/*
 * Starts a Google Pay payment sheet for an order total. launch asks the injected provider for a
 * payment request built from the total, then hands the resulting load task to the activity. The
 * activity's result handler must recognise the same request code.
 */
package com.sollavel.android.checkout.payment.google;

import android.app.Activity;

import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.sollavel.android.payment.google.PaymentDataRequestProvider;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class PayWithGoogleLauncher {
    private final PaymentsClient paymentsClient;
    private final PaymentDataRequestProvider paymentDataRequestProvider;

    public final void launch(BigDecimal grandTotal, Activity activity, int requestCode) {
        Intrinsics.checkNotNullParameter(grandTotal, "grandTotal");
        Intrinsics.checkNotNullParameter(activity, "activity");
        final PaymentDataRequest paymentDataRequest =
                paymentDataRequestProvider.createPaymentDataRequest(grandTotal);
        // If the provider returns null, the call ends silently, and the activity never receives a
        // result for requestCode.
        if (paymentDataRequest != null) {
            // The helper delivers the task's outcome to the activity's onActivityResult under
            // requestCode.
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(paymentDataRequest), activity, requestCode);
        }
    }

    public PayWithGoogleLauncher(PaymentsClient paymentsClient,
    PaymentDataRequestProvider paymentDataRequestProvider) {
        // Both collaborators are checked when the object is built; a null argument throws a
        // NullPointerException naming that parameter.
        Intrinsics.checkNotNullParameter(paymentsClient, "paymentsClient");
        Intrinsics.checkNotNullParameter(paymentDataRequestProvider, "paymentDataRequestProvider");
        this.paymentsClient = paymentsClient;
        this.paymentDataRequestProvider = paymentDataRequestProvider;
    }
}
