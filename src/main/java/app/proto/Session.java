/*
 * Holds two repeated nested lists (items of Payload, entries of Entry), an optional settings
 * message, an optional int mode and an optional details message, and moves them to and from a
 * tagged byte stream. g picks an operation by the enum ordinal: an initialization check, a visitor
 * merge, the read loop, a reset of the two lists' b_3 flags, or creation of an instance, a builder
 * or the shared parser. bitField0 tracks the single-valued fields (bit 1 settings, bit 2 mode, bit
 * 4 details), while the lists carry their own length. The size method b() and the writer b(output)
 * walk field numbers 1 to 5 in the same order. The static block builds the default instance that
 * Builders start from.
 */
package app.proto;

import j6.w_2;

import java.io.IOException;

public final class Session extends j6.m_2<Session, Session.Builder> implements j6.t_2 {
    /**
     * Shared empty instance from the static block. It is the non-null return of several g cases
     * and the seed of every Builder.
     */
    public static final Session DEFAULT_INSTANCE;
    /**
     * Created lazily in case 7. Being volatile lets the double-checked locking there publish it to
     * other threads.
     */
    public static volatile j6.e_2<Session> PARSER;
    /**
     * Presence bits: 1 means settings, 2 means mode and 4 means details. The two lists have no
     * bit.
     */
    public int bitField0;
    public Details details;
    public j6.o_2.b<Entry> entries;
    public j6.o_2.b<Payload> items;
    public int mode;
    /**
     * Case 0 cache: -1 means unknown, 1 means passed and 0 means failed.
     */
    public byte memoizedIsInitialized;
    public MyLocationChangeListener settings;

    public static final class Builder extends j6.m_2.a_2<Session, Session.Builder> implements j6.t_2 {
        public Builder() {
            super(Session.DEFAULT_INSTANCE);
        }
    }

    static {
        Session session = new Session();
        DEFAULT_INSTANCE = session;
        session.l();
    }

