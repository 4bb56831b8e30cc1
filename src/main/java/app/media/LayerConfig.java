/*
 * Holds one layer's settings as a message and converts it to and from protocol buffer wire form.
 * The message has three optional int fields (version_, priority_, rate_), a repeated int list
 * values_ and a repeated list of ZoomSettings in entries_. b(output) writes the fields in
 * field-number order, b() computes and caches the encoded size, and g dispatches on the ordinal of
 * its method argument to check initialization, merge, parse, create instances or hand out the
 * shared parser. Each optional field has a bit in bitField that decides whether it is written,
 * sized or treated as present in a merge. The static block builds defaultInstance, which g also
 * returns as its non-null success value.
 */
package app.media;

import j6.t_2;
import j6.w_2;

import java.io.IOException;

public final class LayerConfig extends j6.m_2<LayerConfig, LayerConfig.LayerConfigBuilder> implements t_2 {
    public static volatile j6.e_2 parser;
    public static final LayerConfig defaultInstance;
    /**
     * Presence bits: 1 marks version_, 2 marks priority_ and 4 marks rate_. The bit order does not
     * follow the field numbers (1, 5, 3), so the masks in b, b(), the merge and the parse must be
     * kept in step when a field is added.
     */
    public int bitField;
    public j6.o_2.a_2 values_ = j6.n_2.e;
    public int rate_ = 22;
    public j6.o_2.b<ZoomSettings> entries_ = (j6.o_2.b) w_2.d;
    public int version_ = 1;
    public int priority_;
    /**
     * Three-state cache for the check in g case 0: -1 means not yet checked, 1 means every entry
     * passed and 0 means one failed.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * The builder's base is whatever message is passed in; g case 5 passes defaultInstance.
     */
    public static final class LayerConfigBuilder extends j6.m_2.a_2<LayerConfig, LayerConfigBuilder> implements t_2 {
        public LayerConfigBuilder(j6.m_2 message) {
            super(message);
        }
    }

    @Override
    public final void b(j6.i_2 output) {
        // version_ is written as field 1 only when bit 1 is set, so the initial value 1 is not
        // sent unless a parse or merge has set the bit.
        if ((this.bitField & 1) == 1) {
            output.E(1, this.version_);
        }
        // Each element of values_ goes out as its own field-2 entry rather than in one packed
        // block, although the parse accepts both forms.
        for (int i = 0; i < this.values_.size(); i++) {
            output.E(2, ((j6.n_2) this.values_).l(i));
        }
        if ((this.bitField & 4) == 4) {
            output.E(3, this.rate_);
        }
        for (int i = 0; i < this.entries_.size(); i++) {
            output.w(4, this.entries_.get(i));
        }
        if ((this.bitField & 2) == 2) {
            output.E(5, this.priority_);
        }
        c.b(output);
    }

    @Override
    public final int b() {
        // d holds the cached size and is -1 until the first computation. Nothing in this class
        // resets it, so the result reflects the fields as they were at the first call.
        int size = this.d;
        if (size != -1) {
            return size;
        }
        int computeInt32Size = (this.bitField & 1) == 1 ? 0 + j6.i_2.Q(1, this.version_) : 0;
        int valuesSize = 0;
        for (int i = 0; i < this.values_.size(); i++) {
            valuesSize += j6.i_2.N(((j6.n_2) this.values_).l(i));
        }
        // one tag byte per repeated value
        int total = computeInt32Size + valuesSize + this.values_.size();
        if ((this.bitField & 4) == 4) {
            total += j6.i_2.Q(3, this.rate_);
        }
        for (int i = 0; i < this.entries_.size(); i++) {
            total += j6.i_2.B(4, this.entries_.get(i));
        }
        if ((this.bitField & 2) == 2) {
            total += j6.i_2.Q(5, this.priority_);
        }
        this.d = c.e() + total;
        return this.d;
    }

