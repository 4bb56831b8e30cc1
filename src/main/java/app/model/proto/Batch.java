/*
 * Defines a message holding a repeated list of Item messages, where each Item carries mode,
 * enabled, verbose and level fields tracked by presence bits. Each class routes its lifecycle
 * through g, which switches on the ordinal of its f_2 argument. Depending on that ordinal, g
 * returns the shared default instance, merges another instance through a visitor, parses from an
 * h_2 input, marks list fields so later adds copy them, creates fresh instances or builders, or
 * lazily builds one shared parser. Writing with b(output) and sizing with b() walk the same fields
 * in the same order, and the size is cached in d.
 */
package app.model.proto;

import j6.w_2;

import java.io.IOException;

public final class Batch extends j6.m_2<Batch, Batch.BatchBuilder>
        implements j6.t_2 {

    /**
     * Shared instance returned by several g branches and handed to both the builder and the
     * parser; the static block below calls l() on it once, when the class loads.
     */
    public static final Batch defaultInstance = new Batch();
    /**
     * Created on first request in case 7 of g; volatile so that the double-checked lock there
     * publishes the finished parser to other threads.
     */
    public static volatile j6.e_2 PARSER = null;
    /**
     * Starts as the shared w_2.d list cast to the Item element type; every add goes through a
     * check that swaps in a copy from r() first whenever b_3 is false.
     */
    public j6.o_2.b<Item> items_ = (j6.o_2.b<Batch.Item>) (j6.o_2.b) w_2.d;

    static {
        defaultInstance.l();
    }

    @Override
    public final Object g(j6.m_2.f_2 method, Object arg0, Object arg1) {
        // Only ordinals 0 through 7 are handled; any other ordinal throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                j6.m_2.g_2 visitor = (j6.m_2.g_2) arg0;
                // Merge: the visitor chooses the resulting list from this instance's items and the
                // other instance's items; arg1 must be a Batch or the cast throws.
                this.items_ = visitor.g(this.items_, ((Batch) arg1).items_);
                return this;
            case 2:
                j6.h_2 input = (j6.h_2) arg0;
                j6.k_2 extensionRegistry = (j6.k_2) arg1;
                while (true) {
                    try {
                        // A tag is the field number times eight plus a wire type, so 10 is field 1
                        // with type 2, which matches the field-1 items that b(output) writes; a
                        // tag of 0 ends the loop.
                        int tag = input.a();
                        if (tag == 0) {
                            return defaultInstance;
                        }
                        if (tag == 10) {
                            // a frozen list is replaced by a grown mutable copy
                            if (!((j6.f_2) this.items_).b_3) {
                                int size = this.items_.size();
                                // Growth rule: an empty list is copied with capacity 10, otherwise
                                // the capacity doubles, so a list of 4 items becomes capacity 8.
                                this.items_ = this.items_.r(size == 0 ? 10 : size * 2);
                            }
                            // Each entry is parsed as a nested Item, using Item's default instance
                            // as the template and the same extension registry.
                            this.items_.add(input.d(Batch.Item.defaultInstance, extensionRegistry));
                        } else if (!k(tag, input)) {
                            return defaultInstance;
                        }
                    } catch (j6.p_2 e) {
                        // Parse failures leave g unchecked: a p_2 is wrapped directly, while an
                        // IOException is first rewrapped as a p_2 carrying its message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new j6.p_2(e.getMessage()));
                    }
                }
            // Setting b_3 to false means the next add, in parsing or in addItem, replaces items_
            // with a copy instead of adding to this list.
            case 3:
                ((j6.f_2) this.items_).b_3 = false;
                return null;
            // The new Batch starts with items_ pointing at the shared w_2.d list, so its first add
            // will copy it.
            case 4:
                return new Batch();
            case 5:
                return new BatchBuilder();
            case 6:
                return defaultInstance;
            case 7:
                if (PARSER == null) {
                    synchronized (Batch.class) {
                        if (PARSER == null) {
                            // Checked again under the class lock so that concurrent first callers
                            // build only one parser.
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
        for (int i = 0; i < this.items_.size(); i++) {
            // Items go out in list order, each as field 1, and c.b(output) is always written last.
            output.w(1, this.items_.get(i));
        }
        c.b(output);
    }

    @Override
    public final int b() {
        // d holds the cached size, where -1 means not yet computed; once a value is stored it is
        // returned without recounting.
        int size = this.d;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.items_.size(); i++) {
            // Sums B(1, item) for each item, mirroring the field-1 writes, then adds c.e() to
            // match the trailing c.b(output) call.
            size2 += j6.i_2.B(1, this.items_.get(i));
        }
        int size3 = size2 + c.e();
        this.d = size3;
        return size3;
    }

    public static final class BatchBuilder extends j6.m_2.a_2<Batch, BatchBuilder> {
        public BatchBuilder() {
            super(Batch.defaultInstance);
        }

        /**
         * Calls e() before touching the held instance c, then appends using the same 10-or-double
         * growth rule as parsing; a null value throws NullPointerException only after e() has run,
         * and leaves the list unchanged.
         */
        public final void addItem(Item value) {
            e();
            final Batch batch = this.c;
            if (value != null) {
                if (!((j6.f_2) batch.items_).b_3) {
                    int size = batch.items_.size();
                    batch.items_ = batch.items_.r(size == 0 ? 10 : size * 2);
                }
                batch.items_.add(value);
                return;
            }
            throw new NullPointerException();
        }
    }

    /**
     * Nested message with four scalar fields; bits 1, 2, 4 and 8 of bitField0_ record that mode,
     * enabled, verbose and level were set, and only fields whose bits are set are written or
     * counted.
     */
    public static final class Item extends j6.m_2<Item, Item.ItemBuilder> implements j6.t_2 {
        public static final Item defaultInstance = new Item();
        /**
         * Each nested type keeps its own default instance and lazily built parser, separate from
         * Batch's.
         */
        public static volatile j6.e_2 PARSER = null;
        public int mode_;
        public boolean enabled_;
        public boolean verbose_;
        /**
         * Defaults to 1 rather than 0, and keeps that value while bit 8 is clear.
         */
        public int level_ = 1;
        public int bitField0_;

        static {
            defaultInstance.l();
        }

        @Override
        public final Object g(j6.m_2.f_2 method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return defaultInstance;
                case 1:
                    j6.m_2.g_2 visitor = (j6.m_2.g_2) arg0;
                    Item other = (Item) arg1;
                    // visitor.c and visitor.f receive both values together with both presence
                    // flags, so the visitor can decide the result from which side actually set
                    // each field.
                    this.mode_ = visitor.c(this.mode_, other.mode_, (this.bitField0_ & 1) == 1, (other.bitField0_ & 1) == 1);
                    this.enabled_ = visitor.f((this.bitField0_ & 2) == 2, this.enabled_, (other.bitField0_ & 2) == 2, other.enabled_);
                    this.verbose_ = visitor.f((this.bitField0_ & 4) == 4, this.verbose_, (other.bitField0_ & 4) == 4, other.verbose_);
                    this.level_ = visitor.c(this.level_, other.level_, (this.bitField0_ & 8) == 8, (other.bitField0_ & 8) == 8);
                    // Presence bits are OR-ed only for the visitor e_2.a; with any other visitor
                    // this instance keeps its own bits.
                    if (visitor == j6.m_2.e_2.a) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case 2:
                    j6.h_2 input = (j6.h_2) arg0;
                    while (true) {
                        try {
                            int tag = input.a();
                            if (tag != 0) {
                                // Tags 8, 16, 24 and 32 are fields 1 to 4 times eight with wire
                                // type 0, matching the field numbers used by b(output).
                                if (tag == 8) {
                                    int rawValue = input.s();
                                    // a value is kept only where its matching constant is non-zero
                                    boolean known;
                                    // Value 1 is accepted with no check, and any value outside 0
                                    // to 3, such as 4 or -1, is always refused.
                                    switch (rawValue) {
                                        case 0:
                                            known = androidx.room.m_2.b_3 != 0;
                                            break;
                                        case 1:
                                            known = true;
                                            break;
                                        case 2:
                                            known = androidx.room.m_2.c != 0;
                                            break;
                                        case 3:
                                            known = androidx.room.m_2.d != 0;
                                            break;
                                        default:
                                            known = false;
                                            break;
                                    }
                                    if (known) {
                                        this.bitField0_ |= 1;
                                        this.mode_ = rawValue;
                                    } else {
                                        // A refused value leaves mode_ and bit 1 unchanged and is
                                        // passed to i under field number 1 instead.
                                        i(1, rawValue);
                                    }
                                } else if (tag == 16) {
                                    this.bitField0_ |= 2;
                                    this.enabled_ = input.o();
                                } else if (tag == 24) {
                                    this.bitField0_ |= 4;
                                    this.verbose_ = input.o();
                                } else if (tag == 32) {
                                    this.bitField0_ |= 8;
                                    // Bit 8 is set even when the parsed value equals the default
                                    // 1, so that value will be written back out.
                                    this.level_ = input.l();
                                } else if (!k(tag, input)) {
                                    return defaultInstance;
                                }
                            } else {
                                return defaultInstance;
                            }
                        } catch (j6.p_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new j6.p_2(e.getMessage()));
                        }
                    }
                case 3:
                    // Item has no list fields, so there is nothing to mark here.
                    return null;
                case 4:
                    return new Item();
                case 5:
                    return new ItemBuilder();
                case 6:
                    return defaultInstance;
                case 7:
                    if (PARSER == null) {
                        synchronized (Item.class) {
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
            if ((this.bitField0_ & 1) == 1) {
                // Fields are written in number order and only when their presence bit is set, so
                // an unset level_ that still holds 1 is omitted.
                output.E(1, this.mode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.y(2, this.enabled_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.y(3, this.verbose_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.E(4, this.level_);
            }
            c.b(output);
        }

        @Override
        public final int b() {
            // Same caching as Batch: d stays -1 until the first computation stores a total.
            int size = this.d;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + j6.i_2.S(1, this.mode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // Each boolean adds G of its field number regardless of its value, while the two
                // ints are sized through S and Q with their values.
                size2 += j6.i_2.G(2);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += j6.i_2.G(3);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += j6.i_2.Q(4, this.level_);
            }
            int size3 = size2 + c.e();
            this.d = size3;
            return size3;
        }

        public static final class ItemBuilder extends j6.m_2.a_2<Item, ItemBuilder> {
            public ItemBuilder() {
                super(Item.defaultInstance);
            }
        }
    }
}
