/*
 * Loads the tile zoom progression table, first from a private cache file and then from the server
 * through a dispatcher. It wakes waiting threads and listeners once a table exists or loading has
 * ended. The constructor starts a thread that reads the file, publishes any cached table, and then
 * either reports failure or calls loadZoomTable. That call either enqueues a ZoomTableRequest,
 * whose readFrom saves and publishes the reply, or parks a PendingLoad until the connection comes
 * up. File access locks the class; the listener set and the wait state use the instance monitor.
 */
package tile.zoom;

import android.content.Context;

import app.map.overlay.Marker;
import app.map.overlay.MyLocationChangeListener;
import app.maps.ConnectionManager;
import app.maps.DynamicCreator;
import app.media.LayerList;
import app.media.MapConfig;
import app.media.MapConfigBundle;
import app.media.Playlist;
import app.util.Helpers;

import com.google.android.gms.internal.measurement.n6_2;

import common.DeltaScale;
import common.Logger2;
import common.ProtoHelper;

import dispatch.DispatcherListener;
import dispatch.MapInstance;
import dispatch.MapInstanceImpl;
import dispatch.SessionWorker;
import dispatch.TimeEvent;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashSet;

import proto.BaseProtoList;
import proto.ProtoLists;
import proto.ProtoMessage;
import proto.ProtoParser;

public final class ZoomTableManager {
   /**
    * A shared Runnable that only logs an error; the startup thread passes it as onComplete.
    */
   public static final ZoomTableManager.LoadFailureReporter onLoadFailure = new ZoomTableManager.LoadFailureReporter();
   public final DynamicCreator serverParameters;
   /**
    * Listeners waiting for the first table; notifyListeners empties this set each time it runs.
    */
   public final HashSet pendingListeners;
   public ZoomTableManager.PendingLoad pendingLoad;
   /**
    * Set when loading has ended, with or without a table. Together with zoomTable it ends the wait
    * in awaitZoomTable.
    */
   public volatile boolean loadFinished;
   /**
    * Volatile so that a table set by the loader or dispatcher thread is seen by callers reading it
    * outside the lock.
    */
   public volatile Marker zoomTable;

   public ZoomTableManager(
      final Context processContext,
      DynamicCreator serverParametersManager,
      final ConnectionManager connectionManager,
      final DeltaScale mainThreadChecker
   ) {
      this.zoomTable = null;
      this.pendingListeners = new HashSet();
      this.pendingLoad = null;
      // Arguments are checked before any thread starts. connectionManager may be null, in which
      // case only the cache file is tried.
      if (processContext == null) {
         throw new NullPointerException("null processContext");
      } else if (mainThreadChecker == null) {
         throw new NullPointerException("null mainThreadChecker");
      } else if (serverParametersManager == null) {
         throw new NullPointerException("null serverParametersManager");
      } else {
         this.serverParameters = serverParametersManager;
         (new Thread("ZoomTableManager") {
            public final void run() {
               ZoomTableManager manager = ZoomTableManager.this;
               Context context = processContext;
               Runnable onFailure = ZoomTableManager.onLoadFailure;
               ConnectionManager connection = connectionManager;
               DeltaScale checker = mainThreadChecker;
               n6_2.c(context, "null context");
               n6_2.c(checker, "null mainThreadChecker");
               n6_2.f("invalid zoomTablesCacheFilename", !Helpers.isNullOrEmpty("ZoomTables.data"));
               checker.assertMainThread();
               MapConfig config;
               // Holding the class lock keeps this read from overlapping a write of the same file
               // in readFrom.
               synchronized (ZoomTableManager.class) {
                  config = ZoomTableManager.readZoomTableFromFile(context);
               }

               Long version = null;
               // Bit 4 marks a stored progression and bit 2 a stored version; the version goes out
               // with the server request.
               if (config != null && (config.bitField & 4) == 4) {
                  LayerList progression = config.tileZoomProgression;
                  manager.zoomTable = Marker.fromProto(progression == null ? LayerList.defaultInstance : progression);
                  if ((config.bitField & 2) == 2) {
                     version = config.version;
                  }

                  Logger2.isLoggable(3, "f");
               }

               // Listeners registered before startup hear about a cached table at once, before any
               // network request.
               if (manager.zoomTable != null) {
                  manager.notifyListeners();
               }

               if (connection != null) {
                  // Not connected and nothing cached: report the failure instead of waiting.
                  if (manager.zoomTable == null && !((MapInstanceImpl) connection.getDispatcher()).isConnected()) {
                     Logger2.isLoggable(3, "f");
                     onFailure.run();
                     synchronized (manager) {
                        manager.loadFinished = true;
                        manager.notifyAll();
                     }
                  } else {
                     // A network load runs otherwise, even when a cached table was found, and
                     // carries the cached version.
                     manager.loadZoomTable(context, connection, onFailure, version, "ZoomTables.data");
                  }
               }
            }
         }).start();
      }
   }

