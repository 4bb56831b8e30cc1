/*
 * Describes image properties as protocol buffer fields: version (1), repeated formats (2) and
 * layouts (3), compression (4), scaling (5), a float ratio (6) and mode (10). Parsing in g accepts
 * each repeated field both one value per tag and as a length-delimited run, and checks every enum
 * value. Accepted values are stored and have their presence bit set, and rejected ones are passed
 * to i with their field number. The visitor branch merges field by field using the presence bits.
 * b() totals the encoded size to match exactly what b(output) writes, one tag per list element.
 * Builder.addLayout appends layouts, and ImageFormat.forNumber decides which format numbers
 * parsing accepts.
 */
package app.proto;

import com.google.android.gms.internal.ads.mb1;

import java.io.IOException;

public final class ImageHeader extends j6.m_2<ImageHeader, ImageHeader.Builder> implements j6.t_2 {
    public static final ImageHeader DEFAULT_INSTANCE;
    public static volatile j6.e_2<ImageHeader> PARSER;
    /**
     * Bits: 0x1 version, 0x2 compression, 0x4 scaling, 0x8 ratio, 0x10 mode. The two lists have no
     * bit; they are written whenever they are non-empty.
     */
    public int bitField0;
    public int compression;
    /**
     * Integer lists holding the accepted enum numbers for field 2 (formats) and field 3 (layouts).
     */
    public j6.o_2.a_2 formats;
    public j6.o_2.a_2 layouts;
    public int mode;
    public float ratio;
    public int scaling;
    public int version;
    
    static {
        (DEFAULT_INSTANCE = new ImageHeader()).l();
    }
    
    /**
     * Both lists start as the shared j6.n_2.e. Absent fields read as compression, scaling and mode
     * 1, ratio 1.0f and version 0.
     */
    public ImageHeader() {
        this.layouts = this.formats = j6.n_2.e;
        this.compression = 1;
        this.scaling = 1;
        this.ratio = 1.0f;
        this.mode = 1;
    }
    
