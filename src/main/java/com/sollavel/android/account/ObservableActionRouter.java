/*
 * Routes an RxJava emission to one of six static handlers, chosen by the integer given at
 * construction. It casts the stored target and, in most cases, the emitted value to the types that
 * handler expects. The creator must match selector, target and the stream's element type; a
 * mismatch throws ClassCastException when a value arrives.
 */
package com.sollavel.android.account;

import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.braze.BrazeAnalyticsSubscriber;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.LeanplumAnalyticsSubscriber;
import com.sollavel.android.loyalty.LoyaltyRepository;

import java.util.Map;

import rx.Notification;
import rx.functions.Action1;

import kotlin.jvm.functions.Function1;
import retrofit2.Response;

/** Forwards an emitted value to the handler picked by {@code selector}, passing {@code target} along. */
public final class ObservableActionRouter implements Action1 {
  public final int selector;
  public final Object target;

  public ObservableActionRouter(int selector, Object target) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final void call(Object obj) {
    switch (selector) {
      case 0:
        // Case 0 passes the value through uncast; the other cases cast it, for example to
        // Throwable in cases 1 and 4.
        NotificationsAccountScreenPresenter.forwardSetViewCustomerCallback((Function1) target, obj);
        return;
      case 1:
        BaseInjectionActivity.handleSessionExpirationError((BaseInjectionActivity) target, (Throwable) obj);
        return;
      case 2:
        BrazeAnalyticsSubscriber.setUserAttributes((BrazeAnalyticsSubscriber) target, (Map) obj);
        return;
      case 3:
        CustomerRepository.trackSavedCard((CustomerRepository) target, (Response) obj);
        return;
      case 4:
        LeanplumAnalyticsSubscriber.logStreamError((LeanplumAnalyticsSubscriber) target, (Throwable) obj);
        return;
      default:
        LoyaltyRepository.acceptBalanceCompletion((LoyaltyRepository) target, (Notification) obj);
        return;
    }
  }
}
