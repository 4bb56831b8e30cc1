/*
 * Builds analytics events for taps on dashboard links. Each method returns a new
 * SimpleLeanplumEvent holding only a fixed name, with no parameters, so nothing is shared between
 * calls.
 */
package com.sollavel.android.leanplum.events.dashboard;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;

public class DashboardEventFactory {

  /**
   * Each call makes a new event object. Callers can keep or send it without affecting later calls.
   */
  public LeanplumEvent newRewardPointTappedEvent() {
    return new SimpleLeanplumEvent("Dashboard View Papa Rewards Details");
  }

  public LeanplumEvent newRewardsTermsTappedEvent() {
    return new SimpleLeanplumEvent("Dashboard View Rewards Terms");
  }

  public LeanplumEvent newGiftCardsTappedEvent() {
    return new SimpleLeanplumEvent("Dashboard View Gift Cards");
  }

  public LeanplumEvent newAboutTappedEvent() {
    return new SimpleLeanplumEvent("Dashboard View About");
  }

  public LeanplumEvent newTermsOfUseTappedEvent() {
    return new SimpleLeanplumEvent("Dashboard View Terms Of Use");
  }

}
