/*
 * Logs promo-code analytics events. Each public method passes its fixed event name and the code to
 * one helper, which wraps the code under the promo_code parameter and sends the event through the
 * injected Analytics.
 */
package com.sollavel.android.specials;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;
import com.sollavel.android.analytics.Event;

import javax.inject.Inject;

public class PromoAnalytics {
  public static final String PROMO_CODE_FOUND = "promo_code_found";
  public static final String PROMO_CODE_NOT_FOUND = "promo_code_not_found";
  public static final String PROMO_CODE_APPLIED = "promo_code_applied";
  public static final String PROMO_CODE_PARAM = "promo_code";

  private final Analytics analytics;

  @Inject
  public PromoAnalytics(final Analytics analytics) {
    this.analytics = analytics;
  }

  /**
   * All three event kinds share this one parameter layout, so a change here alters every promo
   * event at once.
   */
  private void logPromoEvent(final String eventName, final String promoCode) {
    analytics.logEvent(new Event(eventName, new AnalyticsParametersBuilder()
      .putString(PROMO_CODE_PARAM, promoCode)));
  }

  public void promoCodeFound(final String promoCode) {
    logPromoEvent(PROMO_CODE_FOUND, promoCode);
  }

  public void promoCodeNotFound(final String promoCode) {
    logPromoEvent(PROMO_CODE_NOT_FOUND, promoCode);
  }

  public void promoCodeApplied(final String promoCode) {
    logPromoEvent(PROMO_CODE_APPLIED, promoCode);
  }
}
