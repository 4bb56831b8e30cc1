/*
 * Builds analytics events for menu navigation. Both the event name and the parameter key come from
 * the caller rather than from constants.
 */
package com.sollavel.android.leanplum.events.menu;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;

public class MenuEventFactory {

  /**
   * The caller's menuName is used as the event name as-is, with no prefix added.
   */
  public LeanplumEvent newMenuSelectedEvent(String menuName) {
    return new SimpleLeanplumEvent(menuName);
  }

  public LeanplumEvent newMenuItemSelectedEvent(String label, String itemTitle) {
    // label appears in both the name and the key. For example, label "Sides" with itemTitle
    // "Wings" gives the event "Menu Select Sides" with parameter Sides=Wings.
    return new ParameterizedLeanplumEvent(String.format("Menu Select %s", label)).withParam(label, itemTitle);
  }
}
