/*
 * Chooses the process-wide cache directory once, preferring the app's external cache and falling
 * back to internal storage, and hands it out through the shared INSTANCE. Both getters call
 * initialize first, so the first call must pass a non-null Context. Later calls reuse the stored
 * directory and do not need a context.
 */
package tile.zoom;

import android.content.Context;
import android.os.Environment;
import android.os.StrictMode;

import app.util.Helpers;

import com.fullstory.FS;

import common.Logger2;
import common.StrictModeUtil;

import java.io.File;

public final class CacheStorage {
   public static final CacheStorage INSTANCE = new CacheStorage();
   public File cacheDir;
   public boolean initialized = false;
   public boolean useExternal;

   public final File getCacheStorageDirectory(Context context) {
      this.initialize(context);
      if (Logger2.isLoggable(4, "e")) {
         String dir = String.valueOf(this.cacheDir);
         // The extra 33 characters fit the fixed message prefix, so the builder never has to grow.
         StringBuilder builder = new StringBuilder(dir.length() + 33);
         FS.log_i("e", builder.append("getCacheStorageDirectory result: ").append(dir).toString());
      }

      return this.cacheDir;
   }

   /**
    * Only builds the path under the cache directory; the debug folder is not created here.
    */
   public final File getDebugStorageDirectory(Context context) {
      File debugDir = new File(this.getCacheStorageDirectory(context), "debug");
      if (Logger2.isLoggable(4, "e")) {
         String dir = String.valueOf(debugDir);
         StringBuilder builder = new StringBuilder(dir.length() + 33);
         FS.log_i("e", builder.append("getDebugStorageDirectory result: ").append(dir).toString());
      }

      return debugDir;
   }

   /**
    * Together with the initialized flag, the lock makes concurrent first callers pick the
    * directory exactly once.
    */
   public final synchronized void initialize(Context context) {
      if (!this.initialized) {
         if (context == null) {
            throw new IllegalArgumentException(
               "Process context required to initialize storage. Did the call order change?"
            );
         }

         // Disk access on the calling thread runs under a relaxed policy, which the finally block
         // restores even if the lookup throws.
         StrictMode.ThreadPolicy policy = StrictModeUtil.relaxPolicy();

         try {
            this.cacheDir = context.getExternalCacheDir();
         } finally {
            StrictModeUtil.restorePolicy(policy);
         }

         // The external cache is used only when storage reports mounted, a directory was returned
         // and the context is not an instant app.
         if (Environment.getExternalStorageState().equals("mounted") && this.cacheDir != null) {
            if (Helpers.isInstantApp(context)) {
               this.useExternal = false;
            } else {
               this.useExternal = true;
            }
         } else {
            this.useExternal = false;
         }

         if (!this.useExternal) {
            this.useExternal = false;
            this.cacheDir = context.getCacheDir();
            // Last resort when getCacheDir returns null: a cache folder inside the directory that
            // getDir returns.
            if (this.cacheDir == null) {
               StrictMode.ThreadPolicy fallbackPolicy = StrictModeUtil.relaxPolicy();

               try {
                  File appDir = context.getDir("", 0);
                  this.cacheDir = new File(appDir, "cache");
               } finally {
                  StrictModeUtil.restorePolicy(fallbackPolicy);
               }
            }
         }

         this.initialized = true;
         Logger2.isLoggable(3, "e");
         if (Logger2.isLoggable(3, "e")) {
            String dir = String.valueOf(this.cacheDir);
            new StringBuilder(dir.length() + 44);
         }

      }
   }
}
