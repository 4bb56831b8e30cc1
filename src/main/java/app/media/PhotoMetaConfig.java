/*
 * Holds eight optional string settings and converts them to and from protocol-buffer wire format,
 * with each field's presence tracked as one bit in bitField. The class is driven through g, which
 * dispatches on the ordinal of the requested operation: merge from another instance, parse from a
 * stream, create instances or builders, or hand out the shared parser. The writer b(j6.i_2) and
 * the size method b() both consult the same bits, so a field counts as present only once a parse
 * or merge has set its bit, whatever its initial value.
 */
package app.media;

import j6.t_2;

import java.io.IOException;

public final class PhotoMetaConfig extends j6.m_2<PhotoMetaConfig, PhotoMetaConfig.PhotoMetaConfigBuilder>
        implements t_2 {
    /**
     * Shared empty instance, created in the static block; builders start from it and g returns it
     * for several operations.
     */
    public static final PhotoMetaConfig DEFAULT_INSTANCE;
    /**
     * Built lazily on the first request for operation 7. The field is volatile so that the
     * double-checked lock in g publishes a fully constructed parser to other threads.
     */
    public static volatile j6.e_2 parserCache;
    /**
     * Bit n-1 marks field number n as present, from 1 (gmmIv) through 128 (stringFieldEight). A
     * field with a clear bit is neither written nor counted in the size, even though it holds a
     * non-empty initial string.
     */
    public int bitField;
    /**
     * These initial strings are what a reader sees when the field is absent from parsed input.
     * They are not serialized unless the matching bit is set.
     */
    public String gmmIv = "gmm.iv";
    public String photoMetaBaseUrl = "https://www.google.com/maps/photometa/v1";
    public String siBaseUrl = "https://www.google.com/maps/photometa/si/v1";
    public String acBaseUrl = "https://www.google.com/maps/photometa/ac/v1";
    public String geoBaseUrl = "https://geo0.ggpht.com/cbk";
    public String lh5BaseUrl = "https://lh5.ggpht.com/";
    public String stringFieldSeven = "";
    public String stringFieldEight = "";

    /**
     * Builder seeded from DEFAULT_INSTANCE, so building without any changes yields an instance
     * with every presence bit clear.
     */
    public static final class PhotoMetaConfigBuilder
            extends j6.m_2.a_2<PhotoMetaConfig, PhotoMetaConfig.PhotoMetaConfigBuilder>
            implements t_2 {
        public PhotoMetaConfigBuilder() {
            super(PhotoMetaConfig.DEFAULT_INSTANCE);
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before l() runs, so anything l() reaches through the static
        // field already sees the instance.
        PhotoMetaConfig config = new PhotoMetaConfig();
        DEFAULT_INSTANCE = config;
        config.l();
    }

    /**
     * Dispatches on dynamicMethod.ordinal(). Cases 0 and 3 return DEFAULT_INSTANCE and null, case
     * 1 merges, case 2 parses, and cases 4 and 5 create a new instance and builder. Case 7 returns
     * the cached parser, and any other ordinal throws.
     */
    @Override // j6.m_2
    public final Object g(j6.m_2.f_2 dynamicMethod, Object arg1, Object arg2) {
        boolean hasGmmIv;
        boolean otherHasGmmIv;
        boolean hasMetaBase;
        boolean otherHasMetaBase;
        boolean hasSiBase;
        boolean otherHasSiBase;
        boolean hasAcBase;
        boolean otherHasAcBase;
        boolean hasGeoBase;
        boolean otherHasGeoBase;
        boolean hasLh5Base;
        boolean otherHasLh5Base;
        boolean hasSeven;
        boolean otherHasSeven;
        boolean hasEight;
        boolean otherHasEight;
        switch (dynamicMethod.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                j6.m_2.g_2 visitor = (j6.m_2.g_2) arg1;
                PhotoMetaConfig other = (PhotoMetaConfig) arg2;
                // For each field, the presence bits of both this and other are read, and visitor.d
                // picks the resulting string. The same pattern repeats for bits 1 through 128, in
                // field order.
                if ((this.bitField & 1) == 1) {
                    hasGmmIv = true;
                } else {
                    hasGmmIv = false;
                }
                String gmmIv = this.gmmIv;
                if ((other.bitField & 1) == 1) {
                    otherHasGmmIv = true;
                } else {
                    otherHasGmmIv = false;
                }
                this.gmmIv = visitor.d(gmmIv, other.gmmIv, hasGmmIv, otherHasGmmIv);
                if ((this.bitField & 2) == 2) {
                    hasMetaBase = true;
                } else {
                    hasMetaBase = false;
                }
                String photoMetaBaseUrl = this.photoMetaBaseUrl;
                if ((other.bitField & 2) == 2) {
                    otherHasMetaBase = true;
                } else {
                    otherHasMetaBase = false;
                }
                this.photoMetaBaseUrl = visitor.d(photoMetaBaseUrl, other.photoMetaBaseUrl, hasMetaBase, otherHasMetaBase);
                if ((this.bitField & 4) == 4) {
                    hasSiBase = true;
                } else {
                    hasSiBase = false;
                }
                String siBaseUrl = this.siBaseUrl;
                if ((other.bitField & 4) == 4) {
                    otherHasSiBase = true;
                } else {
                    otherHasSiBase = false;
                }
                this.siBaseUrl = visitor.d(siBaseUrl, other.siBaseUrl, hasSiBase, otherHasSiBase);
                if ((this.bitField & 8) == 8) {
                    hasAcBase = true;
                } else {
                    hasAcBase = false;
                }
                String acBaseUrl = this.acBaseUrl;
                if ((other.bitField & 8) == 8) {
                    otherHasAcBase = true;
                } else {
                    otherHasAcBase = false;
                }
                this.acBaseUrl = visitor.d(acBaseUrl, other.acBaseUrl, hasAcBase, otherHasAcBase);
                if ((this.bitField & 16) == 16) {
                    hasGeoBase = true;
                } else {
                    hasGeoBase = false;
                }
                String geoBaseUrl = this.geoBaseUrl;
                if ((other.bitField & 16) == 16) {
                    otherHasGeoBase = true;
                } else {
                    otherHasGeoBase = false;
                }
                this.geoBaseUrl = visitor.d(geoBaseUrl, other.geoBaseUrl, hasGeoBase, otherHasGeoBase);
                if ((this.bitField & 32) == 32) {
                    hasLh5Base = true;
                } else {
                    hasLh5Base = false;
                }
                String lh5BaseUrl = this.lh5BaseUrl;
                if ((other.bitField & 32) == 32) {
                    otherHasLh5Base = true;
                } else {
                    otherHasLh5Base = false;
                }
                this.lh5BaseUrl = visitor.d(lh5BaseUrl, other.lh5BaseUrl, hasLh5Base, otherHasLh5Base);
                if ((this.bitField & 64) == 64) {
                    hasSeven = true;
                } else {
                    hasSeven = false;
                }
                String stringFieldSeven = this.stringFieldSeven;
                if ((other.bitField & 64) == 64) {
                    otherHasSeven = true;
                } else {
                    otherHasSeven = false;
                }
                this.stringFieldSeven = visitor.d(stringFieldSeven, other.stringFieldSeven, hasSeven, otherHasSeven);
                if ((this.bitField & 128) == 128) {
                    hasEight = true;
                } else {
                    hasEight = false;
                }
                String stringFieldEight = this.stringFieldEight;
                if ((other.bitField & 128) == 128) {
                    otherHasEight = true;
                } else {
                    otherHasEight = false;
                }
                this.stringFieldEight = visitor.d(stringFieldEight, other.stringFieldEight, hasEight, otherHasEight);
                // Only for the visitor j6.m_2.e_2.a are the presence bits combined. For example,
                // 0b0001 here and 0b0100 in other become 0b0101, so a field set on either side
                // stays present after the merge.
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            case 2:
                // Reads tags until tag 0 or until k rejects an unknown tag. A repeated field
                // number overwrites the earlier value, so the last occurrence wins.
                j6.h_2 input = (j6.h_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Each tag is (field number << 3) | wire type 2 for length-delimited
                            // data. For example, 10 = 1<<3|2 is field 1, and 66 = 8<<3|2 is field
                            // 8.
                            case 10:
                                String s = input.p();
                                this.bitField |= 1;
                                this.gmmIv = s;
                                break;
                            case 18:
                                String s2 = input.p();
                                this.bitField |= 2;
                                this.photoMetaBaseUrl = s2;
                                break;
                            case 26:
                                String s3 = input.p();
                                this.bitField |= 4;
                                this.siBaseUrl = s3;
                                break;
                            case 34:
                                String s4 = input.p();
                                this.bitField |= 8;
                                this.acBaseUrl = s4;
                                break;
                            case 42:
                                String s5 = input.p();
                                this.bitField |= 16;
                                this.geoBaseUrl = s5;
                                break;
                            case 50:
                                String s6 = input.p();
                                this.bitField |= 32;
                                this.lh5BaseUrl = s6;
                                break;
                            case 58:
                                String s7 = input.p();
                                this.bitField |= 64;
                                this.stringFieldSeven = s7;
                                break;
                            case 66:
                                String s8 = input.p();
                                this.bitField |= 128;
                                this.stringFieldEight = s8;
                                break;
                            // Any other tag is passed to k. A false result stops the loop, leaving
                            // fields parsed so far in place.
                            default:
                                if (!k(tag, input)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (j6.p_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new j6.p_2(e2.getMessage()));
                    }
                }
                break;
            // No list fields exist here, so nothing needs changing before returning null.
            case 3:
                return null;
            case 4:
                return new PhotoMetaConfig();
            case 5:
                return new PhotoMetaConfigBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking: the second null test inside the lock stops two threads
                // from each creating a parser.
                if (parserCache == null) {
                    synchronized (PhotoMetaConfig.class) {
                        if (parserCache == null) {
                            parserCache = new j6.e_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parserCache;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after parsing and for case 6; both return DEFAULT_INSTANCE rather than this.
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes each present field with its field number, in ascending order 1 to 8, then hands the
     * stream to c.b. This order must match the order b() adds up sizes only in total, not per
     * field.
     */
    @Override // j6.m_2
    public final void b(j6.i_2 writeUtf8) {
        if ((this.bitField & 1) == 1) {
            writeUtf8.x(1, this.gmmIv);
        }
        if ((this.bitField & 2) == 2) {
            writeUtf8.x(2, this.photoMetaBaseUrl);
        }
        if ((this.bitField & 4) == 4) {
            writeUtf8.x(3, this.siBaseUrl);
        }
        if ((this.bitField & 8) == 8) {
            writeUtf8.x(4, this.acBaseUrl);
        }
        if ((this.bitField & 16) == 16) {
            writeUtf8.x(5, this.geoBaseUrl);
        }
        if ((this.bitField & 32) == 32) {
            writeUtf8.x(6, this.lh5BaseUrl);
        }
        if ((this.bitField & 64) == 64) {
            writeUtf8.x(7, this.stringFieldSeven);
        }
        if ((this.bitField & 128) == 128) {
            writeUtf8.x(8, this.stringFieldEight);
        }
        c.b(writeUtf8);
    }

    @Override // j6.m_2
    public final int b() {
        int sizeAtFieldNum;
        // A cached size other than -1 is returned as is. Any change to fields after the first call
        // is therefore not reflected unless d is reset to -1.
        int i = this.d;
        if (i != -1) {
            return i;
        }
        int serializedSize = 0;
        if ((this.bitField & 1) == 1) {
            serializedSize = 0 + j6.i_2.C(1, this.gmmIv);
        }
        if ((this.bitField & 2) == 2) {
            serializedSize += j6.i_2.C(2, this.photoMetaBaseUrl);
        }
        if ((this.bitField & 4) == 4) {
            serializedSize += j6.i_2.C(3, this.siBaseUrl);
        }
        if ((this.bitField & 8) == 8) {
            serializedSize += j6.i_2.C(4, this.acBaseUrl);
        }
        if ((this.bitField & 16) == 16) {
            serializedSize += j6.i_2.C(5, this.geoBaseUrl);
        }
        if ((this.bitField & 32) == 32) {
            serializedSize += j6.i_2.C(6, this.lh5BaseUrl);
        }
        if ((this.bitField & 64) == 64) {
            serializedSize += j6.i_2.C(7, this.stringFieldSeven);
        }
        if ((this.bitField & 128) == 128) {
            // Field 8 is added in a separate branch, but the total is the same as in the other
            // fields: key plus length-prefixed string.
            sizeAtFieldNum = serializedSize + j6.i_2.C(8, this.stringFieldEight);
        } else {
            sizeAtFieldNum = serializedSize;
        }
        // c.e() is added after all known fields, matching the c.b call that ends the writer, and
        // the total is stored in d.
        int serializedSize2 = sizeAtFieldNum + c.e();
        this.d = serializedSize2;
        return serializedSize2;
    }
}