    @Override
    public final Object g(final j6.m_2.f_2 method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            case 7: {
                // parser is created lazily
                if (ImageHeader.PARSER == null) {
                    synchronized (ImageHeader.class) {
                        if (ImageHeader.PARSER == null) {
                            ImageHeader.PARSER = new j6.e_2<ImageHeader>(ImageHeader.DEFAULT_INSTANCE);
                        }
                    }
                }
                return ImageHeader.PARSER;
            }
            case 6: {
                return ImageHeader.DEFAULT_INSTANCE;
            }
            case 5: {
                return new Builder();
            }
            case 4: {
                return new ImageHeader();
            }
            // Clearing both flags makes the next parsed format or layout value go into a
            // replacement list.
            case 3: {
                ((j6.f_2) this.formats).b_3 = false;
                ((j6.f_2) this.layouts).b_3 = false;
                return null;
            }
            case 2: {
                // reads tagged fields until the end of the input
                final j6.h_2 input = (j6.h_2) o;
                boolean b = false;
                while (!b) {
                    try {
                        final int a = input.a();
                        switch (a) {
                            // 80 is (10 << 3) | 0, field 10 as a varint.
                            case 80: {
                                final int s = input.s();
                                boolean valid;
                                // 1 and 3 are always accepted. 2 and 4 are accepted only while the
                                // matching static field of h_2 is non-zero, and every other value
                                // is rejected.
                                if (s == 2) {
                                    valid = android.support.v4.media.session.h_2.b != 0;
                                }
                                else if (s == 4) {
                                    valid = android.support.v4.media.session.h_2.c != 0;
                                }
                                else {
                                    valid = s == 1 || s == 3;
                                }
                                // A rejected mode goes to i(10, s) and leaves mode and bit 0x10 as
                                // they were.
                                if (!valid) {
                                    this.i(10, s);
                                    continue;
                                }
                                this.bitField0 |= 0x10;
                                this.mode = s;
                                continue;
                            }
                            // 53 is (6 << 3) | 5, a fixed 32-bit value, read here as a float.
                            case 53: {
                                this.bitField0 |= 0x8;
                                this.ratio = input.h();
                                continue;
                            }
                            // 40 is (5 << 3) | 0. scaling is kept only when
                            // com.google.android.gms.ads.identifier.a_2.a returns non-zero for it.
                            case 40: {
                                final int s2 = input.s();
                                if (com.google.android.gms.ads.identifier.a_2.a(s2) == 0) {
                                    this.i(5, s2);
                                    continue;
                                }
                                this.bitField0 |= 0x4;
                                this.scaling = s2;
                                continue;
                            }
                            // 32 is (4 << 3) | 0. 1 and 3 are always valid, while 0 and 2 depend
                            // on static fields of com.google.android.gms.ads.identifier.b.
                            case 32: {
                                final int s3 = input.s();
                                boolean valid;
                                if (s3 == 0) {
                                    valid = com.google.android.gms.ads.identifier.b.b != 0;
                                }
                                else if (s3 == 2) {
                                    valid = com.google.android.gms.ads.identifier.b.c != 0;
                                }
                                else {
                                    valid = s3 == 1 || s3 == 3;
                                }
                                if (!valid) {
                                    this.i(4, s3);
                                    continue;
                                }
                                this.bitField0 |= 0x2;
                                this.compression = s3;
                                continue;
                            }
                            // 26 is (3 << 3) | 2, layouts arriving as one length-delimited run.
                            // The list is replaced once before the run, and values are then read
                            // while input.v() stays positive.
                            case 26: {
                                if (!((j6.f_2) this.layouts).b_3) {
                                    int h = this.layouts.size();
                                    if (h == 0) {
                                        h = 10;
                                    }
                                    else {
                                        h *= 2;
                                    }
                                    this.layouts = ((j6.n_2) this.layouts).h(h);
                                }
                                final int g = input.g(input.u());
                                while (input.v() > 0) {
                                    final int s4 = input.s();
                                    // Only 0, 2, 4 and 6 are kept. For example, a run of 2, 5, 4
                                    // stores 2 and 4 and hands 5 to i(3, 5).
                                    if (s4 == 0 || s4 == 2 || s4 == 4 || s4 == 6) {
                                        ((j6.n_2) this.layouts).o(s4);
                                    }
                                    else {
                                        this.i(3, s4);
                                    }
                                }
                                // The value taken from input.g before the loop is handed back
                                // here, once the run is used up.
                                input.i(g);
                                continue;
                            }
                            // 24 is (3 << 3) | 0, a single layout value, checked against the same
                            // 0, 2, 4, 6 set as the run form.
                            case 24: {
                                if (!((j6.f_2) this.layouts).b_3) {
                                    int h2 = this.layouts.size();
                                    if (h2 == 0) {
                                        h2 = 10;
                                    }
                                    else {
                                        h2 *= 2;
                                    }
                                    this.layouts = ((j6.n_2) this.layouts).h(h2);
                                }
                                final int s5 = input.s();
                                if (s5 != 0 && s5 != 2 && s5 != 4 && s5 != 6) {
                                    this.i(3, s5);
                                }
                                else {
                                    ((j6.n_2) this.layouts).o(s5);
                                }
                                continue;
                            }
                            // 18 is (2 << 3) | 2, a run of format numbers. Each number is checked
                            // with ImageFormat.forNumber.
                            case 18: {
                                if (!((j6.f_2) this.formats).b_3) {
                                    int h3 = this.formats.size();
                                    if (h3 == 0) {
                                        h3 = 10;
                                    }
                                    else {
                                        h3 *= 2;
                                    }
                                    this.formats = ((j6.n_2) this.formats).h(h3);
                                }
                                final int g2 = input.g(input.u());
                                while (input.v() > 0) {
                                    final int s6 = input.s();
                                    // Numbers missing from ImageFormat, such as 1 or 4, are passed
                                    // to i(2, ...) instead of being stored.
                                    if (ImageFormat.forNumber(s6) == null) {
                                        this.i(2, s6);
                                    }
                                    else {
                                        ((j6.n_2) this.formats).o(s6);
                                    }
                                }
                                input.i(g2);
                                continue;
                            }
                            // 16 is (2 << 3) | 0, one format number per tag, checked like the run
                            // form.
                            case 16: {
                                if (!((j6.f_2) this.formats).b_3) {
                                    int h4 = this.formats.size();
                                    if (h4 == 0) {
                                        h4 = 10;
                                    }
                                    else {
                                        h4 *= 2;
                                    }
                                    this.formats = ((j6.n_2) this.formats).h(h4);
                                }
                                final int s7 = input.s();
                                if (ImageFormat.forNumber(s7) == null) {
                                    this.i(2, s7);
                                    continue;
                                }
                                ((j6.n_2) this.formats).o(s7);
                                continue;
                            }
                            // 8 is (1 << 3) | 0. version is read through input.r(), a different
                            // call from the enum fields, which use s().
                            case 8: {
                                this.bitField0 |= 0x1;
                                this.version = input.r();
                                continue;
                            }
                            // An unmatched tag continues the loop only if k accepts it; otherwise
                            // parsing stops just as it does on tag 0.
                            default: {
                                if (this.k(a, input)) {
                                    continue;
                                }
                                b = true;
                                continue;
                            }
                            case 0: {
                                b = true;
                                continue;
                            }
                        }
                    }
                    catch (j6.p_2 runtimeException) {
                        throw new RuntimeException(runtimeException);
                    }
                    catch (IOException ex) {
                        throw new RuntimeException(new j6.p_2(ex.getMessage()));
                    }
                }
                return ImageHeader.DEFAULT_INSTANCE;
            }
            case 1: {
                final j6.m_2.g_2 visitor = (j6.m_2.g_2) o;
                final ImageHeader imageHeader = (ImageHeader) o2;
                // Scalars go through the visitor with both presence flags, and the lists go
                // through visitor.a.
                this.version = visitor.c(this.version, imageHeader.version, (this.bitField0 & 0x1) == 0x1, (imageHeader.bitField0 & 0x1) == 0x1);
                this.formats = visitor.a(this.formats, imageHeader.formats);
                this.layouts = visitor.a(this.layouts, imageHeader.layouts);
                this.compression = visitor.c(this.compression, imageHeader.compression, (this.bitField0 & 0x2) == 0x2, (imageHeader.bitField0 & 0x2) == 0x2);
                this.scaling = visitor.c(this.scaling, imageHeader.scaling, (this.bitField0 & 0x4) == 0x4, (imageHeader.bitField0 & 0x4) == 0x4);
                // Unlike the integer fields, ratio is passed to visitor.k with each presence flag
                // placed before its value.
                this.ratio = visitor.k((this.bitField0 & 0x8) == 0x8, this.ratio, (imageHeader.bitField0 & 0x8) == 0x8, imageHeader.ratio);
                this.mode = visitor.c(this.mode, imageHeader.mode, (this.bitField0 & 0x10) == 0x10, (imageHeader.bitField0 & 0x10) == 0x10);
                // Presence bits are combined only for the visitor j6.m_2.e_2.a.
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField0 |= imageHeader.bitField0;
                }
                return this;
            }
            // There are no nested messages to test, so this check always returns the default
            // instance and needs no cached state.
            case 0: {
                return ImageHeader.DEFAULT_INSTANCE;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    @Override
    public final int b() {
        // A cached d is returned unchanged, so edits made after the first size call are not
        // counted.
        final int j = this.d;
        if (j != -1) {
            return j;
        }
        int n = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            n = (j6.i_2.R(1, this.version) + 0);
        }
        int n2 = 0;
        int n3;
        // n3 ends as the sum of N over every format value, for example N(2) + N(3) for formats [2,
        // 3].
        for (int i = n3 = 0; i < this.formats.size(); ++i, n3 = n2) {
            n2 = n3 + j6.i_2.N(((j6.n_2) this.formats).l(i));
        }
        int n5;
        // Adding formats.size() counts one key byte per element, because b(output) writes each
        // format under its own field-2 key, which fits in one byte.
        int n4 = n5 = n + n3 + this.formats.size();
        for (int n6 = 0; n6 < this.layouts.size(); ++n6, n5 = n4) {
            n4 = n5 + j6.i_2.N(((j6.n_2) this.layouts).l(n6));
        }
        // The same one-byte-per-element key count applies to layouts, which are written as
        // separate field-3 entries.
        int n7 = n4 + this.layouts.size();
        if ((this.bitField0 & 0x2) == 0x2) {
            n7 += j6.i_2.S(4, this.compression);
        }
        int n8 = n7;
        if ((this.bitField0 & 0x4) == 0x4) {
            n8 = n7 + j6.i_2.S(5, this.scaling);
        }
        int n9 = n8;
        if ((this.bitField0 & 0x8) == 0x8) {
            // A present ratio costs the key for field 6 plus four bytes for its fixed 32-bit
            // value.
            n9 = n8 + j6.i_2.H(6) + 4;
        }
        int n10 = n9;
        if ((this.bitField0 & 0x10) == 0x10) {
            n10 = n9 + j6.i_2.S(10, this.mode);
        }
        // This total must match b(output) byte for byte, so any change to the write order or
        // conditions belongs in both methods.
        return this.d = n10 + c.e();
    }
    
