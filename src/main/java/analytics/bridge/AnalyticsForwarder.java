/*
 * Reports an app exception by logging one analytics event, "_ae" with "clx", through the
 * EventReporter; the bundle, even null, passes unchanged.
 */
package analytics.bridge;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import reporting.EventReporter;

public final class AnalyticsForwarder implements AppExceptionHandler {
   @NonNull
   public final EventReporter analytics;

   public AnalyticsForwarder(@NonNull EventReporter analytics) {
      super();
      this.analytics = analytics;
   }

   @Override
   public final void onAppException(@Nullable Bundle parameters) {
      this.analytics.logEvent("clx", "_ae", parameters);
   }
}