    public Session() {
        // Both list fields begin as the same w_2.d object. Whether the read loop replaces a list
        // through r before adding to it depends on that list's b_3 flag.
        j6.o_2.b emptyList = (j6.o_2.b) w_2.d;
        this.entries = emptyList;
        this.items = emptyList;
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final Object g(j6.m_2.f_2 method, Object arg0, Object arg1) {
        j6.e_2<Session> parser;
        byte initialized;
        j6.m_2.g_2 visitor;
        Session session;
        int i;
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
                // The caching flag is read once, so every exit below uses the same decision about
                // whether to store the outcome.
                boolean booleanValue = ((Boolean) arg0).booleanValue();
                // Every item must pass its own m(). The first failure returns null, caching 0 if
                // asked. entries and details are not checked at all.
                i = 0;
                while (i < this.items.size()) {
                    if (this.items.get(i).m()) {
                        i++;
                    } else {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                }
                // Without settings the check passes here. With settings, its m() decides, and a
                // null reference is checked as MyLocationChangeListener.DEFAULT_INSTANCE.
                if ((this.bitField0 & 1) != 1) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                MyLocationChangeListener myLocationChangeListener = this.settings;
                if (myLocationChangeListener == null) {
                    myLocationChangeListener = MyLocationChangeListener.DEFAULT_INSTANCE;
                }
                if (myLocationChangeListener.m()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                if (booleanValue) {
                    this.memoizedIsInitialized = (byte) 0;
                }
                return null;
            case 1:
                visitor = (j6.m_2.g_2) arg0;
                session = (Session) arg1;
                // Lists go through visitor.g, nested messages through visitor.h, and mode through
                // visitor.c together with both sides' bit 2 flags. Each result replaces this
                // object's field.
                this.items = visitor.g(this.items, session.items);
                this.entries = visitor.g(this.entries, session.entries);
                this.settings = (MyLocationChangeListener) visitor.h(this.settings, session.settings);
                boolean hasMode = (this.bitField0 & 2) == 2;
                int currentMode = this.mode;
                boolean otherHasMode = (session.bitField0 & 2) == 2;
                this.mode = visitor.c(currentMode, session.mode, hasMode, otherHasMode);
                this.details = (Details) visitor.h(this.details, session.details);
                // Only j6.m_2.e_2.a ORs the other side's presence bits into bitField0.
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField0 |= session.bitField0;
                }
                return this;
            case 2:
                j6.h_2 input = (j6.h_2) arg0;
                j6.k_2 registry = (j6.k_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        j6.m_2.a_2 builder;
                        tag = input.a();
                        if (tag != 0) {
                            if (tag == 10) {
                                // Before each add, the list is replaced by r(capacity) when its
                                // b_3 flag is false. capacity is 10 for an empty list and twice
                                // the size otherwise, so 3 items give r(6). Each tag 10 appends
                                // one Payload, so repeated tags accumulate rather than overwrite.
                                if (!((j6.f_2) this.items).b_3) {
                                    j6.o_2.b<Payload> list = this.items;
                                    i = list.size();
                                    int capacity = i == 0 ? 10 : i * 2;
                                    this.items = list.r(capacity);
                                }
                                this.items.add(input.d(Payload.DEFAULT_INSTANCE, registry));
                            } else if (tag == 18) {
                                // Same replace-then-add rule for entries under tag 18. An empty
                                // list gets r(10), and 5 entries get r(10) as well.
                                if (!((j6.f_2) this.entries).b_3) {
                                    j6.o_2.b<Entry> list = this.entries;
                                    i = list.size();
                                    int capacity = i == 0 ? 10 : i * 2;
                                    this.entries = list.r(capacity);
                                }
                                this.entries.add(input.d(Entry.DEFAULT_INSTANCE, registry));
                            } else if (tag == 26) {
                                // For tag 26, a settings value already present is given to a
                                // NEW_BUILDER builder together with the newly parsed one, and
                                // f()'s result is stored instead of a plain overwrite.
                                if ((this.bitField0 & 1) == 1) {
                                    MyLocationChangeListener current = this.settings;
                                    builder = (j6.m_2.a_2) current.g(j6.m_2.f_2.NEW_BUILDER, null, null);
                                    builder.d(current);
                                    builder = (MyLocationChangeListener.Builder) builder;
                                } else {
                                    builder = null;
                                }
                                this.settings = (MyLocationChangeListener) input.d(MyLocationChangeListener.DEFAULT_INSTANCE, registry);
                                if (builder != null) {
                                    builder.d(this.settings);
                                    this.settings = (MyLocationChangeListener) builder.f();
                                }
                                // Bit 1 is set after storing, so the test above only sees settings
                                // read before this tag.
                                this.bitField0 |= 1;
                            } else if (tag == 32) {
                                int value = input.s();
                                // Values outside the known enum range go to the unknown fields.
                                if (value != 0 ? value != 5 : androidx.activity.result.c_2.b == 0) {
                                    i(4, value);
                                } else {
                                    // Only an accepted value sets bit 2 and mode. A value routed
                                    // to i(4, value) leaves any earlier mode and its bit
                                    // untouched.
                                    this.bitField0 |= 2;
                                    this.mode = value;
                                }
                            } else if (tag == 42) {
                                // Tag 42 handles details like settings, but under bit 4. A prior
                                // value and the newly parsed one both pass through one builder,
                                // and f() gives the stored result.
                                if ((this.bitField0 & 4) == 4) {
                                    Details currentDetails = this.details;
                                    builder = (j6.m_2.a_2) currentDetails.g(j6.m_2.f_2.NEW_BUILDER, null, null);
                                    builder.d(currentDetails);
                                    builder = (Details.Builder) builder;
                                } else {
                                    builder = null;
                                }
                                this.details = (Details) input.d(Details.DEFAULT_INSTANCE, registry);
                                if (builder != null) {
                                    builder.d(this.details);
                                    this.details = (Details) builder.f();
                                }
                                this.bitField0 |= 4;
                            } else if (!k(tag, input)) {
                                done = true;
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
            // Clears b_3 on both lists. A later read loop on this object therefore calls r on each
            // list before its first add.
            case 3:
                ((j6.f_2) this.items).b_3 = false;
                ((j6.f_2) this.entries).b_3 = false;
                return null;
            case 4:
                return new Session();
            case 5:
                return new Session.Builder();
            case 6:
                break;
            case 7:
                // The outer null test skips the lock once PARSER exists. The inner test keeps
                // racing threads from creating two parsers.
                if (PARSER == null) {
                    synchronized (Session.class) {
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
        // d caches the size, with -1 meaning not yet counted, and is returned as is once set.
        int size = this.d;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each list element adds B with its field number, so an empty list adds nothing. For
        // example, 2 items, no entries and only bit 2 set give B(1, item0) + B(1, item1) + S(4,
        // mode) + c.e().
        for (int i = 0; i < this.items.size(); i++) {
            size += j6.i_2.B(1, this.items.get(i));
        }
        for (int i = 0; i < this.entries.size(); i++) {
            size += j6.i_2.B(2, this.entries.get(i));
        }
        // settings and details are counted only when their bits are set, and a null reference
        // counts as that type's default instance, matching the writer.
        if ((this.bitField0 & 1) == 1) {
            MyLocationChangeListener myLocationChangeListener = this.settings;
            if (myLocationChangeListener == null) {
                myLocationChangeListener = MyLocationChangeListener.DEFAULT_INSTANCE;
            }
            size += j6.i_2.B(3, myLocationChangeListener);
        }
        if ((this.bitField0 & 2) == 2) {
            size += j6.i_2.S(4, this.mode);
        }
        if ((this.bitField0 & 4) == 4) {
            Details detailsValue = this.details;
            if (detailsValue == null) {
                detailsValue = Details.DEFAULT_INSTANCE;
            }
            size += j6.i_2.B(5, detailsValue);
        }
        size += c.e();
        this.d = size;
        return size;
    }

    @Override
    public final void b(j6.i_2 output) {
        // Writes in the same field order and under the same bit tests that b() counts. mode is
        // written with E where b() sizes it with S, so these two calls must stay paired.
        for (int i = 0; i < this.items.size(); i++) {
            output.w(1, this.items.get(i));
        }
        for (int i = 0; i < this.entries.size(); i++) {
            output.w(2, this.entries.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            MyLocationChangeListener myLocationChangeListener = this.settings;
            if (myLocationChangeListener == null) {
                myLocationChangeListener = MyLocationChangeListener.DEFAULT_INSTANCE;
            }
            output.w(3, myLocationChangeListener);
        }
        if ((this.bitField0 & 2) == 2) {
            output.E(4, this.mode);
        }
        if ((this.bitField0 & 4) == 4) {
            Details detailsValue = this.details;
            if (detailsValue == null) {
                detailsValue = Details.DEFAULT_INSTANCE;
            }
            output.w(5, detailsValue);
        }
        c.b(output);
    }
}