    @Override
    public final void b(final j6.i_2 output) {
        // Written in field-number order 1, 2, 3, 4, 5, 6, 10. Lists are always written element by
        // element, never as one run.
        if ((this.bitField0 & 0x1) == 0x1) {
            output.J(1, this.version);
        }
        for (int i = 0; i < this.formats.size(); ++i) {
            output.E(2, ((j6.n_2) this.formats).l(i));
        }
        for (int j = 0; j < this.layouts.size(); ++j) {
            output.E(3, ((j6.n_2) this.layouts).l(j));
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.E(4, this.compression);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            output.E(5, this.scaling);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            final float ratio = this.ratio;
            // The float's raw bit pattern is written as the fixed 32-bit value, mirroring the
            // field-6 read in g.
            output.P(6, Float.floatToRawIntBits(ratio));
        }
        if ((this.bitField0 & 0x10) == 0x10) {
            output.E(10, this.mode);
        }
        this.c.b(output);
    }
    
    public static final class Builder extends j6.m_2.a_2<ImageHeader, Builder> implements j6.t_2
    {
        public Builder() {
            super(ImageHeader.DEFAULT_INSTANCE);
        }
        
        /**
         * Appends one layout to the builder's ImageHeader in c. The value stored is mb1.c(n), not
         * n itself.
         */
        public final void addLayout(final int n) {
            this.e();
            final ImageHeader imageHeader = this.c;
            if (n != 0) {
                // The list is replaced with 10 slots from empty or double its size when its b_3
                // flag is false, as in parsing.
                if (!((j6.f_2) imageHeader.layouts).b_3) {
                    final int size = imageHeader.layouts.size();
                    int h;
                    if (size == 0) {
                        h = 10;
                    }
                    else {
                        h = size * 2;
                    }
                    imageHeader.layouts = ((j6.n_2) imageHeader.layouts).h(h);
                }
                ((j6.n_2) imageHeader.layouts).o(mb1.c(n));
                return;
            }
            // n == 0 is refused: throw null raises a NullPointerException, so nothing is appended.
            throw null;
        }
    }
    
