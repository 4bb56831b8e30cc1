/*
 * Holds a repeated list of MapConfig entries under field 1 and moves it through the same write,
 * size, merge and parse cycle as the other records here. It also has an initialised check that
 * depends on every entry. Parsing appends each tag-10 entry, and it swaps the list for a new one
 * with larger capacity whenever the list's b_3 flag is false. Ordinal 3 clears that flag, so a
 * later parse copies the list again before adding.
 */
package app.media;

import j6.t_2;
import j6.w_2;

import java.io.IOException;

public final class Playlist extends j6.m_2<Playlist, Playlist.PlaylistBuilder> implements t_2 {
  public static volatile j6.e_2 parser;
  public static final Playlist defaultInstance;
  /**
   * Holds -1 until checked, then 1 when every entry passed m() or 0 when one failed. It is stored
   * only when ordinal 0 is called with arg1 true.
   */
  public byte memoizedIsInitialized;
  public j6.o_2.b<MapConfig> items;
  
  public Playlist() {
    memoizedIsInitialized = -1;
    // Starts as w_2.d cast to the list type; parsing replaces it through r whenever its b_3 flag
    // is false.
    items = (j6.o_2.b<MapConfig>) (j6.o_2.b) w_2.d;
  }
  
  @Override
  public final void b(final j6.i_2 output) {
    // Writes each entry under field 1 in list order, which is the order in which parsing appends
    // them.
    int i = 0;
    while (i < this.items.size()) {
      output.w(1, this.items.get(i));
      ++i;
    }
    this.c.b(output);
  }
  
  @Override
  public final Object g(final j6.m_2.f_2 method, final Object arg1, final Object arg2) {
    switch (method.ordinal()) {
      case 0: {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
          return Playlist.defaultInstance;
        }
        if (isInitialized == 0) {
          return null;
        }
        // arg1 is unboxed to a boolean, so a null arg1 throws when no result is cached yet. For
        // example, with three entries where the second fails m(), the loop returns null after two
        // checks; with arg1 true, it also caches 0, so later calls return null at once.
        final boolean booleanValue = (boolean)arg1;
        int i = 0;
        while (i < this.items.size()) {
          if (!this.items.get(i).m()) {
            if (booleanValue) {
              this.memoizedIsInitialized = 0;
            }
            return null;
          }
          ++i;
        }
        if (booleanValue) {
          this.memoizedIsInitialized = 1;
        }
        return Playlist.defaultInstance;
      }
      case 3: {
        ((j6.f_2) this.items).b_3 = false;
        return null;
      }
      case 4: {
        return new Playlist();
      }
      case 5: {
        return new PlaylistBuilder();
      }
      case 1: {
        final j6.m_2.g_2 visitor = (j6.m_2.g_2)arg1;
        final Playlist playlist = (Playlist)arg2;
        // The whole list goes to the visitor's g together with the other list. There are no
        // presence bits to combine here.
        this.items = visitor.g(this.items, playlist.items);
        return this;
      }
      case 2: {
        final j6.h_2 input = (j6.h_2)arg1;
        final j6.k_2 extensionRegistry = (j6.k_2)arg2;
        boolean done = false;
        while (!done) {
          try {
            final int tag = input.a();
            if (tag == 0) {
              done = true;
            }
            else if (tag == 10) {
              final j6.o_2.b<MapConfig> items = this.items;
              // Copy the list into a growable one before the first add.
              if (!((j6.f_2)items).b_3) {
                final int size = items.size();
                // The new capacity is 10 for an empty list and otherwise twice the size; for
                // example, 4 entries give room for 8.
                this.items = items.r((size == 0) ? 10 : (size * 2));
              }
              this.items.add(input.d(MapConfig.DEFAULT_INSTANCE, extensionRegistry));
            }
            else if (!this.k(tag, input)) {
              done = true;
            }
          }
          catch (j6.p_2 ex) {
            // Entries added before the failure stay in this.items.
            throw new RuntimeException(ex);
          }
          catch (IOException ioException) {
            throw new RuntimeException(new j6.p_2(ioException.getMessage()));
          }
        }
        return Playlist.defaultInstance;
      }
      case 6: {
        return Playlist.defaultInstance;
      }
      case 7: {
        if (Playlist.parser == null) {
          synchronized (Playlist.class) {
            if (Playlist.parser == null) {
              Playlist.parser = new j6.e_2<>(Playlist.defaultInstance);
            }
          }
        }
        return Playlist.parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  
  @Override
  public final int b() {
    // Cached in d like the other records. The total is the sum of B(1, entry) for each entry, plus
    // the size of c.
    final int memoizedSerializedSize = this.d;
    if (memoizedSerializedSize != -1) {
      return memoizedSerializedSize;
    }
    int size = 0;
    int i = 0;
    while (i < this.items.size()) {
      size += j6.i_2.B(1, this.items.get(i));
      ++i;
    }
    return this.d = size + this.c.e();
  }
  
  static {
    (defaultInstance = new Playlist()).l();
  }
  
  public static final class PlaylistBuilder extends j6.m_2.a_2<Playlist, PlaylistBuilder> implements t_2
  {
    public PlaylistBuilder() {
      super(Playlist.defaultInstance);
    }
  }
}
