/*
 * Holds a batch of events between a start and an end time as a message class. It writes itself to
 * j6.i_2, reports its encoded size, and answers the base class's g dispatch for initialization
 * checks, merging, parsing, freezing, and creating instances, builders and a parser. The nested
 * Event2 follows the same pattern for one event with seven optional fields, one of them a nested
 * CartResponseErrorHandler. Bits in bitField0_ record which scalar fields are set, and the writer,
 * the size code, the merge and the parser all consult them. Builder.addEvent appends to events_
 * with the same grow rule the parser uses.
 */
package app.model.proto;

import j6.w_2;

import java.io.IOException;

public final class EventBatch extends j6.m_2<EventBatch, EventBatch.Builder> implements j6.t_2 {
    /**
     * Created lazily by case 7 of g, and volatile so that the unsynchronized first null check in
     * that double-checked pattern sees a fully built parser.
     */
    public static volatile j6.e_2 parser;
    public static final EventBatch defaultInstance;
    public long endTime_;
    /**
     * Starts as the shared w_2.d list; every add path checks the list's b_3 flag first and, when
     * it is false, swaps in the list returned from r before appending.
     */
    public j6.o_2.b<Event2> events_ = (j6.o_2.b<Event2>) (j6.o_2.b) w_2.d;
    /**
     * Presence bits: 1 marks startTime_ as set and 2 marks endTime_; events_ has no bit and is
     * judged by its size alone.
     */
    public int bitField0_;
    public long startTime_;
    /**
     * Cached result of case 0 of g: -1 not yet computed, 0 failed, 1 passed.
     */
    public byte memoizedIsInitialized = -1;

    static {
        // The shared default instance is created when the class loads; Builder, the parser, and
        // cases 0, 2 and 6 of g all start from it or hand it out.
        EventBatch eventBatch = new EventBatch();
        defaultInstance = eventBatch;
        eventBatch.l();
    }

    @Override
    public final void b(j6.i_2 output) {
        if ((this.bitField0_ & 1) == 1) {
            output.u(1, this.startTime_);
        }
        for (int i = 0; i < this.events_.size(); ++i) {
            output.w(2, this.events_.get(i));
        }
        if ((this.bitField0_ & 2) == 2) {
            output.u(3, this.endTime_);
        }
        this.c.b(output);
    }

