/*
 * Receives notice of an app exception, with an optional parameter bundle.
 */
package analytics.bridge;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface AppExceptionHandler {
   void onAppException(@Nullable Bundle parameters);
}
