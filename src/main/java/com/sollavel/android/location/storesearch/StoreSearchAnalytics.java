/*
 * Turns store-search user actions into analytics events. Each public method picks a category and
 * an action name and passes them to trackEvent. trackEvent packs them into a parameter set under
 * event_category, event_action and, when present, event_label, and logs it as an Event named
 * GAEvent. Delivery searches are routed by SearchLocationType, with HOME and BUSINESS sharing the
 * residency events. Primary and saved store selection take their category from the caller, so one
 * action can be reported under either tab.
 */
package com.sollavel.android.location.storesearch;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.location.SearchLocationType;

import javax.inject.Inject;

public class StoreSearchAnalytics {

  /**
   * Public, unlike the action names. The two category values are defined here, and
   * onSelectPrimaryStore and onSelectSavedStore take a category argument from outside this class.
   */
  public static final String CARRYOUT_TAB_EVENT_CATEGORY = "Store Selection Carryout";
  static final String CARRYOUT_TAB_EVENT_SEARCH_ZIP = "search_zip";
  static final String CARRYOUT_TAB_EVENT_SEARCH_ZIP_SUCCESS = "search_zip_success";
  static final String CARRYOUT_TAB_EVENT_SEARCH_ZIP_FAILURE = "search_zip_failure";
  static final String CARRYOUT_TAB_EVENT_SEARCH_CITY = "search_city_state";
  static final String CARRYOUT_TAB_EVENT_SEARCH_CITY_SUCCESS = "search_city_state_success";
  static final String CARRYOUT_TAB_EVENT_SEARCH_CITY_FAILURE = "search_city_state_failure";
  static final String CARRYOUT_TAB_EVENT_SELECT_NEARBY_STORE = "selects_nearby_store";
  static final String CARRYOUT_TAB_EVENT_CALLS_STORE = "calls_store";

  public static final String DELIVERY_TAB_EVENT_CATEGORY = "Store Selection Delivery";
  static final String DELIVERY_TAB_EVENT_CLICKED_LOGIN = "taps_login";
  static final String DELIVERY_TAB_EVENT_SEARCH_UNIVERSITY = "search_university";
  static final String DELIVERY_TAB_EVENT_SEARCH_UNIVERSITY_SUCCESS = "search_university_success";
  static final String DELIVERY_TAB_EVENT_SEARCH_UNIVERSITY_FAILURE = "search_university_failure";
  static final String DELIVERY_TAB_EVENT_CLICKED_SUGGEST_CAMPUS = "taps_suggest_campus";
  static final String DELIVERY_TAB_EVENT_SENDS_CAMPUS_SUGGESTION = "sends_campus_suggestion";
  /**
   * The residency action spells out its full search scope, but its success and failure actions use
   * the shorter rbh form, so the three names do not share one prefix.
   */
  static final String DELIVERY_TAB_EVENT_SEARCH_RESIDENCY = "search_residence_business_hotel";
  static final String DELIVERY_TAB_EVENT_SEARCH_RESIDENCY_SUCCESS = "search_rbh_success";
  static final String DELIVERY_TAB_EVENT_SEARCH_RESIDENCY_FAILURE = "search_rbh_failure";
  static final String DELIVERY_TAB_EVENT_SEARCH_MILITARY = "search_military";
  static final String DELIVERY_TAB_EVENT_SEARCH_MILITARY_SUCCESS = "search_military_success";
  static final String DELIVERY_TAB_EVENT_SEARCH_MILITARY_FAILURE = "search_military_failure";
  static final String DELIVERY_TAB_EVENT_CLICKED_CUSTOM_ADDRESS = "taps_enter_custom_address";

  static final String EVENT_SELECT_PRIMARY_STORE = "selects_primary_store";
  static final String EVENT_SELECT_SAVED_STORE = "selects_saved_store";

  /**
   * The only collaborator. Every event in this class reaches it through trackEvent.
   */
  private final Analytics analytics;

  @Inject
  public StoreSearchAnalytics(Analytics analytics) {
    this.analytics = analytics;
  }