   /**
    * Returns null when the file is missing or cannot be parsed, so callers treat both as no cache;
    * the stream is closed in either case.
    */
   public static MapConfig readZoomTableFromFile(Context context) {
      DataInputStream stream = null;

      try {
         stream = new DataInputStream(new BufferedInputStream(context.openFileInput("ZoomTables.data"), 4096));
         return MapConfig.parseFrom(stream);
      } catch (IOException | RuntimeException e) {
         if (Logger2.isLoggable(3, "f") && "ZoomTables.data".length() != 0) {
            "readZoomTableFromFile failed: ".concat("ZoomTables.data");
         }

         return null;
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
            }
         }
      }
   }

   public static void writeZoomTableToFile(Context context, MapConfig config, String fileName) {
      DataOutputStream stream = null;

      try {
         // Mode 0 opens the file as private to the app and replaces any earlier contents.
         stream = new DataOutputStream(context.openFileOutput(fileName, 0));
         config.writeTo(stream);
         stream.close();
      } catch (IOException e) {
         if (Logger2.isLoggable(3, "f")) {
            String message = String.valueOf(e.getMessage());
            if (message.length() != 0) {
               "writeZoomTableToFile failed: ".concat(message);
            }
         }

         // Drop a partially written cache file.
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException closeError) {
            }

            context.getFileStreamPath(fileName).delete();
         }
      }
   }

   /**
    * Blocks until a table exists or loading has ended; interrupts are swallowed and the wait
    * resumes. Returns null when loading ended with no table. Wakes on notifyAll from
    * notifyListeners and from the failure paths.
    */
   public final synchronized Marker awaitZoomTable() {
      while (this.zoomTable == null && !this.loadFinished) {
         try {
            this.wait();
         } catch (InterruptedException e) {
         }
      }

      return this.zoomTable;
   }

   public final void loadZoomTable(Context context, ConnectionManager connectionManager, Runnable onComplete, Long version, String cacheFileName) {
      if (context == null) {
         throw new NullPointerException("null context");
      } else if (connectionManager == null) {
         throw new NullPointerException("null connectionManager");
      } else {
         n6_2.f("null or empty zoomTablesCacheFilename", !Helpers.isNullOrEmpty(cacheFileName));
         // With a connection, any parked PendingLoad is dropped. The callback is added before the
         // request is enqueued, so it is already registered when the dispatcher handles the
         // request.
         if (connectionManager.isAvailable(true)) {
            synchronized (this) {
               this.pendingLoad = null;
            }

            Logger2.isLoggable(3, "f");
            MapInstance dispatcher = connectionManager.getDispatcher();
            ZoomTableManager.DispatcherCallback callback = new ZoomTableManager.DispatcherCallback();
            callback.manager = this;
            n6_2.c(dispatcher, "null dispatcher");
            callback.dispatcher = dispatcher;
            callback.onComplete = onComplete;
            ((MapInstanceImpl) dispatcher).addListener(callback);
            ((MapInstanceImpl) dispatcher).enqueue(this.new ZoomTableRequest(context, version, cacheFileName));
         } else {
            Logger2.isLoggable(3, "f");

            // Retry once the connection becomes available.
            synchronized (this) {
               // The PendingLoad calls loadZoomTable again from onConnected with the same
               // arguments.
               connectionManager.addListener(this.pendingLoad = new ZoomTableManager.PendingLoad(this, context, connectionManager, onComplete, version, cacheFileName));
            }
         }

      }
   }

   /**
    * The check and the add share the lock with notifyListeners. A listener is therefore either
    * queued before the snapshot is taken or sees the table and is called at once, outside the
    * lock.
    */
   public final void addOnLoadedListener(MyLocationChangeListener listener) {
      if (listener != null) {
         boolean ready;
         synchronized (this) {
            ready = this.zoomTable != null;
            if (!ready) {
               this.pendingListeners.add(listener);
            }
         }

         if (ready) {
            listener.onZoomTableReady();
         }
      }
   }

   public final synchronized void removeListener(ZoomTableManager.ZoomTableListener listener) {
      this.pendingListeners.remove(listener);
   }

   /**
    * Wakes awaitZoomTable, then takes a snapshot of the set and clears it under the lock. Each
    * listener is called outside the lock, so every registration fires once and callbacks may call
    * back into the manager without holding the lock.
    */
   public final void notifyListeners() {
      HashSet listeners;
      synchronized (this) {
         this.notifyAll();
         listeners = new HashSet(this.pendingListeners);
         this.pendingListeners.clear();
      }

      for (ZoomTableManager.ZoomTableListener listener : (HashSet<ZoomTableManager.ZoomTableListener>) listeners) {
         listener.onZoomTableReady();
      }

   }

   public static final class LoadFailureReporter implements Runnable {
      public final void run() {
         Logger2.logError(
            "Failed to load map. Error contacting Google servers. This is probably an authentication issue (but could be due to network errors)."
         );
      }
   }

   /**
    * Waits for the connection and then retries loadZoomTable; timestamp carries the cached
    * version. Its synchronized methods keep cancel and onConnected from interleaving, so once
    * cancelled it never starts a load.
    */
   public static final class PendingLoad implements ConnectionManager.ConnectionListener {
      public final String cacheFileName;
      public final Long timestamp;
      public boolean cancelled = false;
      public final Runnable onComplete;
      public final ConnectionManager connectionManager;
      public final ZoomTableManager manager;
      public final Context context;

      public PendingLoad(
         ZoomTableManager manager,
         Context context,
         ConnectionManager connectionManager,
         Runnable onComplete,
         Long timestamp,
         String cacheFileName
      ) {
         if (manager == null) {
            throw new NullPointerException("null zoomTableManager");
         } else {
            this.manager = manager;
            if (context == null) {
               throw new NullPointerException("null context");
            } else {
               this.context = context;
               if (connectionManager == null) {
                  throw new NullPointerException("null connectionManager");
               } else {
                  this.connectionManager = connectionManager;
                  this.onComplete = onComplete;
                  this.timestamp = timestamp;
                  n6_2.f("null or empty zoomTablesCacheFilename", !Helpers.isNullOrEmpty(cacheFileName));
                  this.cacheFileName = cacheFileName;
               }
            }
         }
      }

      public final synchronized void onConnected() {
         if (!this.cancelled) {
            this.manager.loadZoomTable(this.context, this.connectionManager, this.onComplete, this.timestamp, this.cacheFileName);
         }
      }

      public final synchronized void cancel() {
         // Only the first cancel unregisters from the connection manager; later calls do nothing.
         if (!this.cancelled) {
            this.cancelled = true;
            this.connectionManager.removeListener(this);
         }
      }
   }

   public interface ZoomTableListener {
      void onZoomTableReady();
   }

   public final class ZoomTableRequest extends SessionWorker {
      public final String cacheFileName;
      public final Context context;
      public final Long progressionTime;

      public ZoomTableRequest(Context context, Long progressionTime, String cacheFileName) {
         if (context == null) {
            throw new NullPointerException("null context");
         } else {
            this.context = context;
            this.progressionTime = progressionTime;
            n6_2.f("null or empty tileZoomProgressionCacheFilename", !Helpers.isNullOrEmpty(cacheFileName));
            this.cacheFileName = cacheFileName;
         }
      }

      /**
       * Builds a bundle holding one TILE_ZOOM_PROGRESSION config, tagged with bit 2 and the
       * version when one is known. It lets serverParameters adjust the builder and then writes the
       * bundle.
       */
      public final void writeTo(DataOutputStream stream) {
         ProtoMessage.Operation operation = ProtoMessage.Operation.NEW_BUILDER;
         MapConfigBundle defaults = MapConfigBundle.defaultInstance;
         ProtoMessage.Builder builder = (ProtoMessage.Builder) defaults.dynamicMethod(operation, null, null);
         builder.mergeFrom(defaults);
         MapConfigBundle.MapConfigBundleBuilder bundleBuilder = (MapConfigBundle.MapConfigBundleBuilder) builder;
         MapConfig.MapConfigBuilder configBuilder = MapConfig.newBuilder();
         configBuilder.setType(MapConfig.MapConfigType.TILE_ZOOM_PROGRESSION);
         Long time = this.progressionTime;
         if (time != null) {
            long value = time;
            configBuilder.copyOnWrite();
            MapConfig message = configBuilder.message;
            message.bitField |= 2;
            message.version = value;
         }

         MapConfig config = configBuilder.build();
         bundleBuilder.copyOnWrite();
         MapConfigBundle bundle = bundleBuilder.message;
         bundle.getClass();
         ProtoLists.ProtoList<MapConfig> configs = bundle.configs;
         // An immutable list is replaced by a copy with room to grow: 10 when empty, otherwise
         // twice the size, e.g. 3 gives 6.
         if (!((BaseProtoList) configs).mutable) {
            int size = configs.size();
            int capacity;
            if (size == 0) {
               capacity = 10;
            } else {
               capacity = size * 2;
            }

            bundle.configs = configs.copyWithCapacity(capacity);
         }

         bundle.configs.add(config);
         ZoomTableManager.this.serverParameters.apply(this.context, bundleBuilder);
         ProtoHelper.writeMessage(stream, bundleBuilder.build());
      }

      public final boolean isCacheable() {
         return true;
      }

      public final int getEventType() {
         // DispatcherCallback.onMessageFailed matches type 75 to recognise this request.
         return 75;
      }

      /**
       * Takes the first config in the reply that is of the progression type and has both a version
       * (bit 2) and a table (bit 4), caches it to the file and publishes it. Unknown type numbers
       * count as UNKNOWN_TYPE and are skipped.
       */
      public final boolean readFrom(DataInputStream stream) {
         ProtoMessage.Operation operation = ProtoMessage.Operation.GET_PARSER;
         ProtoParser parser = (ProtoParser) Playlist.defaultInstance.dynamicMethod(operation, null, null);

         for (MapConfig config : ((Playlist) ProtoHelper.parseMessage(parser, stream)).items) {
            MapConfig.MapConfigType type = MapConfig.MapConfigType.forNumber(config.type);
            if (type == null) {
               type = MapConfig.MapConfigType.UNKNOWN_TYPE;
            }

            if (type != MapConfig.MapConfigType.TILE_ZOOM_PROGRESSION) {
               continue;
            }

            int bitField = config.bitField;
            if ((bitField & 2) != 2 || (bitField & 4) != 4) {
               continue;
            }

            synchronized (ZoomTableManager.class) {
               ZoomTableManager.writeZoomTableToFile(this.context, config, this.cacheFileName);
            }

            LayerList progression = config.tileZoomProgression;
            LayerList layers = progression == null ? LayerList.defaultInstance : progression;
            Logger2.isLoggable(3, "f");
            ZoomTableManager.this.zoomTable = Marker.fromProto(layers);
            break;
         }

         // When no usable config arrived and nothing was cached, loading ends. notifyListeners
         // then wakes the waiters in either case.
         if (ZoomTableManager.this.zoomTable == null) {
            synchronized (ZoomTableManager.this) {
               ZoomTableManager.this.loadFinished = true;
            }
         }

         ZoomTableManager.this.notifyListeners();
         return true;
      }
   }

   /**
    * Watches the dispatcher for this load and ends the load as failed when the request fails, or
    * when the status becomes anything other than 3, before a table exists.
    */
   public final class DispatcherCallback implements DispatcherListener {
      public MapInstance dispatcher;
      public Runnable onComplete;
      public ZoomTableManager manager;

      public final void onMessageFailed(TimeEvent event) {
         if (event.getEventType() == 75) {
            this.finishLoad();
         }

      }

      public final void onMessageSent(TimeEvent event) {
         if (event instanceof ZoomTableManager.ZoomTableRequest) {
            // Once the request is sent, the callback detaches, so later failures or status changes
            // no longer reach it.
            this.dispatcher.removeListener(this);
         }

      }

      public final void onStatusChanged(int status) {
         if (status != 3) {
            this.finishLoad();
         }

      }

      /**
       * Does nothing if a table already exists. Otherwise it detaches, runs onComplete (the
       * failure reporter when the constructor started the load), marks loading finished and wakes
       * the waiters.
       */
      public final void finishLoad() {
         if (this.manager.zoomTable == null) {
            this.dispatcher.removeListener(this);
            Runnable callback = this.onComplete;
            if (callback != null) {
               callback.run();
            }

            synchronized (this.manager) {
               this.manager.loadFinished = true;
               this.manager.notifyAll();
            }
         }

      }
   }
}
