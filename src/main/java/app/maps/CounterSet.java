/*
 * Registers two counters in a shared Counters store: "StartupTime" with Counters.l and "FrameTime"
 * with ValueQuantizer. It keeps a handle for each, along with the store and sink that
 * CounterFlusher reads.
 */
package app.maps;

import gms.lifecycle.LifecycleSink;
import logsink.EventSink;

public final class CounterSet {
   public final com.google.android.m4b.maps.g.Counters.k_2.a_2 startupCounter;
   public final com.google.android.m4b.maps.g.Counters.k_2.a_2 frameCounter;
   public final com.google.android.m4b.maps.g.Counters store;
   public final EventSink sink;

   public CounterSet(com.google.android.m4b.maps.g.Counters store, LifecycleSink sink) {
      this.store = store;
      this.sink = sink;
      com.google.android.m4b.maps.g.Counters.k_2 startup = store.a("StartupTime", com.google.android.m4b.maps.g.Counters.l);
      this.startupCounter = startup.new a_2(startup);
      com.google.android.m4b.maps.g.Counters.k_2 frame = this.store.a("FrameTime", CounterSet.ValueQuantizer.INSTANCE);
      this.frameCounter = frame.new a_2(frame);
   }

   /**
    * Rounds values down to a coarse grid: negatives become 0, 0 to 127 pass unchanged, 1048576 and
    * above become 1048576, and values in between keep their top seven bits. Example: 1001 has 22
    * leading zeros, so the mask is -1 << 3 and the result is 1000.
    */
   public static final class ValueQuantizer implements com.google.android.m4b.maps.g.Counters.c_2 {
      public static final CounterSet.ValueQuantizer INSTANCE = new CounterSet.ValueQuantizer();

      @Override
      public final long a(long value) {
         if (value < 0L) {
            value = 0L;
         } else if (value < 128L) {
            value = 0L | value;
         } else if (value >= 1048576L) {
            value = 1048576L;
         } else {
            // Keeps only the seven most significant bits.
            value &= (long)(-1 << 25 - Integer.numberOfLeadingZeros((int)value));
         }

         return value;
      }
   }
}
