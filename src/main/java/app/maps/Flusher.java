/*
 * Flushes the sink under its monitor, the monitor BatchUploader holds while sending.
 */
package app.maps;

import logsink.EventSink;

public final class Flusher implements Runnable {
   public EventSink sink;

   @Override
   public final void run() {
      synchronized (this.sink) {
         this.sink.flush();
      }
   }
}
