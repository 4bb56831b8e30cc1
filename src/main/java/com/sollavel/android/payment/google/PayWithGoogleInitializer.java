package com.sollavel.android.payment.google;

import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.sollavel.android.BuildConfig;
import com.sollavel.android.rx.ComputationThreadScheduler;

import i3.b;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import l4.i_2;

import m4.c_2;
import m4.j_2;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Checks whether the device is ready to pay with Google Pay.
 */
public class PayWithGoogleInitializer {
  private final c_2 paymentsClient;
  private final ComputationThreadScheduler computationThreadScheduler;

  @Inject
  public PayWithGoogleInitializer(final c_2 paymentsClient,
                                  final ComputationThreadScheduler computationThreadScheduler) {
    this.paymentsClient = paymentsClient;
    this.computationThreadScheduler = computationThreadScheduler;
  }

  /**
   * Logging hook used as a method reference in isReadyToPay; it has no other effect.
   */
  public static void onReadyToPayChecked(final Boolean res) {
    Timber.i("Ready to pay check completed, ready to pay: %s", res);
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
    final IsReadyToPayRequest request = new IsReadyToPayRequest();
    // The list is created on demand so the add below never hits null.
    if (request.e == null) {
      request.e = new ArrayList<>();
    }
    request.e.add(Integer.valueOf(1));
    return request;
  }

  /**
   * Handles checking the device to find out if a user can make a payment using Google Pay.
   *
   * @return an Observable that emits the results of the ready to pay check for Google Pay.
   */
  public Observable<Boolean> isReadyToPay() {
    final PublishSubject<Boolean> isReadyToPay = PublishSubject.create();

    final i_2<Boolean> googlePayReadyTask = paymentsClient.b(0, new j_2(getIsReadyToPayRequest()));
    googlePayReadyTask.c(t -> {
      try {
        // Boolean.TRUE.equals makes a null result count as not ready.
        isReadyToPay.onNext(Boolean.TRUE.equals(t.k(b.class)));
      } catch (final b exception) {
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
