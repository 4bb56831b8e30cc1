/*
 * Wraps one optional nested Meta message under field number 4 and moves it to and from a tagged
 * byte stream. g dispatches on the enum ordinal to an initialization check that defers to Meta, a
 * visitor merge, the read loop, or creation of an instance, a builder or the shared parser. Bit 1
 * of bitField0 records whether meta is present. The size method b() and the writer b(output) treat
 * a set bit with a null reference as Meta.DEFAULT_INSTANCE. Builders start from the default
 * instance made in the static block.
 */
package app.proto;

import java.io.IOException;

public final class Payload extends j6.m_2<Payload, Payload.Builder> implements j6.t_2 {
    /**
     * Built once in the static block. Several g cases return it as their non-null result, and each
     * Builder is seeded with it.
     */
    public static final Payload DEFAULT_INSTANCE;
    /**
     * Created on first use in case 7. It is volatile so that the double-checked locking there
     * publishes a fully built parser.
     */
    public static volatile j6.e_2<Payload> PARSER;
    /**
     * Bit 1 means meta has been set. No other bit is used.
     */
    public int bitField0;
    public Meta meta;
    /**
     * Memo for case 0: -1 means not computed, 1 means passed and 0 means failed.
     */
    public byte memoizedIsInitialized;

    public static final class Builder extends j6.m_2.a_2<Payload, Payload.Builder> implements j6.t_2 {
        public Builder() {
            super(Payload.DEFAULT_INSTANCE);
        }
    }

    static {
        Payload payload = new Payload();
        DEFAULT_INSTANCE = payload;
        payload.l();
    }

    public Payload() {
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final Object g(j6.m_2.f_2 method, Object arg0, Object arg1) {
        // An int stop flag for the read loop: 0 continues and 1 ends.
        int done = 0;
        j6.e_2<Payload> parser;
        byte initialized;
        j6.m_2.g_2 visitor;
        Payload payload;
        int tag;
        switch (method.ordinal()) {
            case 0:
                initialized = this.memoizedIsInitialized;
                if (initialized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (initialized == (byte) 0) {
                    return null;
                }
                // Without meta the message passes. With meta, the nested m() must be true, and a
                // null reference is checked as Meta.DEFAULT_INSTANCE.
                if ((this.bitField0 & 1) == 1) {
                    Meta metaValue = this.meta;
                    if (metaValue == null) {
                        metaValue = Meta.DEFAULT_INSTANCE;
                    }
                    if (!metaValue.m()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                }
                // Reaching here means the check passed. The 1 is stored only when arg0 asks for
                // caching.
                if (((Boolean) arg0).booleanValue()) {
                    this.memoizedIsInitialized = (byte) 1;
                }
                return DEFAULT_INSTANCE;
            case 1:
                visitor = (j6.m_2.g_2) arg0;
                payload = (Payload) arg1;
                // visitor.h gets both meta references, and its return value replaces this.meta.
                this.meta = (Meta) visitor.h(this.meta, payload.meta);
                // The other message's presence bits are merged in only when the visitor is
                // j6.m_2.e_2.a.
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField0 |= payload.bitField0;
                }
                return this;
            case 2:
                j6.h_2 input = (j6.h_2) arg0;
                j6.k_2 registry = (j6.k_2) arg1;
                while (done == 0) {
                    try {
                        // Tag 34 is the only tag that fills a field, namely meta. Tag 0 stops the
                        // loop, and any other tag is passed to k, whose false result also stops
                        // it.
                        tag = input.a();
                        if (tag != 0) {
                            if (tag == 34) {
                                j6.m_2.a_2 builder;
                                // If meta was already set, a builder from NEW_BUILDER takes the
                                // existing value and then the freshly parsed one. Its f() result
                                // is stored, so a second meta tag does not simply replace the
                                // first.
                                if ((this.bitField0 & 1) == 1) {
                                    Meta current = this.meta;
                                    builder = (j6.m_2.a_2) current.g(j6.m_2.f_2.NEW_BUILDER, null, null);
                                    builder.d(current);
                                    builder = (Meta.Builder) builder;
                                } else {
                                    builder = null;
                                }
                                this.meta = (Meta) input.d(Meta.DEFAULT_INSTANCE, registry);
                                if (builder != null) {
                                    builder.d(this.meta);
                                    this.meta = (Meta) builder.f();
                                }
                                // The bit is set after the field is stored. The builder test above
                                // therefore reflects only earlier reads.
                                this.bitField0 |= 1;
                            } else if (!k(tag, input)) {
                                done = 1;
                            }
                        } else {
                            done = 1;
                        }
                    } catch (j6.p_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new j6.p_2(e2.getMessage()));
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new Payload();
            case 5:
                return new Payload.Builder();
            case 6:
                break;
            case 7:
                // Double-checked creation: the outer test skips locking once PARSER exists, and
                // the inner test prevents a second parser from being built.
                if (PARSER == null) {
                    synchronized (Payload.class) {
                        if (PARSER == null) {
                            parser = new j6.e_2(DEFAULT_INSTANCE);
                            PARSER = parser;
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
        // d holds the cached size, with -1 meaning not yet counted, and is returned directly once
        // set.
        int size = this.d;
        if (size != -1) {
            return size;
        }
        // meta adds B(4, value) only when bit 1 is set, with null counted as the default instance.
        // c.e() is added to the total.
        if ((this.bitField0 & 1) == 1) {
            Meta metaValue = this.meta;
            if (metaValue == null) {
                metaValue = Meta.DEFAULT_INSTANCE;
            }
            size = j6.i_2.B(4, metaValue);
        } else {
            size = 0;
        }
        size += c.e();
        this.d = size;
        return size;
    }

    @Override
    public final void b(j6.i_2 output) {
        // Uses the same bit test, field number 4 and null substitution as b(), so the written
        // output matches the counted fields. Change both together.
        if ((this.bitField0 & 1) == 1) {
            Meta metaValue = this.meta;
            if (metaValue == null) {
                metaValue = Meta.DEFAULT_INSTANCE;
            }
            output.w(4, metaValue);
        }
        c.b(output);
    }
}
