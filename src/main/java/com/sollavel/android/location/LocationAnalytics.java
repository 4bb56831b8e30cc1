/*
 * Turns location and store screen actions into analytics calls. Each public method builds an Event
 * with string parameters through AnalyticsParametersBuilder and passes it to the injected
 * Analytics, or sets a user property instead. onStoreSelected is the one path that uses both
 * collaborators: it tracks a StoreSelectedEventFactory event, logs store_selected, then records
 * the id as a user property. The class keeps no state beyond its two injected references, so its
 * methods can be called in any order.
 */
package com.sollavel.android.location;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.analytics.UserProperties;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.leanplum.events.locations.StoreSelectedEventFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationAnalytics {
  private static final String ON_RESUME_LOCATION_CONFIRMATION = "on-resume location confirmation";
  private static final String SELECTS_CONTINUE = "selects continue";
  private static final String SELECTS_START_OVER = "selects start over";
  private static final String STARTUP_LOCATION_CONFIRMATION = "startup location confirmation";
  private static final String STORE_ERROR = "error";
  private static final String STORE_ID = "store_id";
  private static final String STORE_LETTER = "letter";
  private static final String STORE_SELECTION_CARRYOUT = "store selection carryout";
  private static final String STORE_SELECTION_DELIVERY = "store selection delivery";
  private static final String EVENT_STORE_MAP_CENTER = "mapCenter";
  private static final String EVENT_STORE_PHONE = "store_phone_click";
  private static final String EVENT_STORE_SEARCH_ERROR = "store_search_error";
  private static final String EVENT_STORE_SELECTED = "store_selected";
  private static final String EVENT_STORE_VIEW_ON_MAP = "store_view_on_map_click";

  private final Analytics analytics;
  private final StoreSelectedEventFactory storeSelectedEventFactory;

  @Inject
  public LocationAnalytics(Analytics analytics, StoreSelectedEventFactory storeSelectedEventFactory) {
    this.analytics = analytics;
    this.storeSelectedEventFactory = storeSelectedEventFactory;
  }

  public void onCarryoutStoreSelected(int id) {
    // Only sets a user property here; no event is logged for a carryout selection.
    analytics.setUserProperties(UserProperties.just("Last Visted Store Id", String.valueOf(id)));
  }

  /**
   * String.valueOf(Object) turns a null id into the text "null" for both the event parameter and
   * the user property rather than throwing.
   */
  public void onStoreSelected(Integer id) {
    storeSelectedEventFactory.newStoreSelectedEvent(id).track();
    analytics.logEvent(new Event(EVENT_STORE_SELECTED,
        new AnalyticsParametersBuilder().putString(STORE_ID, String.valueOf(id))));
    analytics.setUserProperties(UserProperties.just("lastSelectedStoreId", String.valueOf(id)));
  }

  public void setOrderType(OrderType orderType) {
    // orderType.name() throws NullPointerException on a null orderType, so callers must always
    // pass a value.
    analytics.setUserProperties(UserProperties.just("Current Order Mode", orderType.name()));
  }

  public void smartModalLocationAnalytics(OrderType orderType, boolean startup, boolean onContinue) {
    // Each input picks one of two strings; for example startup true, onContinue false and CARRYOUT
    // give category "startup location confirmation", label "selects start over", action "store
    // selection carryout".
    String category = startup ? STARTUP_LOCATION_CONFIRMATION : ON_RESUME_LOCATION_CONFIRMATION;
    String label = onContinue ? SELECTS_CONTINUE : SELECTS_START_OVER;
    // equals is called on the constant, so any order type other than CARRYOUT, including null,
    // maps to the delivery action without throwing.
    String action = OrderType.CARRYOUT.equals(orderType) ? STORE_SELECTION_CARRYOUT : STORE_SELECTION_DELIVERY;
    analytics.logEvent(new Event("GAEvent",
        new AnalyticsParametersBuilder()
            .putString("event_label", label)
            .putString("event_category", category)
            .putString("event_action", action)
    ));
  }

  public void storeMapCenter(String letter) {
    AnalyticsParametersBuilder parameters = new AnalyticsParametersBuilder();
    parameters.putString(STORE_LETTER, letter);
    analytics.logEvent(new Event(EVENT_STORE_MAP_CENTER, parameters));
  }

  public void storePhone(Integer id) {
    analytics.logEvent(new Event(EVENT_STORE_PHONE,
        new AnalyticsParametersBuilder()
            .putString(STORE_ID, String.valueOf(id))));
  }

  /**
   * The message is passed as is, while a null storeId becomes the text "null".
   */
  public void storeSearchError(String message, Integer storeId) {
    analytics.logEvent(new Event(EVENT_STORE_SEARCH_ERROR,
        new AnalyticsParametersBuilder()
            .putString(STORE_ERROR, message)
            .putString(STORE_ID, String.valueOf(storeId))));
  }

  public void storeViewOnMap(Integer id) {
    analytics.logEvent(new Event(EVENT_STORE_VIEW_ON_MAP,
        new AnalyticsParametersBuilder()
            .putString(STORE_ID, String.valueOf(id))));
  }

  /**
   * newLocation, primaryLocation and recentLocation differ only in event name and all go through
   * logLocationChoice.
   */
  public void newLocation(OrderType orderType) {
    logLocationChoice("new_location", orderType);
  }

  public void primaryLocation(OrderType orderType) {
    logLocationChoice("primary_location", orderType);
  }

  public void recentLocation(OrderType orderType) {
    logLocationChoice("recent_location", orderType);
  }

  /**
   * The order_type parameter comes from orderType.name(), so a null orderType throws here.
   */
  private void logLocationChoice(String eventName, OrderType orderType) {
    analytics.logEvent(new Event(eventName,
        new AnalyticsParametersBuilder().putString("order_type", orderType.name())));
  }

  public void carryoutUseMyLocation() {
    analytics.logEvent(new Event("carryout_use_my_location"));
  }

  public void storeDeliverySearchSuccess(int storeId, String locationType, String country, String searchType) {
    analytics.logEvent(new Event("store_delivery_search_success", deliverySearchParameters(storeId, locationType, country, searchType)));
  }

  public void storeDeliverySearchFailure(int storeId, String locationType, String country, String searchType, String errorMessage) {
    // The failure event reuses the success parameters and adds the error key to the same builder;
    // String.valueOf turns a null message into "null".
    analytics.logEvent(new Event("store_delivery_search_failure", deliverySearchParameters(storeId, locationType, country, searchType)
        .putString(STORE_ERROR, String.valueOf(errorMessage))));
  }

  /**
   * storeId is a primitive int, so it always yields numeric text; locationType and country go
   * through String.valueOf so null becomes "null", while searchType is passed unchanged and may be
   * null.
   */
  private AnalyticsParametersBuilder deliverySearchParameters(int storeId, String locationType, String country, String searchType) {
    return new AnalyticsParametersBuilder()
        .putString(STORE_ID, String.valueOf(storeId))
        .putString("location_type", String.valueOf(locationType))
        .putString("country", String.valueOf(country))
        .putString("search_type", searchType);
  }
}
