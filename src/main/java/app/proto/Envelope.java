/*
 * Wraps one optional nested Session under field number 10 and moves it to and from a tagged byte
 * stream. g picks an operation by the enum ordinal: an initialization check that defers to the
 * nested Session, a visitor merge, the read loop, or creation of an instance, a builder or the
 * shared parser. Bit 1 of bitField0 marks the session as present. When that bit is set but the
 * reference is null, the size method b() and the writer b(output) both use
 * Session.DEFAULT_INSTANCE in its place. The static block builds the default instance that every
 * Builder starts from.
 */
package app.proto;

import java.io.IOException;

public final class Envelope extends j6.m_2<Envelope, Envelope.Builder> implements j6.t_2 {
    /**
     * Shared empty instance from the static block. It is the non-null result of several g cases
     * and the seed of every Builder.
     */
    public static final Envelope DEFAULT_INSTANCE;
    /**
     * Built on first request in case 7. Being volatile lets the double-checked locking there
     * publish it safely.
     */
    public static volatile j6.e_2<Envelope> PARSER;
    /**
     * Only bit 1 is used here, and it means session has been set.
     */
    public int bitField0;
    public Session session;
    /**
     * Case 0 cache: -1 means unknown, 1 means passed and 0 means failed. The constructor sets -1.
     */
    public byte memoizedIsInitialized;

    public static final class Builder extends j6.m_2.a_2<Envelope, Envelope.Builder> implements j6.t_2 {
        public Builder() {
            super(Envelope.DEFAULT_INSTANCE);
        }
    }

    static {
        Envelope envelope = new Envelope();
        DEFAULT_INSTANCE = envelope;
        envelope.l();
    }

    public Envelope() {
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final Object g(j6.m_2.f_2 method, Object arg0, Object arg1) {
        // An int used as a stop flag for the read loop: 0 keeps reading and 1 stops.
        int done = 0;
        j6.e_2<Envelope> parser;
        byte initialized;
        j6.m_2.g_2 visitor;
        Envelope envelope;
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
                // An absent session passes. A present one must pass its own m() check, and a null
                // reference is checked as Session.DEFAULT_INSTANCE.
                if ((this.bitField0 & 1) == 1) {
                    Session sessionValue = this.session;
                    if (sessionValue == null) {
                        sessionValue = Session.DEFAULT_INSTANCE;
                    }
                    if (!sessionValue.m()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                }
                // Reached when the session is absent or valid. The pass is cached only when arg0
                // is true.
                if (((Boolean) arg0).booleanValue()) {
                    this.memoizedIsInitialized = (byte) 1;
                }
                return DEFAULT_INSTANCE;
            case 1:
                visitor = (j6.m_2.g_2) arg0;
                envelope = (Envelope) arg1;
                // visitor.h receives both session references, and whatever it returns becomes
                // this.session.
                this.session = (Session) visitor.h(this.session, envelope.session);
                // Only for j6.m_2.e_2.a is the other side's presence bit ORed in, so a session set
                // on either side stays marked.
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField0 |= envelope.bitField0;
                }
                return this;
            case 2:
                j6.h_2 input = (j6.h_2) arg0;
                j6.k_2 registry = (j6.k_2) arg1;
                while (done == 0) {
                    try {
                        // Tag 82 is the only tag stored in a field here. A 0 tag ends the loop,
                        // and any other tag goes to k, which ends the loop when it returns false.
                        tag = input.a();
                        if (tag != 0) {
                            if (tag == 82) {
                                j6.m_2.a_2 builder;
                                // When a session was already read, a builder obtained through
                                // NEW_BUILDER is given the current value and then the newly parsed
                                // one. f()'s result is stored, so a repeated tag is not a plain
                                // overwrite of the first session.
                                if ((this.bitField0 & 1) == 1) {
                                    Session current = this.session;
                                    builder = (j6.m_2.a_2) current.g(j6.m_2.f_2.NEW_BUILDER, null, null);
                                    builder.d(current);
                                    builder = (Session.Builder) builder;
                                } else {
                                    builder = null;
                                }
                                this.session = (Session) input.d(Session.DEFAULT_INSTANCE, registry);
                                if (builder != null) {
                                    builder.d(this.session);
                                    this.session = (Session) builder.f();
                                }
                                // The bit is set only after the value is stored, so the builder
                                // test above sees only sessions that were present before this tag.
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
                return new Envelope();
            case 5:
                return new Envelope.Builder();
            case 6:
                break;
            case 7:
                // The first null test avoids locking after creation. The second, inside the lock,
                // keeps two threads from building two parsers.
                if (PARSER == null) {
                    synchronized (Envelope.class) {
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
        // d caches the size, with -1 meaning uncounted, so repeat calls return the stored value at
        // once.
        int size = this.d;
        if (size != -1) {
            return size;
        }
        // The session is counted with field number 10 through B only when bit 1 is set. A null
        // reference counts as the default instance, matching what the writer emits.
        if ((this.bitField0 & 1) == 1) {
            Session sessionValue = this.session;
            if (sessionValue == null) {
                sessionValue = Session.DEFAULT_INSTANCE;
            }
            size = j6.i_2.B(10, sessionValue);
        } else {
            size = 0;
        }
        size += c.e();
        this.d = size;
        return size;
    }

    @Override
    public final void b(j6.i_2 output) {
        // Mirrors b(): same bit test, same field number 10 and same null substitution, followed by
        // c.b(output). Keep the two in step when changing either.
        if ((this.bitField0 & 1) == 1) {
            Session sessionValue = this.session;
            if (sessionValue == null) {
                sessionValue = Session.DEFAULT_INSTANCE;
            }
            output.w(10, sessionValue);
        }
        c.b(output);
    }
}