    @Override
    public final Object g(j6.m_2.f_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // initialization check
                // Returns defaultInstance to signal a pass and null to signal a fail; a cached 1
                // or 0 skips the loop over events.
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return defaultInstance;
                if (isInitialized == 0) return null;
                // arg0 says whether to cache the outcome; an empty events_ list passes, and the
                // first event whose m() is false fails the whole batch.
                boolean shouldMemoize = (Boolean) arg0;
                for (int i = 0; i < this.events_.size(); ++i) {
                    if (!this.events_.get(i).m()) {
                        if (shouldMemoize) this.memoizedIsInitialized = 0;
                        return null;
                    }
                }
                if (shouldMemoize) this.memoizedIsInitialized = 1;
                return defaultInstance;
            case 1: // merge from another message
                j6.m_2.g_2 visitor = (j6.m_2.g_2) arg0;
                EventBatch toVisit = (EventBatch)arg1;
                // For each long field, visitor.b gets both presence flags and both values and
                // returns the value to keep; the two event lists are combined by visitor.g.
                this.startTime_ = visitor.b((this.bitField0_ & 1) == 1, this.startTime_,
                        (toVisit.bitField0_ & 1) == 1, toVisit.startTime_);
                this.events_ = visitor.g(this.events_, toVisit.events_);
                this.endTime_ = visitor.b((this.bitField0_ & 2) == 2, this.endTime_,
                        (toVisit.bitField0_ & 2) == 2, toVisit.endTime_);
                // Presence bits from toVisit are ORed in only when the visitor is e_2.a; with any
                // other visitor bitField0_ is left as it was.
                if (visitor == j6.m_2.e_2.a) this.bitField0_ |= toVisit.bitField0_;
                return this;
            case 2: // parse from input
                j6.h_2 input = (j6.h_2) arg0;
                j6.k_2 extensionRegistry = (j6.k_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags follow the protocol buffer wire format, field number shifted left
                        // by three plus wire type: 8 is field 1 as a varint, 18 is field 2
                        // length-delimited, 24 is field 3 as a varint, and 0 ends the input.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                this.bitField0_ |= 1;
                                this.startTime_ = input.j();
                                break;
                            }
                            case 18: {
                                // This grow rule is shared with Builder.addEvent: when b_3 is
                                // false, the list is first replaced by r(capacity), which asks for
                                // 10 when the list is empty and for double the size otherwise, so
                                // 4 events ask for 8.
                                if (!((j6.f_2)this.events_).b_3) {
                                    int size = this.events_.size();
                                    this.events_ = this.events_.r(size == 0 ?
                                            10 : size * 2);
                                }
                                // Each field-2 record is parsed by input.d against Event2's
                                // default instance and appended, so repeated records build up in
                                // arrival order.
                                this.events_.add(input.d(Event2.defaultInstance,
                                        extensionRegistry));
                                break;
                            }
                            case 24: {
                                this.bitField0_ |= 2;
                                this.endTime_ = input.j();
                                break;
                            }
                            default: {
                                // Unrecognized tags go to k; when it returns false, parsing stops
                                // and the fields read so far stay in place.
                                if (!k(tag, input)) done = true;
                            }
                        }
                    } catch (j6.p_2 e) {
                        // Both kinds of failure leave g as an unchecked RuntimeException; an
                        // IOException is first wrapped in a j6.p_2 that carries its message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new j6.p_2(e.getMessage()));
                    }
                }
                // Parsing fills this instance in place, and defaultInstance is returned whatever
                // was read.
                return defaultInstance;
            // Clearing the list's b_3 flag makes any later add, in parsing or in Builder.addEvent,
            // first swap events_ for the list returned by r.
            case 3: // make immutable
                ((j6.f_2)this.events_).b_3 = false;
                return null;
            // Cases 4 to 6 return a new EventBatch, a new Builder and the shared default instance.
            case 4:
                return new EventBatch();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // The lock is taken only while parser is still null, and the second check inside
                // it stops a racing thread from building a second parser.
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        if (parser == null) {
                            parser = new j6.e_2(defaultInstance);
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final int b() {
        int size = this.d;
        if (size != -1) return size;

        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += j6.i_2.I(1, this.startTime_);
        }
        for (int i = 0; i < this.events_.size(); i++) {
            size += j6.i_2.B(2, this.events_.get(i));
        }
        if ((this.bitField0_ & 2) == 2) {
            size += j6.i_2.I(3, this.endTime_);
        }
        // c's size is added last, matching where the writer emits c.
        size += c.e();
        this.d = size;
        return size;
    }

    /**
     * Starts from defaultInstance, and addEvent is its only method of its own.
     */
    public static final class Builder extends j6.m_2.a_2<EventBatch, Builder> {
        public Builder() {
            super(EventBatch.defaultInstance);
        }

        public final void addEvent(Event2 event) {
            // e() runs before this.c is read, so the list is grown and appended on whatever
            // instance c refers to after that call.
            e();
            EventBatch instance = this.c;
            if (!((j6.f_2)instance.events_).b_3) {
                int size = instance.events_.size();
                instance.events_ = instance.events_.r(size == 0 ? 10 : size *2);
            }

            instance.events_.add(event);
        }
    }

    /**
     * Holds one event with seven optional fields tracked in bitField0_, including a nested
     * payload, and uses the same g dispatch, writer and size logic as EventBatch.
     */
    public static final class Event2 extends j6.m_2<Event2, Event2.Builder> implements j6.t_2 {
        public static volatile j6.e_2 parser;
        public static final Event2 defaultInstance;
        /**
         * Presence bits: 1 code_, 2 count_, 4 timestamp_, 8 label_, 16 source_, 32 payload_, 64
         * flag_; timestamp_ is field 7 but bit 4, so bit order does not follow field numbers.
         */
        public int bitField0_;
        public int code_;
        public int count_;
        public long timestamp_;
        /**
         * Both strings default to empty and are written only when their bits are set.
         */
        public String label_ = "";
        public String source_ = "";
        /**
         * May stay null; the writer, the size code and the initialization check all use
         * CartResponseErrorHandler.defaultInstance in its place.
         */
        public CartResponseErrorHandler payload_;
        public boolean flag_;
        public byte memoizedIsInitialized = -1;

        static {
            Event2 event = new Event2();
            defaultInstance = event;
            event.l();
        }

        @Override
        public final void b(j6.i_2 output) {
            if ((this.bitField0_ & 1) == 1) {
                output.E(1, this.code_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.J(2, this.count_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.x(3, this.label_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.x(4, this.source_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.w(5, this.payload_ == null ?
                        CartResponseErrorHandler.defaultInstance : this.payload_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.y(6, this.flag_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.u(7, this.timestamp_);
            }
            this.c.b(output);
        }

        @Override
        public final Object g(j6.m_2.f_2 method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0: // initialization check
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return defaultInstance;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    boolean shouldMemoize = (Boolean) arg0;
                    // The payload is the only field checked, and only when bit 32 is set; a null
                    // payload is checked as CartResponseErrorHandler.defaultInstance.
                    if ((this.bitField0_ & 32) == 32 && !(payload_ == null ?
                            CartResponseErrorHandler.defaultInstance : payload_).m()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 1;
                    }
                    return defaultInstance;
                case 1: // merge from another message
                    j6.m_2.g_2 visitor = (j6.m_2.g_2) arg0;
                    Event2 toVisit = (Event2) arg1;
                    // The int and string fields go through visitor.c and visitor.d with the values
                    // first and the presence flags after, the reverse of the argument order in the
                    // b and f calls for the long and boolean fields.
                    this.code_ = visitor.c(this.code_,
                            toVisit.code_, (this.bitField0_ & 1) == 1, (toVisit.bitField0_ & 1) == 1);
                    this.count_ = visitor.c(this.count_,
                            toVisit.count_, (this.bitField0_ & 2) == 2, (toVisit.bitField0_ & 2) == 2);
                    this.timestamp_ = visitor.b((this.bitField0_ & 4) == 4, this.timestamp_,
                            (toVisit.bitField0_ & 4) == 4, toVisit.timestamp_);
                    this.label_ = visitor.d(this.label_, toVisit.label_,
                            (this.bitField0_ & 8) == 8, (toVisit.bitField0_ & 8) == 8);
                    this.source_ = visitor.d(this.source_, toVisit.source_,
                            (this.bitField0_ & 16) == 16, (toVisit.bitField0_ & 16) == 16);
                    // payload_ goes to visitor.h with no presence flags, so bit 32 takes no part
                    // in this call.
                    this.payload_ = (CartResponseErrorHandler) visitor.h(payload_, toVisit.payload_);
                    this.flag_ = visitor.f((this.bitField0_ & 64) == 64, this.flag_,
                            (toVisit.bitField0_ & 64) == 64, toVisit.flag_);
                    if (visitor == j6.m_2.e_2.a) {
                        this.bitField0_ |= toVisit.bitField0_;
                    }
                    return this;
                case 2: // parse from input
                    j6.h_2 input = (j6.h_2) arg0;
                    j6.k_2 extensionRegistry = (j6.k_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags pair with the writer's field numbers: 8, 16 and 48 are varints
                            // for fields 1, 2 and 6; 26, 34 and 42 are length-delimited fields 3
                            // to 5; and 56 is varint field 7. For example, 42 is (5 << 3) | 2.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    this.bitField0_ |= 1;
                                    this.code_ = input.l();
                                    break;
                                }
                                case 16: {
                                    this.bitField0_ |= 2;
                                    this.count_ = input.r();
                                    break;
                                }
                                case 26: {
                                    // The string is read before bit 8 is set, so if the read
                                    // throws, the presence bit stays clear.
                                    String label = input.p();
                                    this.bitField0_ |= 8;
                                    this.label_ = label;
                                    break;
                                }
                                case 34: {
                                    String source = input.p();
                                    this.bitField0_ |= 16;
                                    this.source_ = source;
                                    break;
                                }
                                case 42: {
                                    // When a payload is already present, the builder from its n()
                                    // is given the newly parsed value through d, and the result of
                                    // f becomes payload_; otherwise the parsed value is stored
                                    // directly. Bit 32 is set only after either path completes.
                                    CartResponseErrorHandler.Builder payloadBuilder = null;
                                    if ((this.bitField0_ & 32) == 32) {
                                        payloadBuilder = (CartResponseErrorHandler.Builder) this.payload_.n();
                                    }

                                    this.payload_ = input.d(CartResponseErrorHandler.defaultInstance, extensionRegistry);
                                    if (payloadBuilder != null) {
                                        payloadBuilder.d(payload_);
                                        this.payload_ = (CartResponseErrorHandler) payloadBuilder.f();
                                    }

                                    this.bitField0_ |= 32;
                                    break;
                                }
                                case 48: {
                                    this.bitField0_ |= 64;
                                    this.flag_ = input.o();
                                    break;
                                }
                                case 56 : {
                                    this.bitField0_ |= 4;
                                    this.timestamp_ = input.j();
                                    break;
                                }
                                default: {
                                    // An unknown tag goes to k; a false result ends the loop and
                                    // keeps the fields read so far.
                                    if (!k(tag, input)) {
                                        done = true;
                                    }
                                }
                            }
                        } catch (j6.p_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new j6.p_2(e.getMessage()));
                        }
                    }
                    return defaultInstance;
                case 3: // make immutable
                    // Event2 has no list field, so there is no list flag to clear here.
                    return null;
                // Cases 4 to 6 return a new Event2, a new Builder and the shared default instance.
                case 4:
                    return new Event2();
                case 5:
                    return new Builder();
                case 6:
                    return defaultInstance;
                case 7:
                    // Same double-checked creation as in EventBatch, but locking on Event2.class.
                    if (parser == null) {
                        synchronized (Event2.class) {
                            if (parser == null) {
                                parser = new j6.e_2(defaultInstance);
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public final int b() {
            int size = this.d;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += j6.i_2.Q(1, this.code_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += j6.i_2.R(2, this.count_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += j6.i_2.C(3, this.label_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += j6.i_2.C(4, this.source_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += j6.i_2.B(5, this.payload_ == null ?
                        CartResponseErrorHandler.defaultInstance : this.payload_);
            }
            if ((this.bitField0_ & 64) == 64) {
                // The boolean's size depends only on its field number, so flag_'s value is not
                // passed.
                size += j6.i_2.G(6);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += j6.i_2.I(7, this.timestamp_);
            }
            size += this.c.e();
            this.d = size;
            return size;
        }

        /**
         * Starts from Event2.defaultInstance and adds no methods of its own.
         */
        public static final class Builder extends j6.m_2.a_2<Event2, Event2.Builder> {
            public Builder() {
                super(Event2.defaultInstance);
            }
        }
    }
}
