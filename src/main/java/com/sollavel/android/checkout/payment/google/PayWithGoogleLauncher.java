package com.sollavel.android.checkout.payment.google;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.google.android.gms.wallet.PaymentDataRequest;
import com.sollavel.android.payment.google.PaymentDataRequestProvider;

import java.math.BigDecimal;
import java.util.Objects;

import p2.d_2;

import kotlin.jvm.internal.Intrinsics;

import y3.i_2;

import z3.b_2;
import z3.c_2;
import z3.k_2;

public final class PayWithGoogleLauncher {
    private final c_2 paymentsClient;
    private final PaymentDataRequestProvider paymentDataRequestProvider;

    /**
     * Does nothing when the provider returns no request, so the caller gets no result for this
     * request code.
     */
    public final void launch(BigDecimal grandTotal, Activity activity, int requestCode) {
        Intrinsics.checkNotNullParameter(grandTotal, "grandTotal");
        Intrinsics.checkNotNullParameter(activity, "activity");
        final PaymentDataRequest paymentDataRequest =
                paymentDataRequestProvider.createPaymentDataRequest(grandTotal);
        if (paymentDataRequest != null) {
            d_2 client = paymentsClient;
            Objects.requireNonNull(client);
            i_2 task = client.b(1, new k_2(paymentDataRequest));
            // Register a resolver for the task result and attach a headless fragment that delivers it
            b_2.a_2 resolver = new b_2.a_2<>();
            // The same call id goes into the resolver, the map key, the fragment arguments and the
            // fragment tag. All four must match.
            int callId = resolver.a = b_2.a_2.q.incrementAndGet();
            b_2.a_2.p.put(callId, resolver);
            b_2.a_2.o.postDelayed(resolver, b_2.a);
            task.c(resolver);
            FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
            int resolveCallId = resolver.a;
            Bundle arguments = new Bundle();
            arguments.putInt("resolveCallId", resolveCallId);
            arguments.putInt("requestCode", requestCode);
            arguments.putLong("initializationElapsedRealtime", b_2.b);
            Fragment fragment = new b_2.b_3();
            fragment.setArguments(arguments);
            int tagCallId = resolver.a;
            // The tag ends with the call id, so each launch adds its fragment under its own tag.
            // commit() schedules the add rather than running it inline.
            transaction.add(fragment,
                    new StringBuilder(58).append("com.google.android.gms.wallet.AutoResolveHelper").append(tagCallId)
                            .toString()).commit();
        }
    }

    public PayWithGoogleLauncher(c_2 paymentsClient,
    PaymentDataRequestProvider paymentDataRequestProvider) {
        Intrinsics.checkNotNullParameter(paymentsClient, "paymentsClient");
        Intrinsics.checkNotNullParameter(paymentDataRequestProvider, "paymentDataRequestProvider");
        this.paymentsClient = paymentsClient;
        this.paymentDataRequestProvider = paymentDataRequestProvider;
    }
}
