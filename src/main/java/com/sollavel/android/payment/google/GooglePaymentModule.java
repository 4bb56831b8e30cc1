/*
 * Builds the Google Pay objects. Wallet options fixed to the production environment feed a
 * PaymentsClient built from the application context, and that client plus a
 * PaymentDataRequestProvider built from the configuration repository form the PayWithGoogleAPI. A
 * separate method supplies the intent parser. The module has no fields, so its methods depend only
 * on their arguments.
 */
package com.sollavel.android.payment.google;

import android.content.Context;

import com.sollavel.android.checkout.payment.google.PayWithGoogleAPI;
import com.sollavel.android.checkout.payment.google.PayWithGoogleIntentParser;
import com.sollavel.android.configuration.ConfigurationRepository;

import javax.inject.Named;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

/**
 * Contains the providers for the necessary instances for the {@link PayWithGoogleAPI}
 */
public class GooglePaymentModule {
  public PaymentDataRequestProvider paymentDataRequestProvider(final ConfigurationRepository configurationRepository) {
    return new PaymentDataRequestProvider(configurationRepository);
  }

  public PayWithGoogleIntentParser providesIntentParser() {
    return new PayWithGoogleIntentParser();
  }

  public PayWithGoogleAPI providesPayWithGoogleLauncher(final PaymentsClient paymentsClient,
                                                        final PaymentDataRequestProvider paymentDataRequestProvider) {
    return new PayWithGoogleAPI(paymentsClient, paymentDataRequestProvider);
  }

  public PaymentsClient providesPaymentsClient(@Named("application_context") final Context context,
                                    final Wallet.WalletOptions walletOptions) {
    return Wallet.getPaymentsClient(context, walletOptions);
  }

  public Wallet.WalletOptions providesWalletOptions() {
    return new Wallet.WalletOptions.Builder()
        .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
        .build();
  }
}
