/*
 * Logs the two hint events through Analytics, wrapping each constant name in a new Event.
 */
package com.sollavel.android.analytics

class HintAnalytics(private val analytics: Analytics) {
  private fun logEventNamed(eventName: String) {
    analytics.logEvent(Event(eventName))
  }

  fun onHintsClicked() {
    logEventNamed(HINTS_CLICKED)
  }

  fun onHintsShown() {
    logEventNamed(HINTS_SHOWN)
  }

  companion object {
    const val HINTS_CLICKED = "hints_clicked"
    const val HINTS_SHOWN = "hints_shown"
  }
}
