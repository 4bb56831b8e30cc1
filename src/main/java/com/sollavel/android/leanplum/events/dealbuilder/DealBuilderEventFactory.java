/*
 * Builds analytics events for the deal builder screen. Most methods return a fixed-name
 * SimpleLeanplumEvent, but the mix-and-match cart event chooses between two names based on how
 * many items the user picked.
 */
package com.sollavel.android.leanplum.events.dealbuilder;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;

public class DealBuilderEventFactory {

  public LeanplumEvent newAddToDealTappedEvent() {
    return new SimpleLeanplumEvent("Deal Builder Add To Deal");
  }

  public LeanplumEvent newAddMixMatchDealToCartTappedEvent(int numberSelected, int minimumSelected) {
    // The comparison is strictly greater, so with 3 selected and a minimum of 2 the first name is
    // used. With 2 and 2, or any count at or below the minimum, the second name is used.
    if(numberSelected > minimumSelected) {
      return new SimpleLeanplumEvent("picksfor6_adds3_or_more");
    } else {
      return new SimpleLeanplumEvent("picksfor6_adds2");
    }
  }

  public LeanplumEvent newUpdateDealInCartTappedEvent() {
    return new SimpleLeanplumEvent("Deal We Got It Update Deal In Cart");
  }

  public LeanplumEvent newAddDealToCartTappedEvent() {
    return new SimpleLeanplumEvent("Deal Builder Add Deal To Cart");
  }

  public LeanplumEvent newExitDealTappedEvent() {
    return new SimpleLeanplumEvent("Deal Builder Exit");
  }

}
