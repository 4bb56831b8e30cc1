/*
 * Adds correlation headers to an outgoing OkHttp request when the agent runtime's flags allow, and
 * logs rather than throws on any failure.
 */
package instrumentation;

import com.appdynamics.eumagent.runtime.ServerCorrelationHeaders;

import java.util.List;
import java.util.Map;

public final class CorrelationHeaders {

  public static void addCorrelationHeaders(final okhttp3.Request.Builder builder) {
    // Leave the headers untouched unless the agent flag is set
    if (!com.appdynamics.eumagent.runtime.a_2.o) {
      return;
    }

    // Throwable is caught so a failure while generating headers never stops the request from being
    // built.
    try {
      // add every generated correlation header
      Map<String, List<String>> headers = ServerCorrelationHeaders.generate();
      for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
        // header() replaces any earlier value with the same name, so for a key with several values
        // the request carries only the last.
        for (String value : entry.getValue())
          builder.header(entry.getKey(), value);
      }
      // The traceparent header depends on a second flag, checked only after the first one has
      // passed.
      if (com.appdynamics.eumagent.runtime.a_2.p) {
        for (String value : ServerCorrelationHeaders.generateTraceParentHeaderValue())
          builder.header("traceparent", value);
      }
    } catch (Throwable t) {
      com.appdynamics.eumagent.runtime.logging.ADLog.logAgentError("Failed to add correlation headers.", t);
    }
  }
}
