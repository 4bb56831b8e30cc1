/*
 * Collects change events, waits a short delay, then folds them into usage events and sends them
 * through a log transport. enqueue() adds a change and queues one run on the executor. run()
 * sleeps, drains the pending list and produces one event per event code, whose count equals how
 * often that code occurred. Each event starts as a copy of a template that EventBuilder builds
 * once from package, release, signature and Play services details. BatchUploader serializes the
 * events and sends them while holding the sink's monitor, the same monitor Flusher holds while
 * flushing.
 */
package app.maps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import certs.KnownCertificates;
import certs.SignatureChecks;
import certs.SignatureVerifier;
import com.fullstory.FS;
import delivery.DefaultTransport;
import events.EventCode;
import gms.lifecycle.LifecycleSink;
import logsink.EventSink;
import message.LiteMessage;
import proto.UsageEvent;
import support.PackageDescriber;
import support.PackageUtils;
import support.SessionTracker;
import transport.Transport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class EventBatcher implements Runnable {
   public final EventBatcher.EventBuilder builder;
   /**
    * Template event, built lazily on the first run and then reused; each batch copies it through
    * toBuilder instead of changing it.
    */
   public UsageEvent logClient;
   public final EventBatcher.BatchUploader uploader;
   /**
    * Guarded by its own monitor, which also guards scheduled.
    */
   public final ArrayList<ActionTracker.ChangeType> pending = new ArrayList<>();
   public boolean scheduled = false;
   /**
    * Set to 2000 ms, the window in which repeated changes are merged into one upload.
    */
   public final long delayMs;
   public final Executor executor;

   public EventBatcher(EventBatcher.EventBuilder builder, EventBatcher.BatchUploader uploader, ExecutorService executor) {
      this.builder = builder;
      this.uploader = uploader;
      this.delayMs = 2000L;
      this.executor = executor;
   }

   public final void enqueue(ActionTracker.ChangeType change) {
      synchronized (this.pending) {
         this.pending.add(change);
         // Only the first change after a drain queues a run; later changes wait for that run.
         if (!this.scheduled) {
            this.scheduled = true;
            this.executor.execute(this);
         }
      }
   }

   @Override
   public final void run() {
      int index = 0;
      try {
         Thread.sleep(this.delayMs);
      } catch (InterruptedException e) {
         // On interrupt the queued changes stay in pending and nothing is uploaded; clearing
         // scheduled lets the next enqueue() queue a new run that sends them.
         synchronized (this.pending) {
            this.scheduled = false;
         }
         return;
      }

      // Building the template reads package and signature information, so it happens here on the
      // executor thread rather than in enqueue().
      if (this.logClient == null) {
         this.logClient = this.builder.build();
      }

      int size;
      ActionTracker.ChangeType[] changes;
      synchronized (this.pending) {
         size = this.pending.size();
         changes = new ActionTracker.ChangeType[size];
         this.pending.toArray(changes);
         this.pending.clear();
         // Clearing scheduled in the same block as the drain means a change enqueued after this
         // point starts a new run and is not dropped.
         this.scheduled = false;
      }

      // One event per code; repeated changes only raise its count.
      HashMap<EventCode, UsageEvent.Builder> builders = new HashMap<>();
      for (; index < size; index++) {
         EventCode code = changes[index].code;
         UsageEvent.Builder existing = builders.get(code);
         // For changes [A, B, A], the first A copies the template with its count of 1, and the
         // second A raises that count to 2, so two events go out: A with count 2 and B with count
         // 1.
         if (existing != null) {
            int count = existing.message.count + 1;
            existing.ensureMutable();
            UsageEvent event = existing.message;
            // Bit 1 marks count as set; each field written in this class sets its own presence bit
            // alongside the value.
            event.bitField |= 1;
            event.count = count;
         } else {
            UsageEvent.Builder created = (UsageEvent.Builder) this.logClient.toBuilder();
            created.ensureMutable();
            UsageEvent event = created.message;
            event.bitField |= 4096;
            event.eventCode = code.number;
            builders.put(code, created);
         }
      }

      // Event order follows HashMap iteration, so it need not match the order in which the changes
      // arrived.
      ArrayList<UsageEvent> events = new ArrayList<>();
      for (UsageEvent.Builder eventBuilder : builders.values()) {
         events.add((UsageEvent) eventBuilder.build());
      }

      this.uploader.sendBatch(events);
   }

   public static final class BatchUploader {
      public final EventSink sink;
      public final SessionTracker session;
      public final com.google.android.m4b.maps.g.a_2 encoder;

      public BatchUploader(LifecycleSink sink, SessionTracker session, com.google.android.m4b.maps.g.a_2 encoder) {
         this.sink = sink;
         this.session = session;
         this.encoder = encoder;
      }

      public final void sendBatch(ArrayList<UsageEvent> events) {
         EventSink sink = this.sink;
         SessionTracker session = this.session;
         com.google.android.m4b.maps.g.a_2 encoder = this.encoder;
         // Holding the sink's monitor keeps a Flusher run from flushing while this batch is being
         // sent.
         synchronized (sink) {
            session.markActive();
            sink.prepare();
            for (UsageEvent event : events) {
               // Each event is serialized to bytes and wrapped in its own log builder, which is
               // sent once.
               byte[] bytes = event.serialize();
               com.google.android.m4b.maps.g.a_2.b logBuilder = encoder.new b(bytes, null);
               if (logBuilder.f) {
                  throw new IllegalStateException("do not reuse LogEventBuilder");
               }

               logBuilder.f = true;
               Transport transport = encoder.e;
               com.google.android.m4b.maps.g.LogEventParcelable logEvent = logBuilder.a();
               ((DefaultTransport) transport).send(logEvent, sink);
            }
         }
      }
   }

   /**
    * Builds the template usage event for the current app from the Context, the type string and the
    * ClientDescriptor's version.
    */
   public static final class EventBuilder {
      public final Context context;
      public final String type;
      public final ClientDescriptor provider;

      public EventBuilder(Context context, String type, ClientDescriptor provider) {
         this.context = context;
         this.type = type;
         this.provider = provider;
      }

      public final UsageEvent build() {
         Context context = this.context;
         String type = this.type;
         ClientDescriptor provider = this.provider;
         UsageEvent defaults = UsageEvent.DEFAULT_INSTANCE;
         LiteMessage.Builder base = (LiteMessage.Builder) defaults.invoke(LiteMessage.MethodKind.NEW_BUILDER, null, null);
         base.mergeFrom(defaults);
         UsageEvent.Builder builder = (UsageEvent.Builder) base;
         // ensureMutable is called before every write and builder.message is read again after it,
         // so each write lands on the instance the builder currently holds.
         builder.ensureMutable();
         UsageEvent event = builder.message;
         event.bitField |= 2;
         event.libraryVersion = "2.26.0";
         builder.ensureMutable();
         event = builder.message;
         event.bitField |= 1;
         event.count = 1;
         // "G" maps to client type 2, "L" to 4, "R" to 5 and any other string to 1, while "P"
         // leaves the field unset; a null type throws NullPointerException in the switch.
         switch (type) {
            case "G":
               builder.setClientType(2);
               break;
            case "L":
               builder.setClientType(4);
               break;
            case "P":
               break;
            case "R":
               builder.setClientType(5);
               break;
            default:
               builder.setClientType(1);
               break;
         }

         String packageName = context.getPackageName();
         PackageInfo info = PackageUtils.getPackageInfo(context, packageName);
         builder.ensureMutable();
         event = builder.message;
         event.bitField |= 8;
         event.packageName = packageName;
         int versionCode = info.versionCode;
         builder.ensureMutable();
         event = builder.message;
         event.bitField |= 16;
         event.versionCode = versionCode;
         String description = PackageDescriber.describe(context, packageName);
         builder.ensureMutable();
         event = builder.message;
         event.bitField |= 256;
         event.packageDescription = description;

         // Release level is 4 for internal builds, 3 for debuggable ones and 2 otherwise; the
         // internal flag wins when both are set.
         if (PackageUtils.isInternal) {
            builder.setReleaseLevel(4);
         } else if (PackageUtils.isDebuggable) {
            builder.setReleaseLevel(3);
         } else {
            builder.setReleaseLevel(2);
         }

         PackageManager packageManager = context.getPackageManager();
         boolean signatureValid;
         // The labelled block yields false when the app's package info is null or not found, and
         // otherwise yields the result of the Google signature check.
         signatureCheck: {
            PackageInfo signedInfo;
            try {
               // 64 requests the package signatures.
               signedInfo = packageManager.getPackageInfo(packageName, 64);
               if (signedInfo == null) {
                  signatureValid = false;
                  break signatureCheck;
               }
            } catch (PackageManager.NameNotFoundException e) {
               if (Log.isLoggable("GoogleSignatureVerifier", 3)) {
                  new StringBuilder(packageName.length() + 56);
               }
               signatureValid = false;
               break signatureCheck;
            }

            boolean gmsTrusted;
            // The Play services result is cached in a static field under a shared lock, so the
            // certificate comparison runs at most once per process; 1 means the certificate
            // matched, and 0 means it did not or the package is missing.
            synchronized (SignatureVerifier.LOCK) {
               // -1 means the Play services signature has not been checked yet.
               if (SignatureVerifier.gmsSignatureState == -1) {
                  KnownCertificates.Certificate match = null;
                  try {
                     PackageInfo gmsInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
                     KnownCertificates.Certificate[] candidates = {KnownCertificates.CERTIFICATES[1]};
                     Signature[] signatures = gmsInfo.signatures;
                     // Only a package with exactly one signature is compared, and only against a
                     // single known certificate; more than one signature logs a warning and the
                     // state becomes 0.
                     if (signatures.length == 1) {
                        KnownCertificates.BytesCertificate certificate = new KnownCertificates.BytesCertificate(signatures[0].toByteArray());
                        for (int candidate = 0; candidate < candidates.length; candidate++) {
                           if (candidates[candidate].equals(certificate)) {
                              match = candidates[candidate];
                              break;
                           }
                        }

                        if (match == null && Log.isLoggable("GoogleSignatureVerifier", 2)) {
                           String encoded = String.valueOf(Base64.encodeToString(certificate.bytes, 0));
                           if (encoded.length() != 0) {
                              "Signature not valid.  Found: \n".concat(encoded);
                           }
                        }
                     } else {
                        FS.log_w("GoogleSignatureVerifier", "Package has more than one signature.");
                     }

                     if (match != null) {
                        SignatureVerifier.gmsSignatureState = 1;
                     } else {
                        SignatureVerifier.gmsSignatureState = 0;
                     }
                  } catch (PackageManager.NameNotFoundException e) {
                     SignatureVerifier.gmsSignatureState = 0;
                  }
               }
               gmsTrusted = SignatureVerifier.gmsSignatureState != 0;
            }

            // On "user" builds without a matching Play services, the check runs with false, and a
            // failure that would pass with true logs a warning about test keys; other builds, or a
            // matching Play services, check with true.
            if (!gmsTrusted && "user".equals(Build.TYPE)) {
               signatureValid = SignatureChecks.isGoogleSigned(signedInfo, false);
               if (!signatureValid && SignatureChecks.isGoogleSigned(signedInfo, true)) {
                  FS.log_w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
               }
            } else {
               signatureValid = SignatureChecks.isGoogleSigned(signedInfo, true);
            }
         }

         builder.ensureMutable();
         event = builder.message;
         event.bitField |= 2048;
         event.signedByGoogle = signatureValid;
         builder.ensureMutable();
         event = builder.message;
         event.bitField |= 128;
         event.active = true;
         // The provider's version fills clientVersion, separate from the app's own versionCode
         // above.
         int clientVersion = provider.version;
         builder.ensureMutable();
         event = builder.message;
         event.bitField |= 32;
         event.clientVersion = clientVersion;
         // Stays 0 when Play services is not installed, in which case a warning is logged.
         int gmsVersionCode = 0;

         gmsVersion: {
            PackageInfo gmsInfo;
            try {
               gmsInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            } catch (PackageManager.NameNotFoundException e) {
               FS.log_w("GooglePlayServicesUtil", "Google Play services is missing.");
               break gmsVersion;
            }
            gmsVersionCode = gmsInfo.versionCode;
         }

         builder.ensureMutable();
         event = builder.message;
         event.bitField |= 64;
         event.gmsVersionCode = gmsVersionCode;
         return (UsageEvent) builder.build();
      }
   }
}
