/*
 * Holds load paths keyed by the triple of data, resource and transcode classes, guarded by the
 * map's own lock.
 */
package engine.registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import c1.CacheKey;
import j0.Feature2;
import j0.LoadPath;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import v0.ThrowableListener;

/** A simple in memory cache for LoadPaths. */
public final class LoadPathCache {
  /**
   * Sentinel stored in place of a null load path, so a lookup can tell "known to have no path"
   * apart from "never cached", since the map value itself is never null.
   */
  public static final Feature2<?, ?, ?> EMPTY_LOAD_PATH =
      new Feature2(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new LoadPath(Object.class, Object.class, Object.class,
                  Collections.emptyList(), new ThrowableListener(), null)),
          null);

  public final ArrayMap<c1.CacheKey, Feature2<?, ?, ?>> entries = new ArrayMap<>();
  public final AtomicReference<CacheKey> cachedKey = new AtomicReference<>();

  public final void putLoadPath(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
      @Nullable Feature2<?, ?, ?> loadPath) {
    // The map is locked directly rather than the cache object, so every reader must synchronize on
    // the same entries map.
    synchronized (entries) {
      // A new key object is built per call, so repeated puts for the same class triple rely on
      // CacheKey equality to replace rather than duplicate.
      entries.put(new CacheKey(dataClass, resourceClass, transcodeClass),
          loadPath == null ? EMPTY_LOAD_PATH : loadPath);
    }
  }

}
