/*
 * Defines a message of two integer coordinates, x and y, whose presence is tracked in bits 1 and 2
 * of bitField0_. Its g dispatch follows the same ordinal scheme as Batch and Options, except that
 * ordinal 0 checks that both coordinates were set and can remember that answer. Values are written
 * zigzag-encoded and sized from the same encoded values, with the total cached in d.
 */
package app.model.proto;

import java.io.IOException;

public final class Offset extends j6.m_2<Offset, Offset.OffsetBuilder>
        implements j6.t_2 {

    public static final Offset defaultInstance = new Offset();
    public static volatile j6.e_2 PARSER = null;
    public int bitField0_;
    public int x_;
    public int y_;
    /**
     * Three-state cache for the ordinal-0 check: -1 means not yet known, 1 means passed and 0
     * means failed.
     */
    public byte memoizedIsInitialized = -1;

    static {
        defaultInstance.l();
    }

    @Override
    public final Object g(j6.m_2.f_2 method, Object arg0,
            Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // A non-null result (defaultInstance) means both x and y are set, and null means
                // at least one is missing; for example bitField0_ 3 passes while 1 or 2 fails.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return defaultInstance;
                }
                if (isInitialized == 0) {
                    return null;
                }
                // arg0 must be a Boolean; the outcome is stored only when it is true, so a call
                // with false leaves the next call to recompute.
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                if ((this.bitField0_ & 1) == 1) {
                    if ((this.bitField0_ & 2) == 2) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 1;
                        }
                        return defaultInstance;
                    }
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 0;
                }
                return null;
            case 1:
                j6.m_2.g_2 visitor = (j6.m_2.g_2) arg0;
                Offset other = (Offset) arg1;
                this.x_ = visitor.c(this.x_, other.x_,
                            (this.bitField0_ & 1) == 1,
                            (other.bitField0_ & 1) == 1);
                this.y_ = visitor.c(this.y_, other.y_,
                            (this.bitField0_ & 2) == 2,
                            (other.bitField0_ & 2) == 2);
                // Bits are OR-ed only for e_2.a, so afterwards a coordinate set on either side
                // counts as set.
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case 2:
                j6.h_2 input = (j6.h_2) arg0;
                while (true) {
                    try {
                        int tag = input.a();
                        if (tag == 0) {
                            return defaultInstance;
                        }
                        // Tags 8 and 16 are fields 1 and 2 with wire type 0, matching the field
                        // numbers written below.
                        if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.x_ = input.t();
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            this.y_ = input.t();
                        } else if (!k(tag,
                                    input)) {
                            return defaultInstance;
                        }
                    } catch (j6.p_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new j6.p_2(e.getMessage()));
                    }
                }
            case 3:
                // Offset has no list fields, so there is nothing to mark.
                return null;
            case 4:
                return new Offset();
            case 5:
                return new Offset.OffsetBuilder();
            case 6:
                return defaultInstance;
            case 7:
                if (PARSER == null) {
                    synchronized (Offset.class) {
                        if (PARSER == null) {
                            PARSER = new j6.e_2<>(defaultInstance);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void b(j6.i_2 output) {
        // both fields are written zigzag-encoded
        if ((this.bitField0_ & 1) == 1) {
            int i = this.x_;
            // Negatives stay small because i >> 31 is all ones for a negative value and zero
            // otherwise: -1 becomes 1, 1 becomes 2, and -2 becomes 3.
            output.J(1, (i >> 31) ^ (i << 1));
        }
        if ((this.bitField0_ & 2) == 2) {
            int i2 = this.y_;
            output.J(2, (i2 >> 31) ^ (i2 << 1));
        }
        c.b(output);
    }

    @Override
    public final int b() {
        int size = this.d;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Each present coordinate costs O of its zigzag value plus H of its field number,
            // mirroring the J writes so the cached size matches the output.
            size2 = 0 + j6.i_2.O((this.x_ >> 31) ^ (this.x_ << 1)) + j6.i_2.H(1);
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += j6.i_2.O((this.y_ >> 31) ^ (this.y_ << 1)) + j6.i_2.H(2);
        }
        int size3 = size2 + c.e();
        this.d = size3;
        return size3;
    }

    public static final class OffsetBuilder extends j6.m_2.a_2<Offset, OffsetBuilder> {
        public OffsetBuilder() {
            super(Offset.defaultInstance);
        }
    }
}
