/*
 * Holds a repeated list of LayerConfig messages plus one optional boolean, enabled_, and converts
 * them to and from wire form. b(output) writes layers_ as field 1 and then enabled_ as field 2,
 * b() caches the encoded size in d, and g dispatches on method ordinal. Initialization here passes
 * only if every contained LayerConfig passes its own check, which in turn checks its ZoomSettings
 * entries.
 */
package app.media;

import j6.t_2;
import j6.w_2;

import java.io.IOException;

public final class LayerList extends j6.m_2<LayerList, LayerList.LayerListBuilder> implements t_2 {
    public static volatile j6.e_2 parser;
    public static final LayerList defaultInstance;
    /**
     * Only bit 1 is used; it marks enabled_ as present.
     */
    public int bitField;
    public j6.o_2.b<LayerConfig> layers_ = (j6.o_2.b) w_2.d;
    public boolean enabled_;
    public byte memoizedIsInitialized = -1;

    public static final class LayerListBuilder extends j6.m_2.a_2<LayerList, LayerListBuilder> implements t_2 {
        public LayerListBuilder() {
            super(LayerList.defaultInstance);
        }
    }

    @Override
    public final void b(j6.i_2 output) {
        for (int i = 0; i < this.layers_.size(); i++) {
            output.w(1, this.layers_.get(i));
        }
        // enabled_ is written only when bit 1 is set, so a false that arrived by parse or merge is
        // sent, while the initial false is not.
        if ((this.bitField & 1) == 1) {
            output.y(2, this.enabled_);
        }
        c.b(output);
    }

    @Override
    public final int b() {
        int size = this.d;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.layers_.size(); i++) {
            total += j6.i_2.B(1, this.layers_.get(i));
        }
        if ((this.bitField & 1) == 1) {
            // G takes only the field number, so the size added for enabled_ does not depend on its
            // value.
            total += j6.i_2.G(2);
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
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                // Fails at the first layer whose m() is false, while an empty layers_ passes. When
                // arg0 is false, neither outcome is stored.
                for (int i = 0; i < this.layers_.size(); i++) {
                    if (!this.layers_.get(i).m()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 1;
                }
                return defaultInstance;
            }
            case 1: {
                // visit / merge with another message
                j6.m_2.g_2 visitor = (j6.m_2.g_2) arg0;
                LayerList other = (LayerList) arg1;
                this.layers_ = visitor.g(this.layers_, other.layers_);
                boolean hasEnabled = (this.bitField & 1) == 1;
                boolean enabled = this.enabled_;
                boolean otherHasEnabled;
                if ((other.bitField & 1) == 1) {
                    otherHasEnabled = true;
                } else {
                    otherHasEnabled = false;
                }
                // visitor.f takes presence and then value for each side in turn, unlike visitor.c
                // in the int messages, which takes both values first.
                this.enabled_ = visitor.f(hasEnabled, enabled, otherHasEnabled, other.enabled_);
                // Other's presence bit is ORed in only for the visitor j6.m_2.e_2.a.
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
                        int tag = input.a();
                        if (tag == 0) {
                            break;
                        } else if (tag == 10) {
                            // Tag 10 is field 1 as a length-delimited message. An unflagged list
                            // is copied with doubled capacity (10 when empty) before each nested
                            // LayerConfig is appended.
                            if (!((j6.f_2) this.layers_).b_3) {
                                j6.o_2.b<LayerConfig> list = this.layers_;
                                int size = list.size();
                                int capacity = 10;
                                if (size != 0) {
                                    capacity = size * 2;
                                }
                                this.layers_ = list.r(capacity);
                            }
                            this.layers_.add(input.d(LayerConfig.defaultInstance, extensionRegistry));
                        } else if (tag == 16) {
                            // Tag 16 is field 2 as a varint; the bit is set before input.o() is
                            // read.
                            this.bitField |= 1;
                            this.enabled_ = input.o();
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
            case 3:
                ((j6.f_2) this.layers_).b_3 = false;
                return null;
            case 4:
                return new LayerList();
            case 5:
                return new LayerListBuilder();
            case 6:
                break;
            case 7:
                // Same double-checked, class-locked lazy creation of the shared parser as in
                // LayerConfig.
                if (parser == null) {
                    synchronized (LayerList.class) {
                        if (parser == null) {
                            parser = new j6.e_2<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    static {
        defaultInstance = new LayerList();
        defaultInstance.l();
    }
}
