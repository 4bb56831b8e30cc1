package com.sollavel.android.payment.google;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.WalletConstants;
import com.sollavel.android.BuildConfig;
import com.sollavel.android.rx.ComputationThreadScheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.ReplaySubject;

import timber.log.Timber;

/**
 * Checks whether the device is ready to pay with Google Pay.
 */
public class PayWithGoogleInitializer {
  private final PaymentsClient paymentsClient;
  private final ComputationThreadScheduler computationThreadScheduler;

  @Inject
  public PayWithGoogleInitializer(final PaymentsClient paymentsClient,
                                  final ComputationThreadScheduler computationThreadScheduler) {
    this.paymentsClient = paymentsClient;
    this.computationThreadScheduler = computationThreadScheduler;
  }

  /**
   * Logging hook used as a method reference in isReadyToPay; it has no other effect.
   */
  public static void onReadyToPayChecked(final Boolean readyToPay) {
    Timber.i("Ready to pay check completed, ready to pay: %s", readyToPay);
  }

  /**
   * The error is ignored, so any failure or timeout counts as not ready.
   */
  public static Boolean readyToPayErrorResult(final Throwable e) {
    return Boolean.FALSE;
  }

  /**
   * @return An {@link IsReadyToPayRequest} to check if the user can make a payment using the device.
   */
  private IsReadyToPayRequest getIsReadyToPayRequest() {
    return IsReadyToPayRequest.newBuilder()
        .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
        .build();
  }

  /**
   * Handles checking the device to find out if a user can make a payment using Google Pay.
   *
   * @return an Observable that emits the results of the ready to pay check for Google Pay.
   */
  public Observable<Boolean> isReadyToPay() {
    final ReplaySubject<Boolean> isReadyToPay = ReplaySubject.create();

    final Task<Boolean> googlePayReadyTask = paymentsClient.isReadyToPay(getIsReadyToPayRequest());
    googlePayReadyTask.addOnCompleteListener(t -> {
      try {
        // Boolean.TRUE.equals makes a null result count as not ready.
        isReadyToPay.onNext(Boolean.TRUE.equals(t.getResult(ApiException.class)));
      } catch (final ApiException exception) {
        // Forwarded as an error, which the chain below turns into FALSE.
        isReadyToPay.onError(exception);
      }
    });

    // Any error, including the timeout of GOOGLE_PAY_TIMEOUT seconds, is logged and then mapped to
    // FALSE; doOnNext sits before that step, so only real answers are logged, and first() ends the
    // stream after one value.
    return isReadyToPay
        .timeout(BuildConfig.GOOGLE_PAY_TIMEOUT, TimeUnit.SECONDS, computationThreadScheduler.getScheduler())
        .doOnNext(PayWithGoogleInitializer::onReadyToPayChecked)
        .doOnError(e -> Timber
            .w("Exception occurred when checking if Google Pay is ready to pay", e))
        .onErrorReturn(PayWithGoogleInitializer::readyToPayErrorResult)
        .first();
  }
}
