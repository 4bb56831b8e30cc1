/*
 * Adds the monitoring interceptor to an OkHttp client builder at most once and returns the same
 * builder for chaining.
 */
package instrumentation;

public final class OkHttpInstrumentation {

  public static okhttp3.OkHttpClient.Builder installInterceptor(okhttp3.OkHttpClient.Builder builder) {
    try {
      // Only add the interceptor if it was not already added.
      for (okhttp3.Interceptor interceptor : builder.interceptors()) {
        // The instanceof check makes repeated calls on one builder harmless, with no second
        // interceptor added.
        if (interceptor instanceof ItemClickListener) {
          return builder;
        }
      }
      builder.addInterceptor(new ItemClickListener());
    } catch(Throwable  t) {
      com.appdynamics.eumagent.runtime.logging.ADLog.logAgentError("Failed to add our OkHttp3 interceptor", t);
    }
    return builder;
  }
}
