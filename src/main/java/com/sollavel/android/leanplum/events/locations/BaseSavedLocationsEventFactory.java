/*
 * Shared base for saved-location event factories. Subclasses supply the three event names, and
 * this class builds the events from them. The recent and primary events are parameterized with the
 * destination's four address lines through withAddressParams, while the new-location event carries
 * no parameters. The name getters are called each time an event is built, not stored.
 */
package com.sollavel.android.leanplum.events.locations;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;
import com.sollavel.android.location.DestinationModel;

abstract class BaseSavedLocationsEventFactory implements SavedLocationsEventFactory {

  /**
   * Package-private abstract class, so only subclasses in this package can use the constructor.
   */
  public BaseSavedLocationsEventFactory() {}

  /**
   * The name each subclass returns here becomes the event name on every event built by this base.
   */
  public abstract String getNewLocationEventName();
  public abstract String getRecentLocationEventName();
  public abstract String getPrimaryLocationEventName();

  @Override
  public LeanplumEvent newNewLocationClickedEvent() {
    return new SimpleLeanplumEvent(getNewLocationEventName());
  }

  @Override
  public LeanplumEvent newRecentLocationClickedEvent(DestinationModel destination) {
    return withAddressParams(
        new ParameterizedLeanplumEvent(getRecentLocationEventName()), destination);
  }

  @Override
  public LeanplumEvent newPrimaryLocationClickedEvent(DestinationModel destination) {
    return withAddressParams(
        new ParameterizedLeanplumEvent(getPrimaryLocationEventName()), destination);
  }

  private LeanplumEvent withAddressParams(ParameterizedLeanplumEvent event, DestinationModel destination) {
    return event.withParam("Address Line 1", destination.getAddressLineOne())
        .withParam("Address Line 2", destination.getAddressLineTwo())
        .withParam("Address Line 3", destination.getAddressLineThree())
        .withParam("Address Line 4", destination.getAddressLineFour());
  }

}
