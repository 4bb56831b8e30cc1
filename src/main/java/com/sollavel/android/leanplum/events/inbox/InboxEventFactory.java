/*
 * Builds analytics events for the in-app inbox. Fixed-name events cover the list being shown and
 * promos or deals being applied or cancelled. The delete and select events take an InboxMessage
 * and classify it through the shared getMessageType helper, so both report the same type label for
 * the same message.
 */
package com.sollavel.android.leanplum.events.inbox;

import com.sollavel.android.inbox.data.model.InboxMessage;
import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;

public class InboxEventFactory {

  public LeanplumEvent newMessageListShownEvent() {
    return new SimpleLeanplumEvent("App Inbox Message List Shown");
  }

  public LeanplumEvent newPromoAppliedEvent() {
    return new SimpleLeanplumEvent("App Inbox Promo Applied");
  }

  public LeanplumEvent newDealAppliedEvent() {
    return new SimpleLeanplumEvent("App Inbox Deal Applied");
  }

  public LeanplumEvent newPromoCancelledEvent() {
    return new SimpleLeanplumEvent("App Inbox Promo Cancelled");
  }

  public LeanplumEvent newDealCancelledEvent() {
    return new SimpleLeanplumEvent("App Inbox Deal Cancelled");
  }

  /**
   * "Message Opened" carries the message's read flag. The value is passed as the result of
   * isRead() rather than converted to a string like the other parameters.
   */
  public LeanplumEvent newMessageDeletedEvent(InboxMessage message) {
    return new ParameterizedLeanplumEvent("App Inbox Message Deleted")
        .withParam("Message Opened", message.isRead())
        .withParam("Message Type", getMessageType(message));
  }

  /**
   * Only the type label is recorded here, unlike the delete event, which also records the read
   * state.
   */
  public LeanplumEvent newMessageSelectedEvent(InboxMessage message) {
    return new ParameterizedLeanplumEvent("App Inbox Message Selected")
        .withParam("Message Type", getMessageType(message));
  }

  /**
   * The checks run in order, so a message with both a deal and a promo is labelled "Deal". A
   * message with neither is labelled "Plain". A null message throws NullPointerException.
   */
  private String getMessageType(InboxMessage message) {
    if (message.hasDeal()) {
      return "Deal";
    }
    if (message.hasPromo()) {
      return "Promo";
    }
    return "Plain";
  }

}
