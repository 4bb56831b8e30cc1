/*
 * Holds one optional ImageHeader under field 1, repeated CheckoutActivity entries under field 9
 * and repeated Detail entries under field 10, using the protocol buffer wire format. The single
 * dispatcher g picks an operation from the ordinal of its first argument: parser and
 * default-instance access, builder and instance creation, resetting the b_3 flag on both lists,
 * parsing tagged input into this instance, visitor-driven merging, and the initialization check.
 * b() computes the encoded size and caches it in d, and b(output) writes the fields in ascending
 * field-number order with c last. Bit 0x1 of bitField0 records whether image is present; the two
 * lists have no presence bits.
 */
package app.proto;

import j6.w_2;

import java.io.IOException;

public final class Bundle2 extends j6.m_2<Bundle2, Bundle2.Builder> implements j6.t_2 {
    /**
     * Shared instance built in the static block. g returns it for ordinal 6, at the end of parsing
     * and when an initialization check passes, and every Builder starts from it.
     */
    public static final Bundle2 DEFAULT_INSTANCE;
    /**
     * Only bit 0x1 is used here. It is set once image has been parsed or merged in, and both size
     * and write paths emit field 1 only while it is set.
     */
    public int bitField0;
    public j6.o_2.b<Detail> details;
    public ImageHeader image;
    public static volatile j6.e_2<Bundle2> PARSER;
    /**
     * Result of the initialization check in g: -1 means not yet computed, 0 means failed, 1 means
     * passed. Only a check called with true stores a result, so a check called with false is
     * recomputed on every call.
     */
    public byte memoizedIsInitialized = -1;
    public j6.o_2.b<CheckoutActivity> sprites;
    
    static {
        (DEFAULT_INSTANCE = new Bundle2()).l();
    }
    
    /**
     * Both lists start out as the same w_2.d object. The parse branches in g replace a list before
     * adding to it whenever its b_3 flag is false.
     */
    public Bundle2() {
        this.sprites = (j6.o_2.b<CheckoutActivity>) (j6.o_2.b) w_2.d;
        this.details = (j6.o_2.b<Detail>) (j6.o_2.b) w_2.d;
    }
    
