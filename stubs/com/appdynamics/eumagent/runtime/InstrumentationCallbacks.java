// Stand-in for the AppDynamics agent's instrumentation callbacks (the agent is not served): the app's
// lifecycle, touch and web view hooks call these to report to the agent; here they report nothing and
// let the code run.
package com.appdynamics.eumagent.runtime;

public final class InstrumentationCallbacks {
  private InstrumentationCallbacks() {}

  public static void onLifecycleEvent(Object component, int event) {}
  public static void trackActivityLifecycle(Object activity, int event) {}
  public static void trackFragmentLifecycle(Object fragment, int event) {}
  public static void logLifecycle(Object fragment, int event) {}
  public static void onResumed(Object activity) {}
  public static void onActivityResumed(Object activity) {}
  public static void trackActivityResumed(Object activity) {}
  public static void onActivityDestroyed(Object activity) {}
  public static void trackActivityDestroyed(Object activity) {}
  public static void onConfigChanged(Object activity) {}
  public static void onConfigurationChanged(Object activity) {}
  public static void trackConfigurationChanged(Object activity) {}
  public static void handleTouch(Object event) {}
  public static void onTouchEvent(Object event) {}
  public static void trackTouchEvent(Object event) {}
  public static void bind(Object webView) {}
  public static void bindLoadUrl(Object webView) {}
  public static void bindPostUrl(Object webView) {}
  public static void bindPageFinished(Object webView) {}
}