    @Override
    public final Object g(j6.m_2.f_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                // initialization check, memoized when requested
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return defaultInstance;
                }
                if (isInitialized == 0) {
                    return null;
                }
                // arg0 says whether to store the outcome; when it is false the check runs on every
                // call and memoizedIsInitialized stays -1.
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                int index = 0;
                // Walks entries_ in order and stops at the first ZoomSettings whose m() is false;
                // an empty list goes straight to success. For example, with three entries where
                // the second fails, null is returned after two are checked.
                while (true) {
                    if (index < this.entries_.size()) {
                        if (this.entries_.get(index).m()) {
                            index++;
                        } else {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    } else {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 1;
                        }
                        return defaultInstance;
                    }
                }
            }
            case 1: {
                // visit / merge with another message
                j6.m_2.g_2 visitor = (j6.m_2.g_2) arg0;
                LayerConfig other = (LayerConfig) arg1;
                // For each optional int, visitor.c receives this value, the other value and both
                // presence flags, and its result replaces this field. The repeated lists are
                // combined by visitor.a and visitor.g instead.
                boolean hasVersion = (this.bitField & 1) == 1;
                int version = this.version_;
                boolean otherHasVersion;
                if ((other.bitField & 1) == 1) {
                    otherHasVersion = true;
                } else {
                    otherHasVersion = false;
                }
                this.version_ = visitor.c(version, other.version_, hasVersion, otherHasVersion);
                boolean hasPriority = (this.bitField & 2) == 2;
                int priority = this.priority_;
                boolean otherHasPriority;
                if ((other.bitField & 2) == 2) {
                    otherHasPriority = true;
                } else {
                    otherHasPriority = false;
                }
                this.priority_ = visitor.c(priority, other.priority_, hasPriority, otherHasPriority);
                this.values_ = visitor.a(this.values_, other.values_);
                boolean hasRate = (this.bitField & 4) == 4;
                int rate = this.rate_;
                boolean otherHasRate;
                if ((other.bitField & 4) == 4) {
                    otherHasRate = true;
                } else {
                    otherHasRate = false;
                }
                this.rate_ = visitor.c(rate, other.rate_, hasRate, otherHasRate);
                this.entries_ = visitor.g(this.entries_, other.entries_);
                // Other's presence bits are ORed in only for the visitor j6.m_2.e_2.a; after that
                // visit, a field set on either side counts as set.
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case 2: {
                // parse from input
                j6.h_2 input = (j6.h_2) arg0;
                j6.k_2 extensionRegistry = (j6.k_2) arg1;
                while (true) {
                    try {
                        // Each tag is the field number times 8 plus the wire type. 8 is field 1 as
                        // a varint; 16 and 18 are field 2 as a single varint and as a
                        // length-delimited block; 24 is field 3; 34 is field 4 as a message; 40 is
                        // field 5. A tag of 0 ends the loop.
                        int tag = input.a();
                        if (tag == 0) {
                            break;
                        } else if (tag == 8) {
                            this.bitField |= 1;
                            this.version_ = input.l();
                        } else if (tag == 16) {
                            // When values_ is not flagged b_3, it is replaced by an h copy sized
                            // to twice its length (10 when empty) before the append. For example,
                            // a 4-element list is copied with capacity 8.
                            if (!((j6.f_2) this.values_).b_3) {
                                j6.o_2.a_2 list = this.values_;
                                int size = list.size();
                                int capacity;
                                if (size == 0) {
                                    capacity = 10;
                                } else {
                                    capacity = size * 2;
                                }
                                this.values_ = ((j6.n_2) list).h(capacity);
                            }
                            ((j6.n_2) this.values_).o(input.l());
                        } else if (tag == 18) {
                            // packed values
                            int oldLimit = input.g(input.u());
                            // The value from input.g(input.u()) is kept and handed to input.i once
                            // the loop, which reads elements while input.v() is positive,
                            // finishes. The copy is skipped when v() is already zero, so an empty
                            // block leaves values_ as it was.
                            if (!((j6.f_2) this.values_).b_3 && input.v() > 0) {
                                j6.o_2.a_2 list = this.values_;
                                int size = list.size();
                                int capacity;
                                if (size == 0) {
                                    capacity = 10;
                                } else {
                                    capacity = size * 2;
                                }
                                this.values_ = ((j6.n_2) list).h(capacity);
                            }
                            while (input.v() > 0) {
                                ((j6.n_2) this.values_).o(input.l());
                            }
                            input.i(oldLimit);
                        } else if (tag == 24) {
                            this.bitField |= 4;
                            this.rate_ = input.l();
                        } else if (tag == 34) {
                            if (!((j6.f_2) this.entries_).b_3) {
                                j6.o_2.b<ZoomSettings> list = this.entries_;
                                int size = list.size();
                                int capacity = 10;
                                if (size != 0) {
                                    capacity = size * 2;
                                }
                                this.entries_ = list.r(capacity);
                            }
                            // Each field-4 message is parsed against ZoomSettings.defaultInstance
                            // and appended, so repeated entries build up in arrival order.
                            this.entries_.add(input.d(ZoomSettings.defaultInstance, extensionRegistry));
                        } else if (tag == 40) {
                            this.bitField |= 2;
                            this.priority_ = input.l();
                        } else if (!k(tag, input)) {
                            break;
                        }
                    } catch (j6.p_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        throw new RuntimeException(new j6.p_2(ioException.getMessage()));
                    }
                }
                break;
            }
            // Clears the b_3 flag on both repeated lists and returns null.
            case 3:
                ((j6.f_2) this.values_).b_3 = false;
                ((j6.f_2) this.entries_).b_3 = false;
                return null;
            case 4:
                return new LayerConfig();
            case 5:
                return new LayerConfigBuilder(defaultInstance);
            case 6:
                break;
            case 7:
                // Double-checked creation: because parser is volatile, callers skip the lock once
                // it is set, and the recheck inside the lock keeps two threads from each building
                // a parser.
                if (parser == null) {
                    synchronized (LayerConfig.class) {
                        if (parser == null) {
                            parser = new j6.e_2<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Cases 2 and 6 break out of the switch and end here, returning defaultInstance.
        return defaultInstance;
    }

    static {
        defaultInstance = new LayerConfig();
        defaultInstance.l();
    }
}
