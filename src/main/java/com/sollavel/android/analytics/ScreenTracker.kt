/*
 * Declares how screens are set, tab-scoped and cleared for analytics by name.
 */
package com.sollavel.android.analytics

import android.app.Activity

interface ScreenTracker {
  val currentScreen: String?

  fun setCurrentScreen(activity: Activity, screenName: String)

  /**
   * A two-argument call resolves to the overload above, not to this default.
   */
  fun setCurrentScreen(activity: Activity, screenName: String, builder: AnalyticsParametersBuilder? = null)

  fun setCurrentTabScreen(screenName: String)

  fun clearScreen(screenName: String)
}
