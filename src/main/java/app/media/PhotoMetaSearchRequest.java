/*
 * Describes a search request with a name, a repeated list of PhotoMetaItem messages, rank, flag, a
 * nested Vector2 named detail and a limit, in protocol-buffer wire form. The g dispatcher adds an
 * initialization check in case 0 that looks only at detail, and its result can be memoized.
 * Parsing recurses into PhotoMetaItem and Vector2 using the same extension registry, and a
 * repeated detail field is merged into the earlier value rather than replacing it.
 */
package app.media;

import app.proto.Vector2;
import j6.t_2;
import j6.w_2;

import java.io.IOException;

public final class PhotoMetaSearchRequest extends j6.m_2<PhotoMetaSearchRequest, PhotoMetaSearchRequest.PhotoMetaSearchRequestBuilder>
        implements t_2 {
    public static final PhotoMetaSearchRequest DEFAULT_INSTANCE;
    public static volatile j6.e_2 parserCache;
    /**
     * May be null even when bit 8 is set. Readers substitute Vector2.DEFAULT_INSTANCE in the
     * writer, the size method and the initialization check.
     */
    public Vector2 detail;
    public boolean flag;
    public j6.o_2.b<PhotoMetaItem> items = (j6.o_2.b<PhotoMetaItem>) (j6.o_2.b) w_2.d;
    public int limit;
    /**
     * -1 means not yet checked, 0 means the check failed and 1 means it passed. Only case 0
     * updates it, and only when asked to memoize.
     */
    public byte memoizedIsInitialized = -1;
    public String name = "";
    public int rank;
    /**
     * Bits 1, 2, 4, 8 and 16 mark name, rank, flag, detail and limit, field numbers 1, 3, 4, 5 and
     * 6. Items have no bit.
     */
    public int bitField;

    public static final class PhotoMetaSearchRequestBuilder
            extends j6.m_2.a_2<PhotoMetaSearchRequest, PhotoMetaSearchRequest.PhotoMetaSearchRequestBuilder>
            implements t_2 {
        public PhotoMetaSearchRequestBuilder() {
            super(PhotoMetaSearchRequest.DEFAULT_INSTANCE);
        }
    }

    static {
        PhotoMetaSearchRequest request = new PhotoMetaSearchRequest();
        DEFAULT_INSTANCE = request;
        request.l();
    }

    @Override // j6.m_2
    public final Object g(j6.m_2.f_2 dynamicMethod, Object arg1, Object arg2) {
        boolean hasName;
        boolean otherHasName;
        boolean hasRank;
        boolean otherHasRank;
        boolean hasLimit;
        boolean otherHasLimit;
        switch (dynamicMethod.ordinal()) {
            // A memoized 1 returns DEFAULT_INSTANCE at once, and a memoized 0 returns null.
            // Otherwise the check is run, and success is signalled by a non-null return.
            case 0:
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == 0) {
                    return null;
                }
                // arg1 must be a Boolean. When it is false, the outcome is returned but not
                // stored, so the next call checks again.
                boolean shouldMemoize = ((Boolean) arg1).booleanValue();
                if ((this.bitField & 8) == 8) {
                    j6.m_2 currentDetail = this.detail;
                    // Only a present detail is checked. With bit 8 clear, the request passes
                    // regardless of what detail holds.
                    if (!(currentDetail == null ? Vector2.DEFAULT_INSTANCE : currentDetail).m()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 1;
                }
                return DEFAULT_INSTANCE;
            case 1:
                j6.m_2.g_2 visitor = (j6.m_2.g_2) arg1;
                PhotoMetaSearchRequest other = (PhotoMetaSearchRequest) arg2;
                if ((this.bitField & 1) == 1) {
                    hasName = true;
                } else {
                    hasName = false;
                }
                String name = this.name;
                if ((other.bitField & 1) == 1) {
                    otherHasName = true;
                } else {
                    otherHasName = false;
                }
                this.name = visitor.d(name, other.name, hasName, otherHasName);
                // Items are merged through visitor.g without presence bits.
                this.items = visitor.g(this.items, other.items);
                if ((this.bitField & 2) == 2) {
                    hasRank = true;
                } else {
                    hasRank = false;
                }
                int iNum = this.rank;
                if ((other.bitField & 2) == 2) {
                    otherHasRank = true;
                } else {
                    otherHasRank = false;
                }
                this.rank = visitor.c(iNum, other.rank, hasRank, otherHasRank);
                // Unlike the other scalars, the flag's presence tests are passed to visitor.f
                // inline, with presence and value interleaved as arguments.
                this.flag = visitor.f((this.bitField & 4) == 4, this.flag, (other.bitField & 4) == 4, other.flag);
                // Detail is merged through visitor.h without consulting bit 8; the bit is only
                // combined afterwards for visitor j6.m_2.e_2.a.
                this.detail = (Vector2) visitor.h(this.detail, other.detail);
                if ((this.bitField & 16) == 16) {
                    hasLimit = true;
                } else {
                    hasLimit = false;
                }
                int iNum2 = this.limit;
                if ((other.bitField & 16) == 16) {
                    otherHasLimit = true;
                } else {
                    otherHasLimit = false;
                }
                this.limit = visitor.c(iNum2, other.limit, hasLimit, otherHasLimit);
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            case 2:
                boolean done = false;
                j6.h_2 input = (j6.h_2) arg1;
                // Passed into each nested message parse below, so items and detail are read with
                // the same registry.
                j6.k_2 extensionRegistry = (j6.k_2) arg2;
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
                                this.name = s;
                                break;
                            // Field 2, length-delimited. As in PhotoMetaItem, the list is replaced
                            // by r(10) when empty or r(2 × size) otherwise whenever its b_3 is
                            // false, and then a fully parsed PhotoMetaItem is appended.
                            case 18:
                                j6.o_2.b<PhotoMetaItem> currentItems = this.items;
                                if (!((j6.f_2) currentItems).b_3) {
                                    int size = currentItems.size();
                                    this.items = currentItems.r(size == 0 ? 10 : size * 2);
                                }
                                this.items.add(input.d(PhotoMetaItem.DEFAULT_INSTANCE, extensionRegistry));
                                break;
                            // 24 = 3<<3 with wire type 0 for rank; 32 and 48 likewise carry flag
                            // (field 4) and limit (field 6).
                            case 24:
                                this.bitField |= 2;
                                this.rank = input.l();
                                break;
                            case 32:
                                this.bitField |= 4;
                                this.flag = input.o();
                                break;
                            // 42 = 5<<3|2. If detail was already present, a builder is made from
                            // the current value, and the new value is merged into it and rebuilt.
                            // Each later occurrence therefore merges into the earlier ones.
                            case 42:
                                j6.m_2.a_2 detailBuilder;
                                if ((this.bitField & 8) == 8) {
                                    Vector2 currentDetail = this.detail;
                                    j6.m_2.a_2 builder = (j6.m_2.a_2) currentDetail.g(j6.m_2.f_2.NEW_BUILDER, null, null);
                                    builder.d(currentDetail);
                                    detailBuilder = (Vector2.Builder) builder;
                                } else {
                                    detailBuilder = null;
                                }
                                Vector2 parsedDetail = this.detail = input.d(Vector2.DEFAULT_INSTANCE, extensionRegistry);
                                if (detailBuilder != null) {
                                    // Merge the newly parsed value into the previously set one.
                                    detailBuilder.d(parsedDetail);
                                    this.detail = (Vector2) detailBuilder.f();
                                }
                                // The bit is set only after the nested parse succeeds, so an
                                // exception during it leaves detail marked as absent.
                                this.bitField |= 8;
                                break;
                            case 48:
                                this.bitField |= 16;
                                this.limit = input.l();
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
            // Runs after parsing and clears b_3 on the items list.
            case 3:
                ((j6.f_2) this.items).b_3 = false;
                return null;
            case 4:
                return new PhotoMetaSearchRequest();
            case 5:
                return new PhotoMetaSearchRequestBuilder();
            case 6:
                break;
            case 7:
                if (parserCache == null) {
                    synchronized (PhotoMetaSearchRequest.class) {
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
            writeUtf8.x(1, this.name);
        }
        // Each item is written as a nested field-2 message, in list order.
        for (int i = 0; i < this.items.size(); i++) {
            writeUtf8.w(2, this.items.get(i));
        }
        if ((this.bitField & 2) == 2) {
            writeUtf8.E(3, this.rank);
        }
        if ((this.bitField & 4) == 4) {
            writeUtf8.y(4, this.flag);
        }
        if ((this.bitField & 8) == 8) {
            // A null detail is written as Vector2.DEFAULT_INSTANCE, so a set bit always produces a
            // field-5 entry.
            writeUtf8.w(5, this.detail == null ? Vector2.DEFAULT_INSTANCE : this.detail);
        }
        if ((this.bitField & 16) == 16) {
            writeUtf8.E(6, this.limit);
        }
        c.b(writeUtf8);
    }

    @Override // j6.m_2
    public final int b() {
        int sizeMessageSize;
        // A cached size other than -1 is returned; otherwise the sum below is computed once and
        // stored in d.
        int cachedSize = this.d;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int serializedSize = 0;
        if ((this.bitField & 1) == 1) {
            serializedSize = 0 + j6.i_2.C(1, this.name);
        }
        for (int index = 0; index < this.items.size(); index++) {
            serializedSize += j6.i_2.B(2, this.items.get(index));
        }
        if ((this.bitField & 2) == 2) {
            serializedSize += j6.i_2.Q(3, this.rank);
        }
        if ((this.bitField & 4) == 4) {
            // G(4) takes only the field number, so the flag's size does not depend on whether it
            // is true or false.
            serializedSize += j6.i_2.G(4);
        }
        if ((this.bitField & 8) == 8) {
            int messageSize = j6.i_2.B(5, this.detail == null ? Vector2.DEFAULT_INSTANCE : this.detail);
            serializedSize += messageSize;
        }
        if ((this.bitField & 16) == 16) {
            sizeMessageSize = serializedSize + j6.i_2.Q(6, this.limit);
        } else {
            sizeMessageSize = serializedSize;
        }
        int serializedSize2 = sizeMessageSize + c.e();
        this.d = serializedSize2;
        return serializedSize2;
    }
}
