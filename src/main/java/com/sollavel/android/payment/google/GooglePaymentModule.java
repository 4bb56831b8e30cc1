package com.sollavel.android.payment.google;

import android.content.Context;

import com.sollavel.android.checkout.payment.google.PayWithGoogleAPI;
import com.sollavel.android.checkout.payment.google.PayWithGoogleIntentParser;
import com.sollavel.android.configuration.ConfigurationRepository;

import javax.inject.Named;

import m4.c_2;
import m4.d_2;

/**
 * Contains the providers for the necessary instances for the {@link PayWithGoogleAPI}
 */
public class GooglePaymentModule {
  /**
   * Each method here returns a new object on every call; nothing is cached in the module.
   */
  public PaymentDataRequestProvider paymentDataRequestProvider(final ConfigurationRepository configurationRepository) {
    return new PaymentDataRequestProvider(configurationRepository);
  }

  public PayWithGoogleIntentParser providesIntentParser() {
    return new PayWithGoogleIntentParser();
  }

  /**
   * The launcher uses whatever paymentsClient and request provider the injector passes in.
   */
  public PayWithGoogleAPI providesPayWithGoogleLauncher(final c_2 paymentsClient,
                                                        final PaymentDataRequestProvider paymentDataRequestProvider) {
    return new PayWithGoogleAPI(paymentsClient, paymentDataRequestProvider);
  }

  /**
   * Built from the context named application_context, so the client does not hold an activity.
   */
  public c_2 providesPaymentsClient(@Named("application_context") final Context context,
                                    final d_2.a_2 walletOptions) {
    return new c_2(context, d_2.a, walletOptions, i3.d_2.a_2.c);
  }

  public d_2.a_2 providesWalletOptions() {
    final d_2.a_2.a_3 builder = new d_2.a_2.a_3();
    // Always the production environment, regardless of build type.
    builder.a = com.google.android.gms.wallet.WalletConstants.ENVIRONMENT_PRODUCTION;
    return new d_2.a_2(builder);
  }
}
