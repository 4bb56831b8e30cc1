/*
 * Callback that receives each analytics event as a name and its parameter bundle.
 */
package analytics.bridge;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface AnalyticsEventListener {
   void onEvent(@NonNull String name, @NonNull Bundle params);
}
