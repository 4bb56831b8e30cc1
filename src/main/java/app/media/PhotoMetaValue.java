/*
 * Wraps a single optional string, field 1, and converts it to and from protocol-buffer wire
 * format. Bit 1 of bitField records whether the string was set. The g dispatcher handles merging,
 * parsing, creation and the shared parser, while b(j6.i_2) and b() write and size the field only
 * when that bit is set.
 */
package app.media;

import j6.t_2;

import java.io.IOException;

public final class PhotoMetaValue extends j6.m_2<PhotoMetaValue, PhotoMetaValue.PhotoMetaValueBuilder>
        implements t_2 {
    public static final PhotoMetaValue DEFAULT_INSTANCE;
    public static volatile j6.e_2 parserCache;
    public int bitField;
    /**
     * Empty until parsed or merged. An empty string is written only when bit 1 is set.
     */
    public String value = "";

    public static final class PhotoMetaValueBuilder
            extends j6.m_2.a_2<PhotoMetaValue, PhotoMetaValue.PhotoMetaValueBuilder>
            implements t_2 {
        public PhotoMetaValueBuilder() {
            super(PhotoMetaValue.DEFAULT_INSTANCE);
        }
    }

    static {
        PhotoMetaValue value = new PhotoMetaValue();
        DEFAULT_INSTANCE = value;
        value.l();
    }

    @Override // j6.m_2
    public final Object g(j6.m_2.f_2 dynamicMethod, Object arg1, Object arg2) {
        boolean hasValue;
        boolean otherHasValue;
        // Cases 0 and 3 need no checks or list updates, so they return DEFAULT_INSTANCE and null
        // directly.
        switch (dynamicMethod.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                j6.m_2.g_2 visitor = (j6.m_2.g_2) arg1;
                PhotoMetaValue other = (PhotoMetaValue) arg2;
                if ((this.bitField & 1) == 1) {
                    hasValue = true;
                } else {
                    hasValue = false;
                }
                String value = this.value;
                if ((other.bitField & 1) == 1) {
                    otherHasValue = true;
                } else {
                    otherHasValue = false;
                }
                this.value = visitor.d(value, other.value, hasValue, otherHasValue);
                // Only for the visitor j6.m_2.e_2.a is bit 1 carried over from other.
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
                        // Tag 10 is field 1, wire type 2. A repeated field 1 overwrites the
                        // earlier value, and any other tag goes to k, which can end the loop.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                String s = input.p();
                                this.bitField |= 1;
                                this.value = s;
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
            // No list field exists, so nothing needs changing after parsing.
            case 3:
                return null;
            case 4:
                return new PhotoMetaValue();
            case 5:
                return new PhotoMetaValueBuilder();
            case 6:
                break;
            case 7:
                if (parserCache == null) {
                    synchronized (PhotoMetaValue.class) {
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
            writeUtf8.x(1, this.value);
        }
        c.b(writeUtf8);
    }

    @Override // j6.m_2
    public final int b() {
        // A cached value other than -1 is returned. Otherwise the size is the field-1 entry, if
        // present, plus c.e(), stored in d.
        int i = this.d;
        if (i != -1) {
            return i;
        }
        int serializedSize = 0;
        if ((this.bitField & 1) == 1) {
            serializedSize = 0 + j6.i_2.C(1, this.value);
        }
        int serializedSize2 = serializedSize + c.e();
        this.d = serializedSize2;
        return serializedSize2;
    }
}
