/*
 * Holds two doubles, x and y, each with a presence bit in bitField, and carries them to and from
 * the protocol buffer wire format. b(i_2) writes only the fields whose bit is set. b() adds up
 * their sizes and stores the total in d. g switches on the ordinal of m_2.f_2 to return the
 * default instance, merge from another message, read tags from an h_2, make new instances or
 * builders, or hand out one shared parser.
 */
package messages;

import j6.h_2;
import j6.i_2;
import j6.m_2;
import j6.p_2;
import j6.t_2;

import java.io.IOException;

/**
 * Protocol buffer message with two optional double fields, x (field 1) and y (field 2).
 */
public final class Vector2Message extends m_2<Vector2Message, Vector2Message.Builder> implements t_2 {
    /**
     * The x value, field 1.
     */
    public double x;

    /**
     * The y value, field 2.
     */
    public double y;

    /**
     * Bits marking which fields are set: 1 for x, 2 for y.
     */
    public int bitField;

    /**
     * Writes the set fields and the unknown fields of this message to the given output.
     *
     * @param output The output to write to.
     */
    @Override
    public final void b(final i_2 output) {
        if ((bitField & 0x00000001) == 0x00000001) {
            // Raw bits keep any NaN bit pattern as it is, rather than folding it to a single
            // canonical NaN.
            output.F(1, Double.doubleToRawLongBits(x));
        }

        if ((bitField & 0x00000002) == 0x00000002) {
            output.F(2, Double.doubleToRawLongBits(y));
        }

        c.b(output);
    }

    /**
     * Computes the serialized size of this message, caching it after the first call.
     */
    @Override
    public final int b() {
        int cached = d;
        // Any value in d other than -1 is returned unchanged, so later changes to x, y or bitField
        // do not alter the result.
        if (cached != -1) {
            return cached;
        }

        int length = 0;

        if ((bitField & 0x00000001) == 0x00000001) {
            // Each set field costs 8 bytes for its double plus i_2.H of its field number. With
            // both fields set, the sum is H(1) + H(2) + 16 before c.e() is added.
            length += i_2.H(1) + 8;
        }

        if ((bitField & 0x00000002) == 0x00000002) {
            length += i_2.H(2) + 8;
        }

        return d = c.e() + length;
    }

    @Override
    public final Object g(final m_2.f_2 method, final Object arg0, final Object arg1) {
        int done = 0;
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                final g_2 visitor = (g_2) arg0;
                final Vector2Message other = (Vector2Message) arg1;
                final boolean xSame = ((bitField & 0x00000001) == 0x00000001);
                final double xArg = x;
                final boolean xArgIsSet = ((other.bitField & 0x00000001) == 0x00000001);
                x = visitor.j(xSame, xArg, xArgIsSet, other.x);

                final boolean ySame = ((bitField & 0x00000002) == 0x00000002);
                final double yArg = y;
                final boolean yArgIsSet = ((other.bitField & 0x00000002) == 0x00000002);
                y = visitor.j(ySame, yArg, yArgIsSet, other.y);

                // Presence bits from other are joined in only for the visitor m_2.e_2.a. With any
                // other visitor, bitField keeps its own bits.
                if (visitor == m_2.e_2.a) {
                    bitField |= other.bitField;
                }

                return this;
            }
            case 2: {
                final h_2 input = (h_2) arg0;
                while (done == 0) {
                    try {
                        final int tag = input.a();
                        switch (tag) {
                            // Tag 0 stops the loop. A tag is the field number times 8 plus the
                            // wire type, so 1*8+1 = 9 and 2*8+1 = 17 are fields 1 and 2 as 64-bit
                            // values.
                            case 0:
                                done = 1;
                                break;
                            case 9:
                                bitField |= 0x00000001;
                                x = input.f();
                                break;
                            case 17:
                                bitField |= 0x00000002;
                                y = input.f();
                                break;
                            default:
                                // Other tags go to k. When k returns true the loop reads the next
                                // tag; otherwise parsing stops.
                                if (k(tag, input)) {
                                    continue;
                                }
                                done = 1;
                                break;
                        }
                    } catch (final p_2 e) {
                        throw new RuntimeException(e);
                    } catch (final IOException e) {
                        // The IOException is first wrapped in p_2 with the same message, so both
                        // catch branches throw a RuntimeException whose cause is a p_2.
                        throw new RuntimeException(new p_2(e.getMessage()));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new Vector2Message();
            case 5:
                return new Vector2Message.Builder();
            case 6:
                break;
            case 7:
                // PARSER is volatile and checked again inside the lock, so two threads cannot each
                // build their own parser.
                if (PARSER == null) {
                    synchronized (Vector2Message.class) {
                        if (PARSER == null) {
                            PARSER = new j6.e_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

        // Cases 2 and 6 break out to here, so parsing returns DEFAULT_INSTANCE rather than this.
        return DEFAULT_INSTANCE;
    }

    /**
     * Builder for {@link Vector2Message}.
     */
    public static final class Builder extends m_2.a_2<Vector2Message, Vector2Message.Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * The parser for this message type, created on first request.
     */
    public static volatile j6.e_2<Vector2Message> PARSER;

    /**
     * The default instance of this message type.
     */
    public static final Vector2Message DEFAULT_INSTANCE =
            new Vector2Message();

    static {
        DEFAULT_INSTANCE.l();
    }
}
