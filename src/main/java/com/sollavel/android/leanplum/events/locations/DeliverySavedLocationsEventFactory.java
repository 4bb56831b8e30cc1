/*
 * Supplies the delivery variants of the three saved-location event names. All event building is
 * inherited from the base class.
 */
package com.sollavel.android.leanplum.events.locations;

public class DeliverySavedLocationsEventFactory extends BaseSavedLocationsEventFactory {

  @Override
  public String getNewLocationEventName() {
    return "Saved Locations New Delivery Location";
  }

  @Override
  public String getRecentLocationEventName() {
    return "Saved Locations Recent Delivery Location";
  }

  @Override
  public String getPrimaryLocationEventName() {
    return "Saved Locations Primary Delivery Location";
  }

}
