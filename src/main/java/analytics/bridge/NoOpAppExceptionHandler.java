/*
 * Handles app exceptions by ignoring them: the parameters are never read and no event is sent.
 */
package analytics.bridge;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

public final class NoOpAppExceptionHandler implements AppExceptionHandler {

   @Override
   public final void onAppException(@Nullable Bundle parameters) {
      Log.isLoggable("FirebaseCrashlytics", 3);
   }
}
