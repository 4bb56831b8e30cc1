/*
 * Contract for saved-location click events. It lets callers choose a carryout or delivery
 * implementation and then build events the same way for either.
 */
package com.sollavel.android.leanplum.events.locations;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.location.DestinationModel;

public interface SavedLocationsEventFactory {

  LeanplumEvent newNewLocationClickedEvent();
  LeanplumEvent newRecentLocationClickedEvent(DestinationModel destination);
  LeanplumEvent newPrimaryLocationClickedEvent(DestinationModel destination);

}
