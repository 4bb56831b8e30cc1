/*
 * Builds a single event when a store is chosen. The integer store id is sent as a decimal string,
 * so 42 becomes "42".
 */
package com.sollavel.android.leanplum.events.locations;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;

public class StoreSelectedEventFactory {

  public LeanplumEvent newStoreSelectedEvent(int storeId) {
    return new ParameterizedLeanplumEvent("Store Selected").withParam("Store Id", String.valueOf(storeId));
  }

}