    /**
     * Each constant carries its wire number in number, and forNumber maps a number back to a
     * constant.
     */
    public enum ImageFormat
    {
        COMPACT_0(0),
        PNG(2),
        JPEG(3),
        CJPG_0(5),
        VECTOR_ATLAS_DRIVEABOUT_V1(7),
        VECTOR_ATLAS_DRIVEABOUT_V2(10),
        VECTOR_ATLAS_DRIVEABOUT_V3(11),
        VECTOR_ATLAS_DRIVEABOUT_V4(12),
        UNKNOWN(19);
        
        public final int number;
        
        ImageFormat(final int number) {
            this.number = number;
        }
        
        /**
         * Returns null for any number not listed, such as 1, 4 or 8, and the parsing of field 2
         * relies on that null to reject the value.
         */
        public static ImageFormat forNumber(final int i) {
            switch (i) {
                case 0: {
                    return ImageFormat.COMPACT_0;
                }
                case 2: {
                    return ImageFormat.PNG;
                }
                case 3: {
                    return ImageFormat.JPEG;
                }
                case 5: {
                    return ImageFormat.CJPG_0;
                }
                case 7: {
                    return ImageFormat.VECTOR_ATLAS_DRIVEABOUT_V1;
                }
                case 10: {
                    return ImageFormat.VECTOR_ATLAS_DRIVEABOUT_V2;
                }
                case 11: {
                    return ImageFormat.VECTOR_ATLAS_DRIVEABOUT_V3;
                }
                case 12: {
                    return ImageFormat.VECTOR_ATLAS_DRIVEABOUT_V4;
                }
                case 19: {
                    return ImageFormat.UNKNOWN;
                }
                default: {
                    return null;
                }
            }
        }
    }
}
