/*
 * Looks up the encoder for a data class by scanning registered entries in insertion order and
 * returning the first whose type accepts that class, or null when none does.
 */
package engine.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h0.Encoder;

import java.util.ArrayList;

public final class EncoderRegistry {
  /**
   * Order matters: getEncoder stops at the first match, so an earlier entry for a supertype such
   * as Object shadows any later entry for a narrower type.
   */
  public final ArrayList<EncoderEntry<?>> entries = new ArrayList<>();

  @SuppressWarnings("unchecked")
  @Nullable
  public final synchronized <Z> Encoder<Z> getEncoder(@NonNull Class<Z> dataClass) {
    for (int i = 0, size = entries.size(); i < size; i++) {
      EncoderRegistry.EncoderEntry<?> entry = entries.get(i);
      // Matches when the entry type is the class itself or a supertype of it, so an entry for
      // CharSequence answers a request for String.
      if (entry.type.isAssignableFrom(dataClass)) {
        return (Encoder<Z>) entry.encoder;
      }
    }
    return null;
  }


  public static final class EncoderEntry<T> {
    public final Class<T> type;
    public final Encoder<T> encoder;

    public EncoderEntry(@NonNull Class<T> type, @NonNull Encoder<T> encoder) {
      this.type = type;
      this.encoder = encoder;
    }
  }
}
