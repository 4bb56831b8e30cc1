/*
 * Represents one item with a title, an owner, a source, a list of string tags and two integers,
 * priority and sequence, in protocol-buffer wire form. Work flows through g: case 1 merges another
 * item field by field, case 2 parses tags from a stream, and case 3 runs after parsing to update
 * the tag list's b_3 flag. Writing and size computation agree on every field, including the zigzag
 * transform applied to both integers.
 */
package app.media;

import j6.t_2;
import j6.w_2;

import java.io.IOException;

public final class PhotoMetaItem extends j6.m_2<PhotoMetaItem, PhotoMetaItem.PhotoMetaItemBuilder>
        implements t_2 {
    public static final PhotoMetaItem DEFAULT_INSTANCE;
    public static volatile j6.e_2 parserCache;
    /**
     * Bits 1, 2, 4, 8 and 16 mark title, owner, source, priority and sequence, carried as field
     * numbers 1, 3, 4, 5 and 8. The mapping therefore cannot be derived from the field number.
     * Tags have no bit; their presence is simply a non-empty list.
     */
    public int bitField;
    public int priority;
    public int sequence;
    /**
     * Starts as the shared list w_2.d. Parsing replaces it with its own list before the first add,
     * as long as the b_3 flag on the current list is false.
     */
    public j6.o_2.b<String> tags = (j6.o_2.b<String>) (j6.o_2.b) w_2.d;
    public String owner = "";
    public String source = "";
    public String title = "";

    public static final class PhotoMetaItemBuilder
            extends j6.m_2.a_2<PhotoMetaItem, PhotoMetaItem.PhotoMetaItemBuilder>
            implements t_2 {
        /**
         * Unlike the other builders here, this one takes its seed as an argument; g's case 5
         * passes DEFAULT_INSTANCE.
         */
        public PhotoMetaItemBuilder(j6.m_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        PhotoMetaItem item = new PhotoMetaItem();
        DEFAULT_INSTANCE = item;
        item.l();
    }

    @Override // j6.m_2
    public final Object g(j6.m_2.f_2 dynamicMethod, Object arg1, Object arg2) {
        boolean hasTitle;
        boolean otherHasTitle;
        boolean hasOwner;
        boolean otherHasOwner;
        boolean hasSource;
        boolean otherHasSource;
        boolean hasPriority;
        boolean otherHasPriority;
        boolean hasSequence;
        boolean otherHasSequence;
        switch (dynamicMethod.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                j6.m_2.g_2 visitor = (j6.m_2.g_2) arg1;
                PhotoMetaItem other = (PhotoMetaItem) arg2;
                if ((this.bitField & 1) == 1) {
                    hasTitle = true;
                } else {
                    hasTitle = false;
                }
                String title = this.title;
                if ((other.bitField & 1) == 1) {
                    otherHasTitle = true;
                } else {
                    otherHasTitle = false;
                }
                this.title = visitor.d(title, other.title, hasTitle, otherHasTitle);
                // Tags are merged through visitor.g without any presence bits, unlike the scalar
                // fields around them.
                this.tags = visitor.g(this.tags, other.tags);
                if ((this.bitField & 2) == 2) {
                    hasOwner = true;
                } else {
                    hasOwner = false;
                }
                String owner = this.owner;
                if ((other.bitField & 2) == 2) {
                    otherHasOwner = true;
                } else {
                    otherHasOwner = false;
                }
                this.owner = visitor.d(owner, other.owner, hasOwner, otherHasOwner);
                if ((this.bitField & 4) == 4) {
                    hasSource = true;
                } else {
                    hasSource = false;
                }
                String source = this.source;
                if ((other.bitField & 4) == 4) {
                    otherHasSource = true;
                } else {
                    otherHasSource = false;
                }
                this.source = visitor.d(source, other.source, hasSource, otherHasSource);
                if ((this.bitField & 8) == 8) {
                    hasPriority = true;
                } else {
                    hasPriority = false;
                }
                int iNum = this.priority;
                if ((other.bitField & 8) == 8) {
                    otherHasPriority = true;
                } else {
                    otherHasPriority = false;
                }
                // Integers go through visitor.c with the same presence-flag pattern as the
                // strings.
                this.priority = visitor.c(iNum, other.priority, hasPriority, otherHasPriority);
                if ((this.bitField & 16) == 16) {
                    hasSequence = true;
                } else {
                    hasSequence = false;
                }
                int iNum2 = this.sequence;
                if ((other.bitField & 16) == 16) {
                    otherHasSequence = true;
                } else {
                    otherHasSequence = false;
                }
                this.sequence = visitor.c(iNum2, other.sequence, hasSequence, otherHasSequence);
                // Only for the visitor j6.m_2.e_2.a does this item keep the union of both presence
                // masks.
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            case 2:
                j6.h_2 input = (j6.h_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                String s = input.p();
                                this.bitField |= 1;
                                this.title = s;
                                break;
                            // Field 2, wire type 2. When the current list's b_3 is false, it is
                            // replaced by the list r returns for a capacity of 10 when empty or
                            // twice its size otherwise. For example, 4 tags give r(8). Only then
                            // is the new string appended, so every occurrence of field 2 adds one
                            // tag.
                            case 18:
                                String s2 = input.p();
                                j6.o_2.b<String> currentTags = this.tags;
                                if (!((j6.f_2) currentTags).b_3) {
                                    int size = currentTags.size();
                                    this.tags = currentTags.r(size == 0 ? 10 : size * 2);
                                }
                                this.tags.add(s2);
                                break;
                            case 26:
                                String s3 = input.p();
                                this.bitField |= 2;
                                this.owner = s3;
                                break;
                            case 34:
                                String s4 = input.p();
                                this.bitField |= 4;
                                this.source = s4;
                                break;
                            // 40 = 5<<3 with wire type 0 (varint), field 5. The writer stores
                            // priority zigzag-encoded, so t() must decode the same way for values
                            // to round-trip.
                            case 40:
                                this.bitField |= 8;
                                this.priority = input.t();
                                break;
                            // 64 = 8<<3 with wire type 0, field 8. This is sequence, not field 6.
                            case 64:
                                this.bitField |= 16;
                                this.sequence = input.t();
                                break;
                            default:
                                if (!k(tag, input)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (j6.p_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new j6.p_2(e2.getMessage()));
                    }
                }
                break;
            // Runs after parsing and clears b_3 on the tag list.
            case 3:
                ((j6.f_2) this.tags).b_3 = false;
                return null;
            case 4:
                return new PhotoMetaItem();
            case 5:
                return new PhotoMetaItemBuilder(DEFAULT_INSTANCE);
            case 6:
                break;
            case 7:
                if (parserCache == null) {
                    synchronized (PhotoMetaItem.class) {
                        if (parserCache == null) {
                            parserCache = new j6.e_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parserCache;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override // j6.m_2
    public final void b(j6.i_2 writeUtf8) {
        if ((this.bitField & 1) == 1) {
            writeUtf8.x(1, this.title);
        }
        // Every tag is written as its own field-2 entry, in list order, including empty strings.
        for (int i = 0; i < this.tags.size(); i++) {
            writeUtf8.x(2, this.tags.get(i));
        }
        if ((this.bitField & 2) == 2) {
            writeUtf8.x(3, this.owner);
        }
        if ((this.bitField & 4) == 4) {
            writeUtf8.x(4, this.source);
        }
        if ((this.bitField & 8) == 8) {
            // Zigzag maps signed to unsigned so that small negatives stay short. For example, -1
            // becomes (-1) ^ (-2) = 1, and 1 becomes 0 ^ 2 = 2.
            int priority = this.priority;
            // ZigZag-encoded signed value
            writeUtf8.J(5, (priority >> 31) ^ (priority << 1));
        }
        if ((this.bitField & 16) == 16) {
            int sequence = this.sequence;
            // Same zigzag transform as priority, written under field number 8.
            writeUtf8.J(8, (sequence >> 31) ^ (sequence << 1));
        }
        c.b(writeUtf8);
    }

    @Override // j6.m_2
    public final int b() {
        int sizeMessageSize;
        int i = this.d;
        if (i != -1) {
            return i;
        }
        int serializedSize = 0;
        if ((this.bitField & 1) == 1) {
            serializedSize = 0 + j6.i_2.C(1, this.title);
        }
        int serializedSize2 = 0;
        for (int size = 0; size < this.tags.size(); size++) {
            serializedSize2 += j6.i_2.s(this.tags.get(size));
        }
        int serializedSize3 = serializedSize2 + serializedSize + (this.tags.size() * 1);
        if ((this.bitField & 2) == 2) {
            serializedSize3 += j6.i_2.C(3, this.owner);
        }
        if ((this.bitField & 4) == 4) {
            serializedSize3 += j6.i_2.C(4, this.source);
        }
        // H(5) sizes the key and O sizes the zigzagged value. The value must be transformed
        // exactly as in the writer, or the computed length will not match the bytes written.
        if ((this.bitField & 8) == 8) {
            int priority = this.priority;
            int tagSize = j6.i_2.H(5);
            int encodedPriority = (priority >> 31) ^ (priority << 1);
            int valueSize = j6.i_2.O(encodedPriority);
            int fieldSize = tagSize + valueSize;
            serializedSize3 += fieldSize;
        }
        if ((this.bitField & 16) == 16) {
            int sequence = this.sequence;
            int sizeAtFieldNum = j6.i_2.H(8);
            // Operands are in the opposite order from the writer, but XOR is commutative, so the
            // encoded value and its size are the same.
            int encodedSequence = (sequence << 1) ^ (sequence >> 31);
            int serializedSize4 = j6.i_2.O(encodedSequence);
            sizeMessageSize = sizeAtFieldNum + serializedSize4;
            serializedSize3 += sizeMessageSize;
        }
        // c.e() is added, matching the c.b call at the end of the writer, and the total is cached
        // in d.
        int serializedSize5 = serializedSize3 + c.e();
        this.d = serializedSize5;
        return serializedSize5;
    }
}