  /**
   * Passes a null label, which makes trackEvent leave the event_label key out entirely instead of
   * sending an empty value.
   */
  private void trackEvent(String category, String action) {
    trackEvent(category, action, null);
  }

  /**
   * Builds a fresh parameter set for each call, so no values carry over between events.
   */
  private void trackEvent(String category, String action, String label) {
    AnalyticsParametersBuilder params = new AnalyticsParametersBuilder();
    params.putString("event_category", category);
    params.putString("event_action", action);
    // A null label drops the key. Any non-null string, the empty one included, is sent as the
    // label.
    if (label != null) {
      params.putString("event_label", label);
    }
    // Every event shares the name GAEvent. Category and action are the only fields that tell them
    // apart, so renaming a constant changes what the reports group by.
    analytics.logEvent(new Event("GAEvent", params));
  }

  /**
   * CARRYOUT TAB
   */

  public void onZipSearch() {
    trackEvent(CARRYOUT_TAB_EVENT_CATEGORY, CARRYOUT_TAB_EVENT_SEARCH_ZIP);
  }

  public void onZipSearchSuccess() {
    trackEvent(CARRYOUT_TAB_EVENT_CATEGORY, CARRYOUT_TAB_EVENT_SEARCH_ZIP_SUCCESS);
  }

  public void onZipSearchFailure() {
    trackEvent(CARRYOUT_TAB_EVENT_CATEGORY, CARRYOUT_TAB_EVENT_SEARCH_ZIP_FAILURE);
  }

  public void onCitySearch() {
    trackEvent(CARRYOUT_TAB_EVENT_CATEGORY, CARRYOUT_TAB_EVENT_SEARCH_CITY);
  }

  public void onCitySearchSuccess() {
    trackEvent(CARRYOUT_TAB_EVENT_CATEGORY, CARRYOUT_TAB_EVENT_SEARCH_CITY_SUCCESS);
  }

  public void onCitySearchFailure() {
    trackEvent(CARRYOUT_TAB_EVENT_CATEGORY, CARRYOUT_TAB_EVENT_SEARCH_CITY_FAILURE);
  }

  public void onSelectNearbyStore() {
    trackEvent(CARRYOUT_TAB_EVENT_CATEGORY, CARRYOUT_TAB_EVENT_SELECT_NEARBY_STORE);
  }

  public void onCallStore() {
    trackEvent(CARRYOUT_TAB_EVENT_CATEGORY, CARRYOUT_TAB_EVENT_CALLS_STORE);
  }


  /**
   * DELIVERY TAB
   */

  public void onLoginClicked() {
    trackEvent(DELIVERY_TAB_EVENT_CATEGORY, DELIVERY_TAB_EVENT_CLICKED_LOGIN);
  }

  public void onSuggestCampusClicked() {
    trackEvent(DELIVERY_TAB_EVENT_CATEGORY, DELIVERY_TAB_EVENT_CLICKED_SUGGEST_CAMPUS);
  }

  public void onSendCampusSuggestion() {
    trackEvent(DELIVERY_TAB_EVENT_CATEGORY, DELIVERY_TAB_EVENT_SENDS_CAMPUS_SUGGESTION);
  }

  public void onCustomAddressClicked() {
    trackEvent(DELIVERY_TAB_EVENT_CATEGORY, DELIVERY_TAB_EVENT_CLICKED_CUSTOM_ADDRESS);
  }

  /**
   * A switch on a null enum throws NullPointerException, so searchLocationType must be set. Enum
   * values other than HOME, BUSINESS, UNIVERSITY and MILITARY fall to default and log nothing.
   */
  public void onDeliverySearchClicked(SearchLocationType searchLocationType) {
    switch (searchLocationType) {
      case HOME:
      case BUSINESS:
        onResidencySearch();
        break;
      case UNIVERSITY:
        onUniversitySearch();
        break;
      case MILITARY:
        onMilitarySearch();
        break;
      default:
        break;
    }
  }

