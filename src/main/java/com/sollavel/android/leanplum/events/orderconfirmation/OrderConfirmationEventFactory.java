/*
 * Builds analytics events for actions on the order confirmation screen. Four methods return fixed
 * names, and the tab event builds its name from the tab the caller passes in. No event here
 * carries parameters.
 */
package com.sollavel.android.leanplum.events.orderconfirmation;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;

public class OrderConfirmationEventFactory {

  public LeanplumEvent newTrackMyPizzaTappedEvent() {
    return new SimpleLeanplumEvent("Order Confirmation Papa Track");
  }

  public LeanplumEvent newGetCarryoutDirectionTappedEvent() {
    return new SimpleLeanplumEvent("Order Confirmation Get Carryout Directions");
  }

  public LeanplumEvent newCallStoreTappedEvent() {
    return new SimpleLeanplumEvent("Order Confirmation Call Store");
  }

  public LeanplumEvent newSignUpTappedEvent() {
    return new SimpleLeanplumEvent("Order Confirmation Signup For Papa Rewards");
  }

  public LeanplumEvent newTabSelectedEvent(String tabName) {
    // The tab name is placed into the event name rather than sent as a parameter, so "Status"
    // yields "Order Confirmation View Status". A null tabName becomes the text "null".
    return new SimpleLeanplumEvent(String.format("Order Confirmation View %s", tabName));
  }

}
