/*
 * Per-thread state for reusing inflate output buffers: availability starts as the UNAVAILABLE
 * sentinel, and cachedBuffer holds a soft reference that the collector may clear under memory
 * pressure.
 */
package tile.zoom;

import java.lang.ref.SoftReference;

public final class InflateBuffers {
   public static final Object AVAILABLE = new Object();
   public static final Object UNAVAILABLE = new Object();
   public static final InflateBuffers.SentinelThreadLocal availability = new InflateBuffers.SentinelThreadLocal();
   public static final ThreadLocal<SoftReference<byte[]>> cachedBuffer = new ThreadLocal();

   static final class SentinelThreadLocal extends ThreadLocal<Object> {
      public final Object initialValue() {
         return InflateBuffers.UNAVAILABLE;
      }
   }
}
