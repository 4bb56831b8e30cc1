/*
 * Lazily creates one shared ContextHolder under a lock on the singleton provider. The first
 * caller's context decides its content, and later arguments are ignored.
 */
package app.util;

import android.content.Context;

public final class ContextHolderProvider {
   public ContextHolder holder;
   public static final ContextHolderProvider instance;

   public static ContextHolder getContextHolder(Context context) {
      ContextHolderProvider provider = instance;
      ContextHolder result;
      synchronized (provider) {
         if (provider.holder == null) {
            // Prefers the application context, falling back to the given context when that is
            // null.
            Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            ContextHolder contextHolder = new ContextHolder();
            contextHolder.context = applicationContext;
            provider.holder = contextHolder;
         }
         result = provider.holder;
      }
      return result;
   }

   static {
      ContextHolderProvider provider = new ContextHolderProvider();

      provider.holder = null;
      instance = provider;
   }
}
