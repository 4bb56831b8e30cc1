/*
 * Groups transcoder entries under string keys and keeps the keys in first-request order. Callers
 * obtain a key's mutable list from getOrCreateTranscoders and add entries to it, and
 * findTranscoders later walks every key in that order to collect distinct target classes. Both
 * methods lock the registry instance.
 */
package engine.registry;

import androidx.annotation.NonNull;

import h0.Transcoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps {@link Transcoder} entries grouped by key, in the order the keys were first requested.
 */
public final class TranscoderRegistry {
  /**
   * Defines the search order for findTranscoders; a key appears at most once.
   */
  public final ArrayList<String> keys = new ArrayList<>();
  public final HashMap<String, List<TranscoderEntry<?, ?>>> entriesByKey = new HashMap<>();

  /**
   * Returns the live list held in the map, so entries added by the caller are seen by later
   * searches without another call.
   */
  @NonNull
  public final synchronized List<TranscoderEntry<?, ?>> getOrCreateTranscoders(
      @NonNull String key) {
    // A linear contains check keeps keys free of duplicates when the same key is requested
    // repeatedly.
    if (!keys.contains(key)) {
      keys.add(key);
    }
    List<TranscoderEntry<?, ?>> resourceToResourceTranscoders = entriesByKey.get(key);
    if (resourceToResourceTranscoders == null) {
      resourceToResourceTranscoders = new ArrayList<>();
      entriesByKey.put(key, resourceToResourceTranscoders);
    }
    return resourceToResourceTranscoders;
  }

  @NonNull
  public final synchronized ArrayList<Class<?>> findTranscoders(@NonNull Class<?> decodedClass,
      @NonNull Class<?> resourceClass) {
    ArrayList<Class<?>> result = new ArrayList<>();
    // Keys are visited in first-request order, so targets from earlier keys come first in the
    // result.
    for (String key : keys) {
      List<TranscoderEntry<?, ?>> currentResourceToResourceTranscoders = entriesByKey.get(key);
      // Both fields are public, so the map can lack a key that the list still holds; such keys are
      // skipped.
      if (currentResourceToResourceTranscoders == null) {
        continue;
      }
      for (TranscoderEntry<?, ?> entry : currentResourceToResourceTranscoders) {
        // An entry qualifies when it can take the decoded class and its target fits the requested
        // resource type; for example, with decoded String and resource CharSequence, an entry from
        // Object to String adds String once, however many entries share it.
        if (entry.sourceClass.isAssignableFrom(decodedClass)
            && resourceClass.isAssignableFrom(entry.targetClass)
            && !result.contains(entry.targetClass)) {
          result.add(entry.targetClass);
        }
      }
    }
    return result;
  }

  public static final class TranscoderEntry<T, R> {
    public final Class<T> sourceClass;
    public final Class<R> targetClass;
    public final Transcoder<T, R> transcoder;

    public TranscoderEntry(@NonNull Class<T> sourceClass, @NonNull Class<R> targetClass,
        Transcoder<T, R> transcoder) {
      this.sourceClass = sourceClass;
      this.targetClass = targetClass;
      this.transcoder = transcoder;
    }
  }
}
