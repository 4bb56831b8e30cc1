/*
 * Records which order type and store the user confirmed in the fast entry bottom sheet, as one
 * event with two string parameters.
 */
package com.sollavel.android.leanplum.events.fastentry;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;

public class FastEntryBottomSheetEventFactory {

  /**
   * Any orderType other than CARRYOUT, null included, is reported as "Delivery". The store id is
   * sent as a decimal string, so 1234 becomes "1234".
   */
  public LeanplumEvent newOrderTypeAndStoreConfirmedEvent(OrderType orderType, int storeId) {
    return new ParameterizedLeanplumEvent("Order Type and Store Confirmed")
        .withParam("Type", orderType == OrderType.CARRYOUT ? "Carryout" : "Delivery")
        .withParam("Store ID", String.valueOf(storeId));
  }

}
