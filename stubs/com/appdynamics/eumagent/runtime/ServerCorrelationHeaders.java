// Stand-in for the AppDynamics agent (not served by any registry): just the members the app calls.
// No agent runs here, so it makes no correlation headers and nothing is reported.
package com.appdynamics.eumagent.runtime;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ServerCorrelationHeaders {
    public static Map<String, List<String>> generate() {
        return Collections.emptyMap();
    }

    public static List<String> generateTraceParentHeaderValue() {
        return Collections.emptyList();
    }
}
