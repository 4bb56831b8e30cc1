/*
 * Checks events against a set of names copied at construction, so later changes to the given
 * collection are ignored.
 */
package com.sollavel.android.analytics

import java.util.Collections
import java.util.HashSet

class EventFilter(supportedEventNames: Collection<String>) {
  private val supportedEvents: Set<String> =
      Collections.unmodifiableSet(HashSet(supportedEventNames))

  fun supportsEvent(event: Event): Boolean {
    return supportedEvents.contains(event.name)
  }
}
