/*
 * Periodically uploads a snapshot of a shared counter store. schedule() queues at most one run on
 * the executor, and run() waits the interval. Under the store's write lock, run() then copies
 * every counter into a new Counters object, swaps the store's keyed map with the snapshot's and
 * resets two fields of the store. Outside that lock it turns each key of the swapped-out map into
 * a log event and sends it through the encoder's transport to the sink. The lock field keeps two
 * flushes from overlapping.
 */
package app.maps;

import android.os.SystemClock;

import com.fullstory.FS;
import common.Logger2;
import delivery.DefaultTransport;
import logsink.EventSink;
import transport.Transport;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;

public final class CounterFlusher implements Runnable {
   public final CounterSet counters;
   /**
    * Fixed to 30000 ms by the constructor, so a flush happens no sooner than 30 seconds after
    * schedule().
    */
   public final long intervalMs;
   public final Object lock = new Object();
   public final Executor executor;
   /**
    * Guarded by this object's monitor; true from schedule() until a run reaches its flush.
    */
   public boolean scheduled = false;

   public CounterFlusher(CounterSet counters, ExecutorService executor) {
      this.counters = counters;
      this.intervalMs = 30000L;
      this.executor = executor;
   }

   /**
    * Calls made while a run is queued or sleeping do nothing, so many updates within one interval
    * lead to a single flush.
    */
   public final void schedule() {
      synchronized (this) {
         if (!this.scheduled) {
            this.scheduled = true;
            this.executor.execute(this);
         }
      }
   }

   @Override
   public final void run() {
      if (Logger2.isLoggable(4, "y0")) {
         FS.log_i("y0", "run()");
      }

      try {
         Thread.sleep(this.intervalMs);
      } catch (InterruptedException e) {
         // An interrupt ends the wait early; the flag is restored and the flush still proceeds.
         Thread.currentThread().interrupt();
      }

      synchronized (this.lock) {
         // Cleared before the upload so that a schedule() call made during this flush queues the
         // next run instead of being lost.
         synchronized (this) {
            this.scheduled = false;
         }
         CounterSet counters = this.counters;
         EventSink sink = counters.sink;
         sink.prepare();
         com.google.android.m4b.maps.g.Counters store = counters.store;
         // Copy the counters into a snapshot and reset the live store.
         com.google.android.m4b.maps.g.Counters snapshot = new com.google.android.m4b.maps.g.Counters(store.e, store.a, store.b_3, store.c);
         Lock writeLock = store.f.writeLock();
         writeLock.lock();
         TreeMap keys;
         try {
            snapshot.h = store.h;
            snapshot.d = store.d;
            snapshot.g = new TreeMap<>();
            for (Object item : store.g.entrySet()) {
               Map.Entry entry = (Map.Entry) item;
               TreeMap counterMap = snapshot.g;
               String key = (String) entry.getKey();
               com.google.android.m4b.maps.g.Counters.b_2 value = (com.google.android.m4b.maps.g.Counters.b_2) entry.getValue();
               com.google.android.m4b.maps.g.Counters.b_2 copy;
               if (value instanceof com.google.android.m4b.maps.g.Counters.g_2) {
                  copy = snapshot.new g_2((com.google.android.m4b.maps.g.Counters.g_2) value);
               } else if (value instanceof com.google.android.m4b.maps.g.Counters.k_2) {
                  copy = snapshot.new k_2((com.google.android.m4b.maps.g.Counters.k_2) value);
               } else if (value instanceof com.google.android.m4b.maps.g.Counters.i_2) {
                  copy = snapshot.new i_2((com.google.android.m4b.maps.g.Counters.i_2) value);
               } else if (value instanceof com.google.android.m4b.maps.g.Counters.j_2) {
                  copy = snapshot.new j_2((com.google.android.m4b.maps.g.Counters.j_2) value);
               } else {
                  // Any counter type other than the five copied here throws
                  // IllegalArgumentException; the finally block still releases the write lock.
                  if (!(value instanceof com.google.android.m4b.maps.g.Counters.e_2)) {
                     String text = String.valueOf(value);
                     throw new IllegalArgumentException(new StringBuilder(text.length() + 21).append("Unkown counter type: ").append(text).toString());
                  }
                  copy = snapshot.new e_2((com.google.android.m4b.maps.g.Counters.e_2) value);
               }
               counterMap.put(key, copy);
            }

            // The store receives the map the snapshot was created with, and the snapshot takes the
            // entries gathered so far, so later updates go into a separate map.
            TreeMap previous = snapshot.i;
            keys = snapshot.i = store.i;
            store.i = previous;
            store.h = null;
            store.d = SystemClock.elapsedRealtime();
         } finally {
            writeLock.unlock();
         }

         // Runs outside the write lock, so counter updates are not blocked while events are being
         // sent.
         for (Object item : keys.keySet()) {
            byte[] key = (byte[]) item;
            com.google.android.m4b.maps.g.Counters.h_2 snapshotKey = snapshot.new h_2(key);
            com.google.android.m4b.maps.g.a_2 encoder = snapshot.e;
            com.google.android.m4b.maps.g.a_2.b logBuilder = encoder.new b(null, snapshotKey);
            logBuilder.b = snapshot.a;
            if (logBuilder.f) {
               throw new IllegalStateException("do not reuse LogEventBuilder");
            }

            // Set right after the check, so each builder is sent only once.
            logBuilder.f = true;
            Transport transport = encoder.e;
            com.google.android.m4b.maps.g.LogEventParcelable logEvent = logBuilder.a();
            ((DefaultTransport) transport).send(logEvent, sink);
         }
      }
   }
}
