/*
 * Turns analytics events into breadcrumb strings for a registered BreadcrumbHandler. Each event
 * becomes "$A$:" followed by a JSON object holding its name and parameters. While no handler is
 * registered, events are dropped.
 */
package analytics.bridge;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fullstory.FS;

import org.json.JSONException;
import org.json.JSONObject;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;

public final class BreadcrumbLogger implements AnalyticsEventListener, BreadcrumbSource {
   @Nullable
   public BreadcrumbHandler recorder;

   @Override
   public final void registerBreadcrumbHandler(@Nullable BreadcrumbHandler handler) {
      // Replaces any earlier handler; passing null stops breadcrumbs from being sent.
      this.recorder = handler;
      Log.isLoggable("FirebaseCrashlytics", 3);
   }

   @Override
   public void onEvent(@NonNull String name, @NonNull Bundle params) {
      BreadcrumbHandler currentRecorder = this.recorder;
      if (currentRecorder == null) {
         return;
      } else {
         try {
            currentRecorder.handleBreadcrumb("$A$:" + bundleToJson(params, name));
         } catch (JSONException e) {
            // A serialization failure skips only this event, with a warning; later events are
            // still tried.
            FS.log_w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
         }

      }
   }

   /**
    * Example: name "open" with bundle {a=1} gives {"name":"open","parameters":{"a":1}}; each
    * bundle key becomes one member of the nested object.
    */
   @NonNull
   public static String bundleToJson(@NonNull Bundle params, @NonNull String name) throws JSONException {
      JSONObject eventJson = new JSONObject();
      JSONObject parametersJson = new JSONObject();

      for (String key : params.keySet()) {
         parametersJson.put(key, params.get(key));
      }

      eventJson.put("name", name);
      eventJson.put("parameters", parametersJson);
      return eventJson.toString();
   }
}