  /**
   * The label becomes event_label. For example, UNIVERSITY with label "North" logs category Store
   * Selection Delivery, action search_university_success and label North. HOME with the same label
   * gives action search_rbh_success instead.
   */
  public void onDeliverySearchSuccess(SearchLocationType searchLocationType, String label) {
    switch (searchLocationType) {
      case HOME:
      case BUSINESS:
        onResidencySearchSuccess(label);
        break;
      case UNIVERSITY:
        onUniversitySearchSuccess(label);
        break;
      case MILITARY:
        onMilitarySearchSuccess(label);
        break;
      default:
        break;
    }
  }

  /**
   * Mirrors the success dispatch above, sending the failure actions with the label, and logs
   * nothing for unlisted types.
   */
  public void onDeliverySearchFailure(SearchLocationType searchLocationType, String label) {
    switch (searchLocationType) {
      case HOME:
      case BUSINESS:
        onResidencySearchFailure(label);
        break;
      case UNIVERSITY:
        onUniversitySearchFailure(label);
        break;
      case MILITARY:
        onMilitarySearchFailure(label);
        break;
      default:
        break;
    }
  }

  /**
   * Private. Reachable only through the three dispatch methods above, which pick it for
   * UNIVERSITY.
   */
  private void onUniversitySearch() {
    trackEvent(DELIVERY_TAB_EVENT_CATEGORY, DELIVERY_TAB_EVENT_SEARCH_UNIVERSITY);
  }

  private void onUniversitySearchSuccess(String searchTerm) {
    trackEvent(DELIVERY_TAB_EVENT_CATEGORY, DELIVERY_TAB_EVENT_SEARCH_UNIVERSITY_SUCCESS, searchTerm);
  }

  private void onUniversitySearchFailure(String searchTerm) {
    trackEvent(DELIVERY_TAB_EVENT_CATEGORY, DELIVERY_TAB_EVENT_SEARCH_UNIVERSITY_FAILURE, searchTerm);
  }

  /**
   * Shared by HOME and BUSINESS, so reports cannot tell those two search types apart.
   */
  private void onResidencySearch() {
    trackEvent(DELIVERY_TAB_EVENT_CATEGORY, DELIVERY_TAB_EVENT_SEARCH_RESIDENCY);
  }

  private void onResidencySearchSuccess(String searchTerm) {
    trackEvent(DELIVERY_TAB_EVENT_CATEGORY, DELIVERY_TAB_EVENT_SEARCH_RESIDENCY_SUCCESS, searchTerm);
  }

  private void onResidencySearchFailure(String searchTerm) {
    trackEvent(DELIVERY_TAB_EVENT_CATEGORY, DELIVERY_TAB_EVENT_SEARCH_RESIDENCY_FAILURE, searchTerm);
  }

  private void onMilitarySearch() {
    trackEvent(DELIVERY_TAB_EVENT_CATEGORY, DELIVERY_TAB_EVENT_SEARCH_MILITARY);
  }

  private void onMilitarySearchSuccess(String searchTerm) {
    trackEvent(DELIVERY_TAB_EVENT_CATEGORY, DELIVERY_TAB_EVENT_SEARCH_MILITARY_SUCCESS, searchTerm);
  }

  private void onMilitarySearchFailure(String searchTerm) {
    trackEvent(DELIVERY_TAB_EVENT_CATEGORY, DELIVERY_TAB_EVENT_SEARCH_MILITARY_FAILURE, searchTerm);
  }


  /**
   * The category comes from the caller and is passed through unchanged. Passing
   * CARRYOUT_TAB_EVENT_CATEGORY or DELIVERY_TAB_EVENT_CATEGORY files the same
   * selects_primary_store action under that tab.
   */
  public void onSelectPrimaryStore(String eventCategory) {
    this.trackEvent(eventCategory, EVENT_SELECT_PRIMARY_STORE);
  }

  /**
   * Same pattern as onSelectPrimaryStore, with the selects_saved_store action.
   */
  public void onSelectSavedStore(String eventCategory) {
    this.trackEvent(eventCategory, EVENT_SELECT_SAVED_STORE);
  }
}
