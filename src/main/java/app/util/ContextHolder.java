/*
 * Holds the Context that ContextHolderProvider stores on first use.
 */
package app.util;

import android.content.Context;

public final class ContextHolder {
   public Context context;
}
