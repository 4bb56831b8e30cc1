// Stand-in for the AppDynamics agent's instrumentation callbacks (the agent is not served): the app's
// lifecycle and touch hooks call these to report to the agent; here they report nothing and let the
// code run.
package com.appdynamics.eumagent.runtime;

import android.app.Activity;
import java.lang.ref.WeakReference;

public final class InstrumentationCallbacks {
  private InstrumentationCallbacks() {}

  /** The activity the agent last saw resumed; nothing records one here. */
  public static WeakReference<Activity> activityRef;

  public static void onLifecycleEvent(Object component, int event) {}
  public static void trackActivityLifecycle(Object activity, int event) {}
  public static void trackFragmentLifecycle(Object fragment, int event) {}
  public static void onActivityResumed(Object activity) {}
  public static void trackActivityResumed(Object activity) {}
  public static void onActivityDestroyed(Object activity) {}
  public static void trackActivityDestroyed(Object activity) {}
  public static void onConfigurationChanged(Object activity) {}
  public static void trackConfigurationChanged(Object activity) {}
  public static void onTouchEvent(Object event) {}
  public static void trackTouchEvent(Object event) {}
}
