/*
 * Records user views of menu products and specials. A product view is sent to two sinks: a
 * menu-item-selected event built by MenuEventFactory and tracked at once, and a product_viewed
 * Event logged through Analytics with the product title and an id as parameters. Special views,
 * whether given as a Special or a DealInfo, produce one specials-item-selected event keyed by
 * title and nothing in Analytics.
 */
package com.sollavel.android.menu;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.bottombar.home.specialstab.DealInfo;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.leanplum.events.specials.SpecialsEventFactory;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.store.Special;

public class ProductItemAnalytics {

  /**
   * Event name and parameter keys for the Analytics event; package-private so code in this package
   * can match against them.
   */
  final static String PRODUCT_VIEWED = "product_viewed";
  final static String ITEM_NAME = "item_name";
  final static String ITEM_ID = "item_id";
  private final MenuEventFactory menuEventFactory;
  private final SpecialsEventFactory specialsEventFactory;
  private final Analytics analytics;

  public ProductItemAnalytics(final MenuEventFactory menuFactory,
    final SpecialsEventFactory specialsFactory,
    final Analytics analytics) {
    menuEventFactory = menuFactory;
    specialsEventFactory = specialsFactory;
    this.analytics = analytics;
  }

  /**
   * The orderId argument is what lands under item_id; category feeds only the menu event, and the
   * product title is used by both events.
   */
  public void logProductItemViewed(final ProductGroup productGroup, final String category, final String orderId) {
    menuEventFactory.newMenuItemSelectedEvent(category, productGroup.getTitle()).track();
    analytics.logEvent(new Event(PRODUCT_VIEWED, new AnalyticsParametersBuilder()
      .putString(ITEM_NAME, productGroup.getTitle())
      .putString(ITEM_ID, orderId)));
  }

  public void logSpecialItemViewed(final Special special) {
    specialsEventFactory.newSpecialsItemSelectedEvent(special.getTitle()).track();
  }

  /**
   * Behaves like the Special overload, reading only the title from the DealInfo.
   */
  public void logSpecialItemViewed(final DealInfo dealInfo) {
    specialsEventFactory.newSpecialsItemSelectedEvent(dealInfo.getTitle()).track();
  }
}
