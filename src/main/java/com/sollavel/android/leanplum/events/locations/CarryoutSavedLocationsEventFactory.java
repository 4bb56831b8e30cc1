/*
 * Supplies the carryout variants of the three saved-location event names. All event building is
 * inherited from the base class.
 */
package com.sollavel.android.leanplum.events.locations;

public class CarryoutSavedLocationsEventFactory extends BaseSavedLocationsEventFactory {

  @Override
  public String getNewLocationEventName() {
    return "Saved Locations New Carryout Location";
  }

  @Override
  public String getRecentLocationEventName() {
    return "Saved Locations Recent Carryout Location";
  }

  @Override
  public String getPrimaryLocationEventName() {
    return "Saved Locations Primary Carryout Location";
  }

}
