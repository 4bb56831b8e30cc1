/*
 * Holds two optional int coordinates, xCoord and yCoord, and moves them to and from a tagged byte
 * stream. g dispatches on the enum ordinal to a required-field check, a visitor merge, the read
 * loop, or creation of an instance, a builder or the shared parser. bitField0 records which
 * coordinates are present, with bit 1 for x and bit 2 for y, and both are required. Unlike
 * variable-length ints, each coordinate is read with input.n() and written with P, and the size
 * method counts a fixed four bytes per field. The default instance from the static block is shared
 * by several cases and seeds every Builder.
 */
package app.proto;

import java.io.IOException;

public final class Vector2 extends j6.m_2<Vector2, Vector2.Builder> implements j6.t_2 {
    /**
     * Created once in the static block. g returns it as a non-null result, and Builders are
     * constructed from it.
     */
    public static final Vector2 DEFAULT_INSTANCE;
    /**
     * Lazily created in case 7. volatile makes the double-checked locking publish it fully built.
     */
    public static volatile j6.e_2<Vector2> PARSER;
    /**
     * Bit 1 marks xCoord as set and bit 2 marks yCoord. Case 0 needs both.
     */
    public int bitField0;
    /**
     * Memo for case 0: -1 means not computed, 1 means passed and 0 means failed.
     */
    public byte memoizedIsInitialized;
    public int xCoord;
    public int yCoord;

    public static final class Builder extends j6.m_2.a_2<Vector2, Vector2.Builder> implements j6.t_2 {
        public Builder() {
            super(Vector2.DEFAULT_INSTANCE);
        }
    }

    static {
        Vector2 vector2 = new Vector2();
        DEFAULT_INSTANCE = vector2;
        // l() is called only once DEFAULT_INSTANCE has been assigned, so the shared field is
        // already visible to whatever it runs.
        vector2.l();
    }

    public Vector2() {
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final Object g(j6.m_2.f_2 method, Object arg0, Object arg1) {
        boolean done = false;
        j6.e_2<Vector2> parser;
        boolean hasValue;
        boolean otherHasValue;
        byte initialized;
        j6.m_2.g_2 visitor;
        Vector2 vector2;
        int value;
        switch (method.ordinal()) {
            case 0:
                initialized = this.memoizedIsInitialized;
                if (initialized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (initialized == (byte) 0) {
                    return null;
                }
                // A missing x or y fails with null. For example, bitField0 = 2 fails the first
                // test, and only bitField0 = 3 reaches the pass.
                int bits = this.bitField0;
                if ((bits & 1) != 1) {
                    // arg0 decides whether the failure is cached. If it is false, the check is
                    // repeated next time.
                    if (((Boolean) arg0).booleanValue()) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if ((bits & 2) != 2) {
                    if (((Boolean) arg0).booleanValue()) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (((Boolean) arg0).booleanValue()) {
                    this.memoizedIsInitialized = (byte) 1;
                }
                return DEFAULT_INSTANCE;
            case 1:
                visitor = (j6.m_2.g_2) arg0;
                vector2 = (Vector2) arg1;
                // Each coordinate's two values and two presence flags go to visitor.c, and the
                // result replaces this coordinate.
                hasValue = (this.bitField0 & 1) == 1;
                value = this.xCoord;
                otherHasValue = (vector2.bitField0 & 1) == 1;
                this.xCoord = visitor.c(value, vector2.xCoord, hasValue, otherHasValue);
                hasValue = (this.bitField0 & 2) == 2;
                value = this.yCoord;
                otherHasValue = (vector2.bitField0 & 2) == 2;
                this.yCoord = visitor.c(value, vector2.yCoord, hasValue, otherHasValue);
                // Only the visitor j6.m_2.e_2.a ORs the other side's presence bits into this one.
                // Other visitors leave bitField0 as it was.
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField0 |= vector2.bitField0;
                }
                return this;
            case 2:
                j6.h_2 input = (j6.h_2) arg0;
                // Tag 13 fills xCoord and tag 21 fills yCoord through input.n(), each setting its
                // bit, and a repeated tag overwrites. Tag 0, or a false result from k for any
                // other tag, ends the loop.
                while (!done) {
                    try {
                        value = input.a();
                        if (value != 0) {
                            if (value != 13) {
                                if (value != 21) {
                                    if (!k(value, input)) {
                                        done = true;
                                    }
                                } else {
                                    this.bitField0 |= 2;
                                    this.yCoord = input.n();
                                }
                            } else {
                                this.bitField0 |= 1;
                                this.xCoord = input.n();
                            }
                        } else {
                            done = true;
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
                return new Vector2();
            case 5:
                return new Vector2.Builder();
            case 6:
                break;
            case 7:
                // Outer test avoids the lock after creation, and the inner test under the lock
                // stops a second parser from being made.
                if (PARSER == null) {
                    synchronized (Vector2.class) {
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
        // d caches the size, with -1 meaning not counted yet, and a set value is returned
        // directly.
        int size = this.d;
        if (size != -1) {
            return size;
        }
        // Fixed-width 32-bit fields: tag size plus four bytes.
        if ((this.bitField0 & 1) == 1) {
            size = j6.i_2.H(1) + 4;
        } else {
            size = 0;
        }
        // With both bits set the total is H(1) + 4 + H(2) + 4 + c.e(). With only y set it is H(2)
        // + 4 + c.e().
        if ((this.bitField0 & 2) == 2) {
            size += j6.i_2.H(2) + 4;
        }
        size += c.e();
        this.d = size;
        return size;
    }

    @Override
    public final void b(j6.i_2 output) {
        // Same bits and field numbers as b(). P must keep writing four bytes per field to agree
        // with the fixed count used there.
        if ((this.bitField0 & 1) == 1) {
            output.P(1, this.xCoord);
        }
        if ((this.bitField0 & 2) == 2) {
            output.P(2, this.yCoord);
        }
        c.b(output);
    }
}
