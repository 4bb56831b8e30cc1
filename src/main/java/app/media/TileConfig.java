/*
 * Holds four optional scalar settings and converts them to and from wire form: maxAgeMinutes_
 * (field 4), timeout_ (field 7), cacheable_ (field 8) and the string urlTemplate_ (field 17). Each
 * has a presence bit, 1, 2, 4 and 8 in field order, which decides whether it is written, sized and
 * treated as set in a merge. The field initialisers are the values read back while a bit is clear.
 * g's case 0 returns defaultInstance unconditionally and case 3 does nothing, since there are no
 * nested messages or lists.
 */
package app.media;

import j6.t_2;

import java.io.IOException;

public final class TileConfig extends j6.m_2<TileConfig, TileConfig.TileConfigBuilder> implements t_2 {
    public static volatile j6.e_2 parser;
    public static final TileConfig defaultInstance;
    public int bitField;
    /**
     * These defaults are only what readers see; none is written unless its bit has been set by a
     * parse or merge.
     */
    public int maxAgeMinutes_ = 10080;
    public int timeout_;
    public boolean cacheable_ = true;
    public String urlTemplate_ = "https://www.google.com/maps/vt/";

    public static final class TileConfigBuilder extends j6.m_2.a_2<TileConfig, TileConfigBuilder> implements t_2 {
        public TileConfigBuilder() {
            super(TileConfig.defaultInstance);
        }
    }

    @Override
    public final void b(j6.i_2 output) {
        if ((this.bitField & 1) == 1) {
            // Field numbers are not contiguous (4, 7, 8, 17), so tags for the numbers in between
            // reach k during parsing.
            output.E(4, this.maxAgeMinutes_);
        }
        if ((this.bitField & 2) == 2) {
            output.E(7, this.timeout_);
        }
        if ((this.bitField & 4) == 4) {
            output.y(8, this.cacheable_);
        }
        if ((this.bitField & 8) == 8) {
            output.x(17, this.urlTemplate_);
        }
        c.b(output);
    }

    @Override
    public final int b() {
        int size = this.d;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if ((this.bitField & 1) == 1) {
            // Assigns rather than adds, because this is the first field that can contribute and
            // total is still 0.
            total = 0 + j6.i_2.Q(4, this.maxAgeMinutes_);
        }
        if ((this.bitField & 2) == 2) {
            total += j6.i_2.Q(7, this.timeout_);
        }
        if ((this.bitField & 4) == 4) {
            total += j6.i_2.G(8);
        }
        if ((this.bitField & 8) == 8) {
            // Unlike cacheable_, whose size G derives from the field number alone, the size from C
            // depends on the string's content.
            total += j6.i_2.C(17, this.urlTemplate_);
        }
        this.d = c.e() + total;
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
                TileConfig other = (TileConfig) arg1;
                boolean hasMaxAge = (this.bitField & 1) == 1;
                int maxAge = this.maxAgeMinutes_;
                boolean otherHasMaxAge;
                if ((other.bitField & 1) == 1) {
                    otherHasMaxAge = true;
                } else {
                    otherHasMaxAge = false;
                }
                this.maxAgeMinutes_ = visitor.c(maxAge, other.maxAgeMinutes_, hasMaxAge, otherHasMaxAge);
                boolean hasTimeout = (this.bitField & 2) == 2;
                int timeout = this.timeout_;
                boolean otherHasTimeout;
                if ((other.bitField & 2) == 2) {
                    otherHasTimeout = true;
                } else {
                    otherHasTimeout = false;
                }
                this.timeout_ = visitor.c(timeout, other.timeout_, hasTimeout, otherHasTimeout);
                boolean hasCacheable = (this.bitField & 4) == 4;
                boolean cacheable = this.cacheable_;
                boolean otherHasCacheable;
                if ((other.bitField & 4) == 4) {
                    otherHasCacheable = true;
                } else {
                    otherHasCacheable = false;
                }
                // The visitor call depends on the field type: f for the boolean, d for the string
                // and c for the ints. Each call returns the value the field keeps.
                this.cacheable_ = visitor.f(hasCacheable, cacheable, otherHasCacheable, other.cacheable_);
                boolean hasUrlTemplate = (this.bitField & 8) == 8;
                String urlTemplate = this.urlTemplate_;
                boolean otherHasUrlTemplate;
                if ((other.bitField & 8) == 8) {
                    otherHasUrlTemplate = true;
                } else {
                    otherHasUrlTemplate = false;
                }
                this.urlTemplate_ = visitor.d(urlTemplate, other.urlTemplate_, hasUrlTemplate, otherHasUrlTemplate);
                // Other's presence bits are ORed in only for the visitor j6.m_2.e_2.a.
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
                        // Tags are the field number times 8 plus the wire type: 32, 56 and 64 are
                        // fields 4, 7 and 8 as varints, and 138 is field 17 as length-delimited.
                        // Since 138 is above 127, that tag takes two bytes on the wire.
                        int tag = input.a();
                        if (tag == 0) {
                            break;
                        } else if (tag == 32) {
                            this.bitField |= 1;
                            this.maxAgeMinutes_ = input.l();
                        } else if (tag == 56) {
                            this.bitField |= 2;
                            this.timeout_ = input.l();
                        } else if (tag == 64) {
                            this.bitField |= 4;
                            this.cacheable_ = input.o();
                        } else if (tag == 138) {
                            // The string is read before bit 8 is set, so if input.p() throws, the
                            // bit stays clear and urlTemplate_ keeps its earlier value.
                            String name = input.p();
                            this.bitField |= 8;
                            this.urlTemplate_ = name;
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
                return new TileConfig();
            case 5:
                return new TileConfigBuilder();
            case 6:
                break;
            case 7:
                // Lazily creates the shared parser once under the class lock; the volatile field
                // lets later calls skip the lock.
                if (parser == null) {
                    synchronized (TileConfig.class) {
                        if (parser == null) {
                            parser = new j6.e_2<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    static {
        defaultInstance = new TileConfig();
        defaultInstance.l();
    }
}
