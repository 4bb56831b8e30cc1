/*
 * Makes reporting an app exception block until analytics confirms it. onAppException sets up a
 * one-shot latch, hands the parameters to the AnalyticsForwarder, then waits. onEvent, called with
 * analytics events, releases the latch when one named "_ae" arrives. The lock lets only one
 * onAppException call run at a time, so at most one latch exists.
 */
package analytics.bridge;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fullstory.FS;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logging.Logger;

public final class AnalyticsExceptionWaiter implements AnalyticsEventListener, AppExceptionHandler {
   @NonNull
   public final AnalyticsForwarder delegate;
   /**
    * Always 500, whatever the caller wants; with TimeUnit.MILLISECONDS the wait lasts at most half
    * a second.
    */
   public final int timeoutValue;
   @NonNull
   public final TimeUnit timeUnit;
   /**
    * Non-null only while onAppException is waiting; onEvent ignores every event while it is null.
    */
   public CountDownLatch latch;
   public final Object lock;

   public AnalyticsExceptionWaiter(@NonNull AnalyticsForwarder delegate, TimeUnit timeUnit) {
      super();
      this.lock = new Object();
      this.delegate = delegate;
      this.timeoutValue = 500;
      this.timeUnit = timeUnit;
   }

   // Forwards the app exception and waits until the "_ae" event comes back or the timeout passes.
   @Override
   public final void onAppException(@Nullable Bundle parameters) {
      synchronized (this.lock) {
         Logger logger = Logger.instance;
         Objects.toString(parameters);
         logger.canLog(2);
         this.latch = new CountDownLatch(1);
         this.delegate.onAppException(parameters);
         logger.canLog(2);
         try {
            if (this.latch.await(this.timeoutValue, this.timeUnit)) {
               logger.canLog(2);
            } else {
               logger.error("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
            }
         } catch (InterruptedException e) {
            // An interrupt ends the wait early; the error is logged and the latch is still cleared
            // below.
            FS.log_e("FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.", null);
         }
         this.latch = null;
      }
   }

   @Override
   public void onEvent(@NonNull String name, @NonNull Bundle params) {
      CountDownLatch currentLatch = this.latch;
      if (currentLatch == null) {
         return;
      } else {
         if ("_ae".equals(name)) {
            currentLatch.countDown();
         }

      }
   }
}
