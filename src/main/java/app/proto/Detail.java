/*
 * Describes one entry with an enum-checked type in field 1, a name string in field 3, a quality
 * integer in field 4 and repeated CheckoutSession items in field 6, in protocol buffer wire
 * format. The dispatcher g parses tags into this instance, merges another Detail through a
 * visitor, and answers the initialization check by testing every item. b() sizes and b(output)
 * writes only the scalar fields whose presence bits are set, plus all items and then c.
 * Builder.addItems appends through the same list-replacement rule that parsing uses.
 */
package app.proto;

import j6.w_2;

import java.io.IOException;

public final class Detail extends j6.m_2<Detail, Detail.Builder> implements j6.t_2 {
    public static final Detail DEFAULT_INSTANCE;
    public static volatile j6.e_2<Detail> PARSER;
    /**
     * Presence bits are 0x1 for type, 0x2 for quality and 0x4 for name, which is not field-number
     * order. Parsing, merging, sizing and writing all test them individually.
     */
    public int bitField0;
    public j6.o_2.b<CheckoutSession> items;
    public String name;
    public int quality;
    public byte memoizedIsInitialized = -1;
    /**
     * A Detail whose type field is absent keeps 2 here.
     */
    public int type = 2;
    
    static {
        (DEFAULT_INSTANCE = new Detail()).l();
    }

    /**
     * Unset fields read as quality 60 and an empty name. items starts as the shared w_2.d object,
     * which is replaced before the first add whenever its b_3 flag is false.
     */
    public Detail() {
        this.quality = 60;
        this.name = "";
        this.items = (j6.o_2.b<CheckoutSession>) (j6.o_2.b) w_2.d;
    }