    @Override
    public final Object g(final j6.m_2.f_2 method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            case 7: {
                // parser is created lazily
                if (Bundle2.PARSER == null) {
                    // The volatile field plus the second null check inside the lock mean that
                    // threads racing here all end up returning the single parser that was stored
                    // first.
                    synchronized (Bundle2.class) {
                        if (Bundle2.PARSER == null) {
                            Bundle2.PARSER = new j6.e_2<Bundle2>(Bundle2.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Bundle2.PARSER;
            }
            case 6: {
                return Bundle2.DEFAULT_INSTANCE;
            }
            case 5: {
                return new Builder();
            }
            case 4: {
                return new Bundle2();
            }
            // After both flags are cleared, the next element parsed into either list goes into a
            // replacement list rather than into the existing one.
            case 3: {
                ((j6.f_2) this.sprites).b_3 = false;
                ((j6.f_2) this.details).b_3 = false;
                return null;
            }
            case 2: {
                // reads tagged fields until the end of the input
                final j6.h_2 input = (j6.h_2) o;
                final j6.k_2 extensionRegistry = (j6.k_2) o2;
                // Turns true on tag 0, or on a tag that k declines; every handled tag goes back
                // round the loop.
                boolean b = false;
                while (!b) {
                    try {
                        final int a = input.a();
                        switch (a) {
                            default: {
                                if (this.k(a, input)) {
                                    continue;
                                }
                                b = true;
                                continue;
                            }
                            // 82 is field 10 shifted left three bits and ORed with wire type 2,
                            // for example (10 << 3) | 2 = 82, so each occurrence adds one Detail.
                            case 82: {
                                final j6.o_2.b<Detail> details = this.details;
                                if (!((j6.f_2) details).b_3) {
                                    final int size = details.size();
                                    int r;
                                    // The argument passed to r is 10 for an empty list and
                                    // otherwise twice the current size, so a list of 3 details
                                    // gives 6.
                                    if (size == 0) {
                                        r = 10;
                                    }
                                    else {
                                        r = size * 2;
                                    }
                                    this.details = details.r(r);
                                }
                                this.details.add(input.d(Detail.DEFAULT_INSTANCE, extensionRegistry));
                                continue;
                            }
                            // 74 is (9 << 3) | 2, the key for one element of the sprites list.
                            case 74: {
                                final j6.o_2.b<CheckoutActivity> sprites = this.sprites;
                                if (!((j6.f_2) sprites).b_3) {
                                    final int size2 = sprites.size();
                                    int r2;
                                    if (size2 == 0) {
                                        r2 = 10;
                                    }
                                    else {
                                        r2 = size2 * 2;
                                    }
                                    this.sprites = sprites.r(r2);
                                }
                                // Sprites are read through CheckoutActivity.PARSER, while details
                                // and image are read through each type's DEFAULT_INSTANCE.
                                this.sprites.add(input.d(CheckoutActivity.PARSER, extensionRegistry));
                                continue;
                            }
                            // 10 is (1 << 3) | 2, field 1. A repeated occurrence of this field is
                            // combined with the earlier image instead of simply replacing it.
                            case 10: {
                                // an already present image is merged with the parsed one
                                ImageHeader.Builder builder;
                                if ((this.bitField0 & 0x1) == 0x1) {
                                    final ImageHeader image = this.image;
                                    builder = (ImageHeader.Builder) image.g(j6.m_2.f_2.NEW_BUILDER, null, null);
                                    builder.d(image);
                                }
                                else {
                                    builder = null;
                                }
                                // The parsed value is stored first. When an earlier image existed,
                                // the builder receives the old image and then the parsed one, and
                                // the result of f() replaces the stored value.
                                final ImageHeader parsed = this.image = input.d(ImageHeader.DEFAULT_INSTANCE, extensionRegistry);
                                if (builder != null) {
                                    builder.d(parsed);
                                    this.image = (ImageHeader) builder.f();
                                }
                                // The bit is set on every occurrence, so the size and write paths
                                // include field 1 from then on.
                                this.bitField0 |= 1;
                                continue;
                            }
                            case 0: {
                                b = true;
                                continue;
                            }
                        }
                    }
                    catch (j6.p_2 runtimeException) {
                        // Both failure kinds leave g as an unchecked RuntimeException; an
                        // IOException is re-wrapped, and only its message is passed to the new
                        // j6.p_2.
                        throw new RuntimeException(runtimeException);
                    }
                    catch (IOException ex) {
                        throw new RuntimeException(new j6.p_2(ex.getMessage()));
                    }
                }
                // The parsed data lives in this; the default instance returned here is not the
                // result of the parse.
                return Bundle2.DEFAULT_INSTANCE;
            }
            case 1: {
                final j6.m_2.g_2 visitor = (j6.m_2.g_2) o;
                final Bundle2 bundle2 = (Bundle2) o2;
                this.image = (ImageHeader) visitor.h(this.image, bundle2.image);
                this.sprites = visitor.g(this.sprites, bundle2.sprites);
                this.details = visitor.g(this.details, bundle2.details);
                // Presence bits from the other message are ORed in only when the visitor is
                // j6.m_2.e_2.a; for any other visitor bitField0 stays as it was.
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField0 |= bundle2.bitField0;
                }
                return this;
            }
            // A cached 1 returns the default instance at once, and a cached 0 returns null at
            // once; only the -1 state walks the nested lists.
            case 0: {
                final byte byteValue = this.memoizedIsInitialized;
                if (byteValue == 1) {
                    return Bundle2.DEFAULT_INSTANCE;
                }
                if (byteValue == 0) {
                    return null;
                }
                // This flag decides whether a result is stored. A failing element returns null
                // either way, but memoizedIsInitialized is set to 0 only when the flag is true.
                final boolean b2 = (Boolean) o;
                int i = 0;
                while (i < this.sprites.size()) {
                    if (!this.sprites.get(i).m()) {
                        if (!b2) {
                            return null;
                        }
                        this.memoizedIsInitialized = 0;
                        return null;
                    }
                    else {
                        ++i;
                    }
                }
                for (int j = 0; j < this.details.size(); ++j) {
                    if (!this.details.get(j).m()) {
                        if (!b2) {
                            return null;
                        }
                        this.memoizedIsInitialized = 0;
                        return null;
                    }
                }
                // Reaching this point means every sprite and every detail passed its m() check.
                // With empty lists the check always passes.
                if (b2) {
                    this.memoizedIsInitialized = 1;
                }
                return Bundle2.DEFAULT_INSTANCE;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    @Override
    public final int b() {
        // A d other than -1 is a size that was already computed. It is never recomputed here, so a
        // field changed after the first call is not reflected.
        final int d = this.d;
        if (d != -1) {
            return d;
        }
        int n = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            n = (0 + j6.i_2.B(1, ((this.image == null) ? ImageHeader.DEFAULT_INSTANCE : this.image)));
        }
        int n2;
        int k;
        int n3;
        // The paired counters only carry a running sum. For example, an image contributing 12 and
        // two sprites contributing 5 and 7 leave k at 24 before the details are added.
        for (k = (n2 = n), n3 = 0; n3 < this.sprites.size(); ++n3, k = n2) {
            n2 = k + j6.i_2.B(9, this.sprites.get(n3));
        }
        int n5;
        int n4 = n5 = k;
        for (int i = 0; i < this.details.size(); ++i, n5 = n4) {
            n4 = n5 + j6.i_2.B(10, this.details.get(i));
        }
        // Whatever c.e() returns is added to the field total before the sum is stored in d.
        return this.d = n5 + c.e();
    }
    
    @Override
    public final void b(final j6.i_2 output) {
        // Fields are written in the same order and under the same conditions that b() counts them,
        // so the cached size matches the bytes written.
        if ((this.bitField0 & 0x1) == 0x1) {
            output.w(1, ((this.image == null) ? ImageHeader.DEFAULT_INSTANCE : this.image));
        }
        for (int i = 0; i < this.sprites.size(); ++i) {
            output.w(9, this.sprites.get(i));
        }
        for (int j = 0; j < this.details.size(); ++j) {
            output.w(10, this.details.get(j));
        }
        c.b(output);
    }
    
    /**
     * Starts from Bundle2.DEFAULT_INSTANCE and adds no setters of its own; instances otherwise
     * come from g ordinal 5.
     */
    public static final class Builder extends j6.m_2.a_2<Bundle2, Builder> implements j6.t_2
    {
        public Builder() {
            super(Bundle2.DEFAULT_INSTANCE);
        }
    }
}
