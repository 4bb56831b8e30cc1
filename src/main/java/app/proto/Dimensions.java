/*
 * Holds two optional int fields, width and height, and moves them to and from a tagged byte
 * stream. The dispatch method g picks an operation by the ordinal of its enum argument: a
 * required-field check, a merge through a visitor, the read loop, or creation of an instance, a
 * builder or the shared parser. Presence is tracked in bitField0, with bit 1 for width and bit 2
 * for height. The size method b() and the writer b(output) test the same bits, so only set fields
 * are counted and written. The static block builds the one default instance that several cases
 * return and that every Builder is seeded with.
 */
package app.proto;

import java.io.IOException;

public final class Dimensions extends j6.m_2<Dimensions, Dimensions.Builder> implements j6.t_2 {
    /**
     * Shared empty instance created once in the static block. g returns it as the non-null result
     * of several cases, and each Builder passes it to its superclass.
     */
    public static final Dimensions DEFAULT_INSTANCE;
    /**
     * Created lazily in case 7 of g. It is volatile so that the double-checked locking there hands
     * other threads a fully built parser.
     */
    public static volatile j6.e_2<Dimensions> PARSER;
    /**
     * Presence bits: 1 marks width as set and 2 marks height as set. Case 0 passes only when both
     * are set.
     */
    public int bitField0;
    public int height;
    /**
     * Cached outcome of the case 0 check: -1 means not yet computed, 1 means passed and 0 means
     * failed.
     */
    public byte memoizedIsInitialized;
    public int width;

    public static final class Builder extends j6.m_2.a_2<Dimensions, Dimensions.Builder> implements j6.t_2 {
        public Builder() {
            super(Dimensions.DEFAULT_INSTANCE);
        }
    }

    static {
        Dimensions dimensions = new Dimensions();
        DEFAULT_INSTANCE = dimensions;
        // l() runs only after DEFAULT_INSTANCE has been assigned, so anything it reaches already
        // sees the shared instance.
        dimensions.l();
    }

    public Dimensions() {
        // Starting at -1 makes the first case 0 call compute the check instead of returning a
        // cached answer.
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final Object g(j6.m_2.f_2 method, Object arg0, Object arg1) {
        boolean done = false;
        j6.e_2<Dimensions> parser;
        boolean hasValue;
        boolean otherHasValue;
        byte initialized;
        j6.m_2.g_2 visitor;
        Dimensions dimensions;
        int value;
        // Cases 2 and 6 break out of the switch and end at the final return of DEFAULT_INSTANCE.
        // Any ordinal other than 0 to 7 throws.
        switch (method.ordinal()) {
            case 0:
                initialized = this.memoizedIsInitialized;
                if (initialized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (initialized == (byte) 0) {
                    return null;
                }
                // Both fields are required. For example, bitField0 = 1 (width only) fails the
                // second test and returns null, while bitField0 = 3 passes.
                int bits = this.bitField0;
                if ((bits & 1) != 1) {
                    // The Boolean in arg0 decides whether the outcome is stored in
                    // memoizedIsInitialized. When it is false, the check runs again on the next
                    // call.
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
                dimensions = (Dimensions) arg1;
                // For each field, visitor.c gets this value, the other value and both presence
                // flags, and its result replaces this field.
                hasValue = (this.bitField0 & 1) == 1;
                value = this.width;
                otherHasValue = (dimensions.bitField0 & 1) == 1;
                this.width = visitor.c(value, dimensions.width, hasValue, otherHasValue);
                hasValue = (this.bitField0 & 2) == 2;
                value = this.height;
                otherHasValue = (dimensions.bitField0 & 2) == 2;
                this.height = visitor.c(value, dimensions.height, hasValue, otherHasValue);
                // Only the visitor j6.m_2.e_2.a ORs the other message's presence bits into this
                // one, so a field set on either side stays marked. Any other visitor leaves
                // bitField0 unchanged.
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField0 |= dimensions.bitField0;
                }
                return this;
            case 2:
                j6.h_2 input = (j6.h_2) arg0;
                // Loops until input.a() returns 0 or k rejects a tag. Tag 8 fills width and tag 16
                // fills height, each also setting its presence bit. A repeated tag overwrites the
                // earlier value.
                while (!done) {
                    try {
                        value = input.a();
                        if (value != 0) {
                            if (value != 8) {
                                if (value != 16) {
                                    if (!k(value, input)) {
                                        done = true;
                                    }
                                } else {
                                    this.bitField0 |= 2;
                                    this.height = input.r();
                                }
                            } else {
                                this.bitField0 |= 1;
                                this.width = input.r();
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
                return new Dimensions();
            case 5:
                return new Dimensions.Builder();
            case 6:
                break;
            case 7:
                // The outer test skips the lock once PARSER exists. The inner test, made under the
                // lock, stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (Dimensions.class) {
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
        // d caches the computed size, with -1 meaning not yet computed, so a later call returns
        // the stored total without counting again.
        int size = this.d;
        if (size != -1) {
            return size;
        }
        // Only fields whose presence bit is set add j6.i_2.R with their field number, 1 or 2.
        // c.e() is added last, and the total is stored in d.
        if ((this.bitField0 & 1) == 1) {
            size = j6.i_2.R(1, this.width);
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += j6.i_2.R(2, this.height);
        }
        size += c.e();
        this.d = size;
        return size;
    }

    @Override
    public final void b(j6.i_2 output) {
        // Uses the same bit tests and field numbers, in the same order, as b() uses for counting.
        // Any change here must be mirrored there, or the counted size and the written fields will
        // disagree.
        if ((this.bitField0 & 1) == 1) {
            output.J(1, this.width);
        }
        if ((this.bitField0 & 2) == 2) {
            output.J(2, this.height);
        }
        c.b(output);
    }
}
