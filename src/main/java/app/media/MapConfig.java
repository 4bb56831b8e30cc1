/*
 * Holds one message: a type number, a 64-bit version and up to six embedded configuration blocks,
 * each guarded by one bit of bitField. Readers go through parseFrom, which runs the tag loop in g
 * to fill the fields and then asks g for the completeness check before returning the result;
 * writers use newBuilder and setType. b(output) and b() must stay in step: both walk the same bits
 * in the same order, so a new field has to be added to both, to the parse loop and to the merge
 * branch. Each MapConfigType number is two below the field number of the block with the matching
 * name (5 and 7, 45 and 47).
 */
package app.media;

import app.proto.PaintParameters;
import j6.t_2;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Map configuration message with a {@link MapConfigType}, a version and optional embedded config
 * blocks: tile zoom progression, prefetcher settings, vector maps, API, paint parameters and
 * imagery viewer.
 */
public final class MapConfig extends j6.m_2<MapConfig, MapConfig.MapConfigBuilder>
    implements t_2 {
  /**
   * Created lazily, once, in branch 7 of g under a class lock; volatile so that the unlocked null
   * test there sees a fully built value.
   */
  public static volatile j6.e_2 PARSER;
  public static final MapConfig DEFAULT_INSTANCE = new MapConfig();
  /**
   * Presence bits: 1 type, 2 version, 4 tileZoomProgression, 8 prefetcherSettings, 16 vectorMaps,
   * 32 api, 64 paintParameters, 128 imageryViewer. A set bit makes the field written and counted
   * even when its object is null, in which case the type's default instance is used.
   */
  public int bitField;
  public ApiConfig api;
  public TileOptions prefetcherSettings;
  public PaintParameters paintParameters;
  public TileConfig vectorMaps;
  /**
   * Raw enum number; the parse loop stores only numbers that forNumber knows here.
   */
  public int type;
  public long version;
  public LayerList tileZoomProgression;
  public PhotoMetaConfig imageryViewer;
  /**
   * -1 means not yet checked, 1 complete and 0 incomplete; set only when the completeness check is
   * asked to remember its answer.
   */
  public byte memoizedIsInitialized = -1;

  static {
    // Runs at class load after DEFAULT_INSTANCE is assigned, because static initializers run in
    // textual order and the field is declared above this block.
    DEFAULT_INSTANCE.l();
  }

  public MapConfig() {
  }

  public enum MapConfigType {
    UNKNOWN_TYPE(0),
    TILE_ZOOM_PROGRESSION(5),
    PREFETCHER_SETTINGS(6),
    VECTOR_MAPS(8),
    API(12),
    PAINT_PARAMETERS(37),
    IMAGERY_VIEWER(45);

    public final int number;

    private MapConfigType(int number) {
      this.number = number;
    }

    /**
     * Any number outside the listed seven, for example 7 or -1, yields null; the parse loop relies
     * on that null to send the value to unknown fields instead of to type.
     */
    public static MapConfigType forNumber(int i) {
      if (i != 0) {
        if (i == 8) {
          return VECTOR_MAPS;
        }
        if (i == 12) {
          return API;
        }
        if (i != 37) {
          if (i != 45) {
            switch (i) {
              case 5:
                return TILE_ZOOM_PROGRESSION;
              case 6:
                return PREFETCHER_SETTINGS;
              default:
                return null;
            }
          }
          return IMAGERY_VIEWER;
        }
        return PAINT_PARAMETERS;
      }
      return UNKNOWN_TYPE;
    }
  }

  public static final class MapConfigBuilder extends j6.m_2.a_2<MapConfig, MapConfig.MapConfigBuilder>
      implements t_2 {
    public MapConfigBuilder() {
      super(MapConfig.DEFAULT_INSTANCE);
    }

    /**
     * Sets bit 1 so that b(output) emits field 1 and b() counts it; e() runs before the built
     * message c is touched. A null argument fails at the .number read.
     */
    public final void setType(MapConfig.MapConfigType mapConfigType) {
      e();
      MapConfig mapConfig = this.c;
      mapConfig.bitField |= 1;
      mapConfig.type = mapConfigType.number;
    }
  }

  @Override
  public final void b(j6.i_2 output) {
    // Fields go out in ascending field number order 1, 2, 7, 8, 10, 14, 39, 47, matching the size
    // walk in b().
    if ((bitField & 1) == 1) {
      output.E(1, type);
    }
    if ((bitField & 2) == 2) {
      output.F(2, version);
    }
    if ((bitField & 4) == 4) {
      output.w(7, tileZoomProgression == null ? LayerList.defaultInstance : tileZoomProgression);
    }
    if ((bitField & 8) == 8) {
      output.w(8, prefetcherSettings == null ? TileOptions.defaultInstance : prefetcherSettings);
    }
    if ((bitField & 16) == 16) {
      output.w(10, vectorMaps == null ? TileConfig.defaultInstance : vectorMaps);
    }
    if ((bitField & 32) == 32) {
      output.w(14, api == null ? ApiConfig.DEFAULT_INSTANCE : api);
    }
    if ((bitField & 64) == 64) {
      output.w(39, paintParameters == null ? PaintParameters.DEFAULT_INSTANCE : paintParameters);
    }
    if ((bitField & 128) == 128) {
      output.w(47, imageryViewer == null ? PhotoMetaConfig.DEFAULT_INSTANCE : imageryViewer);
    }
    c.b(output);
  }

  @Override
  public final Object g(j6.m_2.f_2 method, Object arg0, Object arg1) {
    // Dispatches on the ordinal: branch 0 answers completeness, 1 merges another message in, 2
    // parses, 3 to 7 return null, new objects, the default instance or the shared parser, and
    // anything else throws.
    switch (method.ordinal()) {
      case 0:
        // A remembered answer short-circuits the check: 1 returns DEFAULT_INSTANCE, 0 returns
        // null.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
          return DEFAULT_INSTANCE;
        }
        if (b == 0) {
          return null;
        }
        // arg0 must be a Boolean; true asks for the answer to be remembered. Only the blocks under
        // bits 4 and 64 are checked, each only when its bit is set and through its own m(); absent
        // blocks never make the message incomplete. Example: bit 4 set and its m() false gives
        // null, and memo 0 when asked.
        boolean booleanValue = ((Boolean) arg0).booleanValue();
        if ((bitField & 4) == 4) {
          j6.m_2 progression = this.tileZoomProgression;
          if ((progression == null ? LayerList.defaultInstance : progression).m()) {
            if ((bitField & 64) == 64) {
              j6.m_2 paint = this.paintParameters;
              if ((paint == null ? PaintParameters.DEFAULT_INSTANCE : paint).m()) {
                if (booleanValue) {
                  this.memoizedIsInitialized = 1;
                }
                return DEFAULT_INSTANCE;
              }
            } else {
              if (booleanValue) {
                this.memoizedIsInitialized = 1;
              }
              return DEFAULT_INSTANCE;
            }
          } else {
            if (booleanValue) {
              this.memoizedIsInitialized = 0;
            }
            return null;
          }
        } else {
          if ((bitField & 64) == 64) {
            j6.m_2 paint = this.paintParameters;
            if ((paint == null ? PaintParameters.DEFAULT_INSTANCE : paint).m()) {
              if (booleanValue) {
                this.memoizedIsInitialized = 1;
              }
              return DEFAULT_INSTANCE;
            }
          } else {
            if (booleanValue) {
              this.memoizedIsInitialized = 1;
            }
            return DEFAULT_INSTANCE;
          }
        }
        if (booleanValue) {
          this.memoizedIsInitialized = 0;
        }
        return null;
      case 1:
        // Scalars are merged by the visitor with both sides' presence flags, embedded blocks
        // through visitor.h; presence bits are combined only when the visitor is j6.m_2.e_2.a, so
        // any other visitor leaves this side's bitField as it was.
        j6.m_2.g_2 visitor = (j6.m_2.g_2) arg0;
        MapConfig other = (MapConfig) arg1;
        boolean hasType = (this.bitField & 1) == 1;
        int currentType = this.type;
        boolean otherHasType;
        if ((other.bitField & 1) == 1) {
          otherHasType = true;
        } else {
          otherHasType = false;
        }
        this.type = visitor.c(currentType, other.type, hasType, otherHasType);
        this.version = visitor.b((this.bitField & 2) == 2, this.version, (other.bitField & 2) == 2, other.version);
        this.tileZoomProgression = (LayerList) visitor.h(this.tileZoomProgression, other.tileZoomProgression);
        this.prefetcherSettings = (TileOptions) visitor.h(this.prefetcherSettings, other.prefetcherSettings);
        this.vectorMaps = (TileConfig) visitor.h(this.vectorMaps, other.vectorMaps);
        this.api = (ApiConfig) visitor.h(this.api, other.api);
        this.paintParameters = (PaintParameters) visitor.h(this.paintParameters, other.paintParameters);
        this.imageryViewer = (PhotoMetaConfig) visitor.h(this.imageryViewer, other.imageryViewer);
        if (visitor == j6.m_2.e_2.a) {
            this.bitField |= other.bitField;
        }
        return this;
      case 2:
        j6.h_2 input = (j6.h_2) arg0;
        j6.k_2 registry = (j6.k_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is field number times 8 plus wire type: 8 is field 1 as varint, 17 is field 2
            // as 64-bit, and 58, 66, 82, 114, 314, 378 are fields 7, 8, 10, 14, 39, 47
            // length-delimited (39 × 8 + 2 = 314). Tag 0 ends the loop.
            int tag = input.a();
            if (tag != 0) {
              if (tag == 8) {
                int value = input.s();
                // unknown enum numbers are kept as unknown varint fields
                if (MapConfigType.forNumber(value) == null) {
                  i(1, value);
                } else {
                  this.bitField |= 1;
                  this.type = value;
                }
                continue;
              } else if (tag == 17) {
                this.bitField |= 2;
                // A repeated version field simply overwrites, so the last one read wins.
                this.version = input.m();
                continue;
              } else if (tag != 58) {
                if (tag != 66) {
                  if (tag != 82) {
                    if (tag != 114) {
                      if (tag != 314) {
                        if (tag == 378) {
                          j6.m_2.a_2 builder = null;
                          // When the block was already read, its current value is copied into a
                          // builder and the newly parsed block merged over it, so repeated
                          // occurrences combine instead of replacing each other; the other five
                          // blocks follow the same pattern.
                          if ((this.bitField & 128) == 128) {
                            PhotoMetaConfig current = this.imageryViewer;
                            j6.m_2.a_2 currentBuilder = (j6.m_2.a_2) current.g(j6.m_2.f_2.NEW_BUILDER, null, null);
                            currentBuilder.d(current);
                            builder = (PhotoMetaConfig.PhotoMetaConfigBuilder) currentBuilder;
                          }
                          PhotoMetaConfig parsed = input.d(PhotoMetaConfig.DEFAULT_INSTANCE, registry);
                          this.imageryViewer = parsed;
                          if (builder != null) {
                            builder.d(parsed);
                            this.imageryViewer = (PhotoMetaConfig) builder.f();
                          }
                          this.bitField |= 128;
                          continue;
                        } else if (k(tag, input)) {
                          continue;
                        }
                      } else {
                        j6.m_2.a_2 builder = null;
                        if ((this.bitField & 64) == 64) {
                          PaintParameters current = this.paintParameters;
                          j6.m_2.a_2 currentBuilder = (j6.m_2.a_2) current.g(j6.m_2.f_2.NEW_BUILDER, null, null);
                          currentBuilder.d(current);
                          builder = (PaintParameters.PaintParametersBuilder) currentBuilder;
                        }
                        PaintParameters parsed = input.d(PaintParameters.DEFAULT_INSTANCE, registry);
                        this.paintParameters = parsed;
                        if (builder != null) {
                          builder.d(parsed);
                          this.paintParameters = (PaintParameters) builder.f();
                        }
                        this.bitField |= 64;
                        continue;
                      }
                    } else {
                      j6.m_2.a_2 builder = null;
                      if ((this.bitField & 32) == 32) {
                        ApiConfig current = this.api;
                        j6.m_2.a_2 currentBuilder = (j6.m_2.a_2) current.g(j6.m_2.f_2.NEW_BUILDER, null, null);
                        currentBuilder.d(current);
                        builder = (ApiConfig.ApiConfigBuilder) currentBuilder;
                      }
                      ApiConfig parsed = input.d(ApiConfig.DEFAULT_INSTANCE, registry);
                      this.api = parsed;
                      if (builder != null) {
                        builder.d(parsed);
                        this.api = (ApiConfig) builder.f();
                      }
                      this.bitField |= 32;
                      continue;
                    }
                  } else {
                    j6.m_2.a_2 builder = null;
                    if ((this.bitField & 16) == 16) {
                      TileConfig current = this.vectorMaps;
                      j6.m_2.a_2 currentBuilder = (j6.m_2.a_2) current.g(j6.m_2.f_2.NEW_BUILDER, null, null);
                      currentBuilder.d(current);
                      builder = (TileConfig.TileConfigBuilder) currentBuilder;
                    }
                    TileConfig parsed = input.d(TileConfig.defaultInstance, registry);
                    this.vectorMaps = parsed;
                    if (builder != null) {
                      builder.d(parsed);
                      this.vectorMaps = (TileConfig) builder.f();
                    }
                    this.bitField |= 16;
                    continue;
                  }
                } else {
                  j6.m_2.a_2 builder = null;
                  if ((this.bitField & 8) == 8) {
                    TileOptions current = this.prefetcherSettings;
                    j6.m_2.a_2 currentBuilder = (j6.m_2.a_2) current.g(j6.m_2.f_2.NEW_BUILDER, null, null);
                    currentBuilder.d(current);
                    builder = (TileOptions.TileOptionsBuilder) currentBuilder;
                  }
                  TileOptions parsed = input.d(TileOptions.defaultInstance, registry);
                  this.prefetcherSettings = parsed;
                  if (builder != null) {
                    builder.d(parsed);
                    this.prefetcherSettings = (TileOptions) builder.f();
                  }
                  this.bitField |= 8;
                  continue;
                }
              } else {
                j6.m_2.a_2 builder = null;
                if ((this.bitField & 4) == 4) {
                  LayerList current = this.tileZoomProgression;
                  j6.m_2.a_2 currentBuilder = (j6.m_2.a_2) current.g(j6.m_2.f_2.NEW_BUILDER, null, null);
                  currentBuilder.d(current);
                  builder = (LayerList.LayerListBuilder) currentBuilder;
                }
                LayerList parsed = input.d(LayerList.defaultInstance, registry);
                this.tileZoomProgression = parsed;
                if (builder != null) {
                  builder.d(parsed);
                  this.tileZoomProgression = (LayerList) builder.f();
                }
                this.bitField |= 4;
                continue;
              }
            }
            done = true;
          } catch (j6.p_2 e) {
            throw new RuntimeException(e);
          } catch (IOException ioException) {
            throw new RuntimeException(new j6.p_2(ioException.getMessage()));
          }
        }
        // After parsing, control falls through to the final return of DEFAULT_INSTANCE.
        break;
      case 3:
        // Branch 3 does nothing for this type.
        return null;
      case 4:
        return new MapConfig();
      case 5:
        return new MapConfigBuilder();
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a parser.
        if (PARSER == null) {
          synchronized (MapConfig.class) {
            if (PARSER == null) {
              PARSER = new j6.e_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }

  @Override
  public final int b() {
    // A value other than -1 in d is a cached size from an earlier call; otherwise the size is
    // computed and stored there.
    int i = this.d;
    if (i != -1) {
      return i;
    }
    int size = 0;
    if ((bitField & 1) == 1) {
      size = j6.i_2.S(1, type);
    }
    if ((bitField & 2) == 2) {
      // The version is counted by field number alone, because a 64-bit wire field has a fixed
      // width whatever its value.
      size += j6.i_2.L(2);
    }
    if ((bitField & 4) == 4) {
      size += j6.i_2.B(7, tileZoomProgression == null ? LayerList.defaultInstance : tileZoomProgression);
    }
    if ((bitField & 8) == 8) {
      size += j6.i_2.B(8, prefetcherSettings == null ? TileOptions.defaultInstance : prefetcherSettings);
    }
    if ((bitField & 16) == 16) {
      size += j6.i_2.B(10, vectorMaps == null ? TileConfig.defaultInstance : vectorMaps);
    }
    if ((bitField & 32) == 32) {
      size += j6.i_2.B(14, api == null ? ApiConfig.DEFAULT_INSTANCE : api);
    }
    if ((bitField & 64) == 64) {
      size += j6.i_2.B(39, paintParameters == null ? PaintParameters.DEFAULT_INSTANCE : paintParameters);
    }
    if ((bitField & 128) == 128) {
      size += j6.i_2.B(47, imageryViewer == null ? PhotoMetaConfig.DEFAULT_INSTANCE : imageryViewer);
    }
    int total = size + c.e();
    this.d = total;
    return total;
  }

  /**
   * Wraps the stream, parses with a fresh registry from j6.k_2.a(), then runs the completeness
   * check before handing the message back.
   */
  public static MapConfig parseFrom(DataInputStream dataInputStream) {
    try {
      j6.h_2.b input = new j6.h_2.b(dataInputStream);
      j6.k_2 registry = j6.k_2.a();
      j6.m_2 message = j6.m_2.f(DEFAULT_INSTANCE, input, registry);
      // Passing TRUE makes the check remember its answer; null means a present tileZoomProgression
      // or paintParameters block failed its own check.
      if (message.g(j6.m_2.f_2.IS_INITIALIZED, Boolean.TRUE, null) != null) {
        return (MapConfig) message;
      }
      // This throw happens inside the try, so the catch below passes it on unchanged through
      // sneakyThrow.
      Throwable uninitialized = new bb.g_2();
      throw new j6.p_2(uninitialized.getMessage());
    } catch (Throwable thrown) {
      // rethrows checked parse exceptions without declaring them
      throw sneakyThrow(thrown);
    }
  }

  /** Creates a new builder to construct a {@code MapConfig} proto. */
  public static MapConfigBuilder newBuilder() {
    // The builder comes from branch 5 of g, and the default instance is then given to its d before
    // the cast to MapConfigBuilder.
    j6.m_2.f_2 methodToInvoke = j6.m_2.f_2.NEW_BUILDER;
    MapConfig mapConfig = DEFAULT_INSTANCE;
    j6.m_2.a_2 builder = (j6.m_2.a_2) mapConfig.g(methodToInvoke, null, null);
    builder.d(mapConfig);
    return (MapConfigBuilder) builder;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so any Throwable, checked or not, leaves unchanged; the method
    // never returns normally, and its return type lets callers write throw in front of the call.
    throw (T) thrown;
  }
}