    @Override
    public final Object g(final j6.m_2.f_2 method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            case 7: {
                // parser is created lazily
                if (Detail.PARSER == null) {
                    synchronized (Detail.class) {
                        if (Detail.PARSER == null) {
                            Detail.PARSER = new j6.e_2<Detail>(Detail.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Detail.PARSER;
            }
            case 6: {
                return Detail.DEFAULT_INSTANCE;
            }
            case 5: {
                return new Builder();
            }
            case 4: {
                return new Detail();
            }
            // Clears the flag on items, so the next item added from parsing or addItems goes into
            // a replacement list.
            case 3: {
                ((j6.f_2) this.items).b_3 = false;
                return null;
            }
            case 2: {
                // reads tagged fields until the end of the input
                final j6.h_2 input = (j6.h_2) o;
                final j6.k_2 extensionRegistry = (j6.k_2) o2;
                boolean done = false;
                while (!done) {
                    try {
                        final int tag = input.a();
                        // A zero tag ends the loop immediately. So does any unmatched tag that k
                        // declines, which falls through to done = true.
                        if (tag != 0) {
                            // 8 is (1 << 3) | 0, field 1 as a varint. A value for which
                            // androidx.recyclerview.widget.a_2.a returns 0 is handed to i(1, s),
                            // and type and its presence bit stay unchanged.
                            if (tag == 8) {
                                final int s = input.s();
                                if (androidx.recyclerview.widget.a_2.a(s) == 0) {
                                    this.i(1, s);
                                    continue;
                                }
                                this.bitField0 |= 0x1;
                                this.type = s;
                                continue;
                            }
                            // 26 is (3 << 3) | 2. The name is a length-delimited string, and every
                            // occurrence overwrites the previous one.
                            if (tag == 26) {
                                final String name = input.p();
                                this.bitField0 |= 0x4;
                                this.name = name;
                                continue;
                            }
                            // 32 is (4 << 3) | 0. quality is taken from input.l() with no range
                            // check.
                            if (tag == 32) {
                                this.bitField0 |= 0x2;
                                this.quality = input.l();
                                continue;
                            }
                            // 50 is (6 << 3) | 2, one CheckoutSession item. The list grows to 10
                            // from empty or to twice its size before the add.
                            if (tag == 50) {
                                if (!((j6.f_2) this.items).b_3) {
                                    final int size = this.items.size();
                                    this.items = this.items.r((size == 0) ? 10 : (size * 2));
                                }
                                this.items.add(input.d(CheckoutSession.PARSER, extensionRegistry));
                                continue;
                            }
                            if (this.k(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch (j6.p_2 runtimeException) {
                        throw new RuntimeException(runtimeException);
                    }
                    catch (IOException ex) {
                        // Only the message of the IOException reaches the new j6.p_2.
                        throw new RuntimeException(new j6.p_2(ex.getMessage()));
                    }
                }
                // The parsed fields are in this instance, not in the default instance returned
                // here.
                return Detail.DEFAULT_INSTANCE;
            }
            case 1: {
                final j6.m_2.g_2 visitor = (j6.m_2.g_2) o;
                final Detail detail = (Detail) o2;
                // Each scalar is passed to the visitor with both presence flags, so the visitor
                // can tell an explicitly set value from a default such as type 2.
                this.type = visitor.c(this.type, detail.type, (this.bitField0 & 0x1) == 0x1, (detail.bitField0 & 0x1) == 0x1);
                this.quality = visitor.c(this.quality, detail.quality, (this.bitField0 & 0x2) == 0x2, (detail.bitField0 & 0x2) == 0x2);
                this.name = visitor.d(this.name, detail.name, (this.bitField0 & 0x4) == 0x4, (detail.bitField0 & 0x4) == 0x4);
                this.items = visitor.g(this.items, detail.items);
                // Only for the visitor j6.m_2.e_2.a are presence bits ORed in from the other
                // Detail.
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField0 |= detail.bitField0;
                }
                return this;
            }
            case 0: {
                final byte byteValue = this.memoizedIsInitialized;
                if (byteValue == 1) {
                    return Detail.DEFAULT_INSTANCE;
                }
                if (byteValue == 0) {
                    return null;
                }
                // As in Bundle2, a failure is cached as 0 only when this flag is true. A pass is
                // cached as 1 only under the same condition.
                final boolean b2 = (Boolean) o;
                int i = 0;
                while (i < this.items.size()) {
                    if (!this.items.get(i).m()) {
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
                if (b2) {
                    this.memoizedIsInitialized = 1;
                }
                return Detail.DEFAULT_INSTANCE;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    @Override
    public final int b() {
        final int j = this.d;
        if (j != -1) {
            return j;
        }
        // Only present fields are counted, so a Detail with no bits set and no items costs only
        // c.e().
        int n = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            n = j6.i_2.S(1, this.type);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            n += j6.i_2.C(3, this.name);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            n += j6.i_2.Q(4, this.quality);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            n += j6.i_2.B(6, this.items.get(i));
        }
        // The sum is stored in d and returned on later calls, even if fields change afterwards.
        return this.d = c.e() + n;
    }
    
    @Override
    public final void b(final j6.i_2 output) {
        // Written in field-number order 1, 3, 4, 6 even though the presence bits run 0x1, 0x4,
        // 0x2.
        if ((this.bitField0 & 0x1) == 0x1) {
            output.E(1, this.type);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            output.x(3, this.name);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.E(4, this.quality);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            output.w(6, this.items.get(i));
        }
        c.b(output);
    }
    
    public static final class Builder extends j6.m_2.a_2<Detail, Builder> implements j6.t_2
    {
        public Builder() {
            super(Detail.DEFAULT_INSTANCE);
        }
        
        /**
         * Adds no presence bit, because the items field has none. Growth before the add follows
         * the same 10-or-double rule as parsing.
         */
        public final void addItems(final CheckoutSession checkoutSession) {
            this.e();
            final Detail detail = this.c;
            if (!((j6.f_2) detail.items).b_3) {
                final int size = detail.items.size();
                detail.items = detail.items.r((size == 0) ? 10 : (size * 2));
            }
            detail.items.add(checkoutSession);
        }
    }
}
