/*
 * Turns upsell sheet interactions into analytics events, each made of a fixed event name and at
 * most one parameter. Every method hands its event to the injected Analytics instance for logging.
 */
package com.sollavel.android.menu.specials.upsell;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;
import com.sollavel.android.analytics.Event;

import javax.inject.Inject;

public class UpsellAnalytics {

  public static final String EVENT_UPSELL_DISMISSED = "modal_close";
  public static final String UPSELL_DIPPING_SAUCE_SELECTED = "dipping_sauce_selected";
  public static final String UPSELL_LOWER_MODEL_QTY = "update_lower_modal_qty";
  private final Analytics analytics;

  @Inject
  public UpsellAnalytics(Analytics analytics) {
    this.analytics = analytics;
  }

  /**
   * Logs the dipping sauce event with the given SKU stored under the "dipping_side_sku" key.
   */
  public void trackUpsellDippingSideSelected(String dippingSideSKU) {
    analytics.logEvent(new Event(UPSELL_DIPPING_SAUCE_SELECTED,
        new AnalyticsParametersBuilder().putString("dipping_side_sku", dippingSideSKU)));
  }

  public void trackUpsellSideQuantitySelected(int quantity) {
    analytics.logEvent(new Event(UPSELL_LOWER_MODEL_QTY,
        new AnalyticsParametersBuilder().putInt("quantity", quantity)));
  }

  /**
   * A dismissal carries no parameters, so the event is built from its name alone.
   */
  public void upsellDismissed() {
    analytics.logEvent(new Event(EVENT_UPSELL_DISMISSED));
  }
}
