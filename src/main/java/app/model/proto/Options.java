/*
 * Defines a message with three integer dimensions, a repeated list of int tags, and two booleans;
 * presence of the non-list fields is tracked in bits 1, 2, 4, 8 and 16 of bitField0_. Parsing
 * accepts tag values either one per field-16 entry or as a length-delimited run, and filters each
 * value through the same acceptance switch. Writing emits each tag as its own field-16 entry, and
 * the size method counts them the same way before caching the total in d. Ordinal 3 of g sets b_3
 * false on the list so that later parsing copies it before adding.
 */
package app.model.proto;

import java.io.IOException;

public final class Options extends j6.m_2<Options, Options.OptionsBuilder>
        implements j6.t_2 {

    public static final Options defaultInstance = new Options();
    public static volatile j6.e_2 PARSER = null;
    public int bitField0_;
    public int width_;
    public int height_;
    public int depth_;
    /**
     * Starts as the shared n_2.e list; parsing swaps in a copy from h() before adding whenever b_3
     * is false.
     */
    public j6.o_2.a_2 tags_ = j6.n_2.e;
    public boolean active_;
    /**
     * Defaults to true and keeps that value while bit 16 is clear.
     */
    public boolean visible_ = true;

    static {
        Options.defaultInstance.l();
    }

    @Override
    public final Object g(j6.m_2.f_2 method, Object arg0,
            Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Options.defaultInstance;
            case 1:
                j6.m_2.g_2 visitor = (j6.m_2.g_2) arg0;
                Options other = (Options) arg1;
                this.width_ = visitor.c(this.width_, other.width_,
                            (this.bitField0_ & 1) == 1,
                            (other.bitField0_ & 1) == 1);
                this.height_ = visitor.c(this.height_, other.height_,
                            (this.bitField0_ & 2) == 2,
                            (other.bitField0_ & 2) == 2);
                this.depth_ = visitor.c(this.depth_, other.depth_,
                            (this.bitField0_ & 4) == 4,
                            (other.bitField0_ & 4) == 4);
                // The list is merged by visitor.a with no presence flags, unlike the five scalar
                // fields around it, which pass both presence bits.
                this.tags_ = visitor.a(this.tags_, other.tags_);
                this.active_ = visitor.f((this.bitField0_ & 8) == 8,
                            this.active_,
                            (other.bitField0_ & 8) == 8, other.active_);
                this.visible_ = visitor.f((this.bitField0_ & 16) == 16,
                            this.visible_,
                            (other.bitField0_ & 16) == 16, other.visible_);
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
                            // Tags 8, 16 and 24 are fields 1 to 3 as varints; 128 is field 16 as a
                            // single value, 130 is field 16 as a length-delimited run, and 136 and
                            // 144 are fields 17 and 18.
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.width_ = input.l();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.height_ = input.l();
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.depth_ = input.l();
                            } else if (tag != 128) {
                                if (tag == 130) {
                                    // a frozen list is replaced by a grown mutable copy
                                    if (!((j6.f_2) this.tags_).b_3) {
                                        int size = this.tags_.size();
                                        this.tags_ = ((j6.n_2) this.tags_).h(size == 0 ? 10 : size * 2);
                                    }
                                    int rawValue = input.u();
                                    // In the packed run, every value decoded while v() stays
                                    // positive goes through the same filter as a single tag-128
                                    // value, and input.i(oldLimit) is called once the run has
                                    // ended.
                                    int oldLimit = input.g(rawValue);
                                    while (input.v() > 0) {
                                        int rawValue_ = input.s();
                                        // a value is kept only where its matching constant is non-zero
                                        boolean known;
                                        // 0 and 3 are always accepted, 1 and 2 depend on constants
                                        // in androidx.room.n_2, and any other value, such as 4 or
                                        // -1, is refused.
                                        switch (rawValue_) {
                                            case 0:
                                            case 3:
                                                known = true;
                                                break;
                                            case 1:
                                                known = androidx.room.n_2.b != 0;
                                                break;
                                            case 2:
                                                known = androidx.room.n_2.c != 0;
                                                break;
                                            default:
                                                known = false;
                                                break;
                                        }
                                        if (!known) {
                                            // Refused values skip the list and are passed to i
                                            // under field number 16.
                                            i(16, rawValue_);
                                        } else {
                                            ((j6.n_2) this.tags_).o(rawValue_);
                                        }
                                    }
                                    input.i(oldLimit);
                                } else if (tag == 136) {
                                    this.bitField0_ |= 8;
                                    this.active_ = input.o();
                                } else if (tag == 144) {
                                    this.bitField0_ |= 16;
                                    this.visible_ = input.o();
                                } else if (!Options.this.k(tag, input)) {
                                    return Options.defaultInstance;
                                }
                            } else {
                                // Single-value form of field 16: it uses the same copy-before-add
                                // rule and the same filter as the packed run.
                                if (!((j6.f_2) this.tags_).b_3) {
                                    int size = this.tags_.size();
                                    this.tags_ = ((j6.n_2) this.tags_).h(size == 0 ? 10 : size * 2);
                                }
                                int rawValue_ = input.s();
                                boolean known;
                                switch (rawValue_) {
                                    case 0:
                                    case 3:
                                        known = true;
                                        break;
                                    case 1:
                                        known = androidx.room.n_2.b != 0;
                                        break;
                                    case 2:
                                        known = androidx.room.n_2.c != 0;
                                        break;
                                    default:
                                        known = false;
                                        break;
                                }
                                if (!known) {
                                    i(16, rawValue_);
                                } else {
                                    ((j6.n_2) this.tags_).o(rawValue_);
                                }
                            }
                        } else {
                            return Options.defaultInstance;
                        }
                    } catch (j6.p_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new j6.p_2(
                                e.getMessage()));
                    }
                }
            // Sets b_3 false on tags_, so the next parsed tag value replaces the list with a copy
            // before adding.
            case 3:
                ((j6.f_2) this.tags_).b_3 = false;
                return null;
            case 4:
                return new Options();
            case 5:
                return new Options.OptionsBuilder();
            case 6:
                return Options.defaultInstance;
            case 7:
                if (Options.PARSER == null) {
                    synchronized (Options.class) {
                        // Checked again under the class lock so that concurrent first callers
                        // create only one parser.
                        if (Options.PARSER == null) {
                            Options.PARSER =
                                    new j6.e_2<>(
                                            Options.defaultInstance);
                        }
                    }
                }
                return Options.PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void b(j6.i_2 output) {
        if ((this.bitField0_ & 1) == 1) {
            output.E(1, this.width_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.E(2, this.height_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.E(3, this.depth_);
        }
        // Tags are written one per field-16 entry, never as a packed run, and sit between field 3
        // and field 17 so field numbers stay in order.
        for (int i = 0; i < this.tags_.size(); i++) {
            output.E(16, ((j6.n_2) this.tags_).l(i));
        }
        if ((this.bitField0_ & 8) == 8) {
            output.y(17, this.active_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.y(18, this.visible_);
        }
        c.b(output);
    }

    @Override
    public final int b() {
        // d caches the size, with -1 meaning not yet computed; a stored value is returned without
        // recounting.
        int size_ = this.d;
        if (size_ != -1) {
            return size_;
        }
        int size__ = 0;
        if ((this.bitField0_ & 1) == 1) {
            size__ = 0 + j6.i_2.Q(1, this.width_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size__ += j6.i_2.Q(2, this.height_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size__ += j6.i_2.Q(3, this.depth_);
        }
        int dataSize = 0;
        for (int i = 0; i < this.tags_.size(); i++) {
            dataSize += j6.i_2.N(((j6.n_2) this.tags_).l(i));
        }
        // Each tag costs N of its value plus 2 bytes for its key, because field 16 with wire type
        // 0 gives key 128, which needs two varint bytes; for example, three tags add 6 key bytes
        // on top of their values.
        int size___ = size__ + dataSize + (this.tags_.size() * 2);
        if ((this.bitField0_ & 8) == 8) {
            // Each boolean adds G of its field number regardless of its value, matching the y
            // writes for fields 17 and 18.
            size___ += j6.i_2.G(17);
        }
        if ((this.bitField0_ & 16) == 16) {
            size___ += j6.i_2.G(18);
        }
        int size = size___ + c.e();
        this.d = size;
        return size;
    }

    public static final class OptionsBuilder extends j6.m_2.a_2<Options, Options.OptionsBuilder> {
        public OptionsBuilder() {
            super(Options.defaultInstance);
        }
    }
}
