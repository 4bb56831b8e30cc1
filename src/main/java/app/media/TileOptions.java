/*
 * Holds a single optional int, level_, as field 6, and converts it to and from wire form. While
 * its presence bit is clear the field reads as 14. b(output) writes the field only when bit 1 is
 * set, b() caches the encoded size in d, and g dispatches on method ordinal to merge, parse, build
 * instances or supply the lazily created parser. No initialization check applies, so case 0 always
 * returns defaultInstance.
 */
package app.media;

import j6.t_2;

import java.io.IOException;

public final class TileOptions extends j6.m_2<TileOptions, TileOptions.TileOptionsBuilder> implements t_2 {
    public static volatile j6.e_2 parser;
    public static final TileOptions defaultInstance;
    public int bitField;
    public int level_ = 14;

    public static final class TileOptionsBuilder extends j6.m_2.a_2<TileOptions, TileOptionsBuilder> implements t_2 {
        public TileOptionsBuilder() {
            super(TileOptions.defaultInstance);
        }
    }

    @Override
    public final void b(j6.i_2 output) {
        if ((this.bitField & 1) == 1) {
            output.E(6, this.level_);
        }
        c.b(output);
    }

    @Override
    public final int b() {
        int size = this.d;
        if (size != -1) {
            return size;
        }
        // With bit 1 clear the field adds nothing, so an unset message's size is just c.e().
        int fieldsSize = (this.bitField & 1) == 1 ? 0 + j6.i_2.Q(6, this.level_) : 0;
        this.d = c.e() + fieldsSize;
        return this.d;
    }

    @Override
    public final Object g(j6.m_2.f_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // initialization check: no required fields
                return defaultInstance;
            case 1: {
                // visit / merge with another message
                j6.m_2.g_2 visitor = (j6.m_2.g_2) arg0;
                TileOptions other = (TileOptions) arg1;
                boolean hasLevel = (this.bitField & 1) == 1;
                int level = this.level_;
                boolean otherHasLevel;
                if ((other.bitField & 1) == 1) {
                    otherHasLevel = true;
                } else {
                    otherHasLevel = false;
                }
                // visitor.c receives both values and both presence flags, and its result becomes
                // level_. The presence bit is ORed in only for the visitor j6.m_2.e_2.a.
                this.level_ = visitor.c(level, other.level_, hasLevel, otherHasLevel);
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case 2: {
                // parse from input
                j6.h_2 input = (j6.h_2) arg0;
                while (true) {
                    try {
                        int tag = input.a();
                        if (tag == 0) {
                            break;
                        } else if (tag == 48) {
                            this.bitField |= 1;
                            this.level_ = input.l();
                        } else if (!k(tag, input)) {
                            break;
                        }
                    } catch (j6.p_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        throw new RuntimeException(new j6.p_2(ioException.getMessage()));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new TileOptions();
            case 5:
                return new TileOptionsBuilder();
            case 6:
                break;
            case 7:
                // Double-checked creation under the class lock ensures only one parser is built,
                // even when threads race.
                if (parser == null) {
                    synchronized (TileOptions.class) {
                        if (parser == null) {
                            parser = new j6.e_2<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Cases 2 and 6 break out of the switch and return defaultInstance.
        return defaultInstance;
    }

    static {
        defaultInstance = new TileOptions();
        defaultInstance.l();
    }
}
