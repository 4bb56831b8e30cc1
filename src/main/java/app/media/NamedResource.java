/*
 * Carries an optional metadata block (field 1), a label string (field 2) and an optional hint
 * block (field 3), each tracked by one bit of bitField. The g method parses, merges, answers
 * completeness and hands out builders and the shared parser, while b(output) writes and b() sizes
 * the present fields in the same order. Only the metadata block takes part in the completeness
 * check.
 */
package app.media;

import app.proto.Metadata;
import messages.Vector2Message;
import j6.t_2;

import java.io.IOException;

/**
 * Message pairing an optional {@link app.proto.Metadata} block with a {@code label} string and an
 * optional {@link messages.Vector2Message} hint.
 */
public final class NamedResource extends j6.m_2<NamedResource, NamedResource.NamedResourceBuilder>
    implements t_2 {
  public static volatile j6.e_2 PARSER;
  public static final NamedResource DEFAULT_INSTANCE = new NamedResource();
  /**
   * Starts as the empty string from the constructor; presence is bit 2, not emptiness, so an empty
   * label with bit 2 set is still written.
   */
  public String label;
  public Metadata metadata;
  public Vector2Message hint;
  /**
   * Presence bits: 1 metadata, 2 label, 4 hint.
   */
  public int bitField;
  /**
   * -1 means not yet checked, 1 complete and 0 incomplete.
   */
  public byte memoizedIsInitialized;

  public NamedResource() {
    this.label = "";
    this.memoizedIsInitialized = -1;
  }

  static {
    DEFAULT_INSTANCE.l();
  }

  public static final class NamedResourceBuilder
      extends j6.m_2.a_2<NamedResource, NamedResource.NamedResourceBuilder>
      implements t_2 {
    public NamedResourceBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final void b(j6.i_2 output) {
    if ((this.bitField & 1) == 1) {
      output.w(1, this.metadata == null ? Metadata.DEFAULT_INSTANCE : this.metadata);
    }
    if ((this.bitField & 2) == 2) {
      output.x(2, this.label);
    }
    if ((this.bitField & 4) == 4) {
      output.w(3, this.hint == null ? Vector2Message.DEFAULT_INSTANCE : this.hint);
    }
    c.b(output);
  }

  @Override
  public final Object g(j6.m_2.f_2 method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
          return DEFAULT_INSTANCE;
        }
        if (b == 0) {
          return null;
        }
        boolean booleanValue = ((Boolean) arg0).booleanValue();
        // Complete when bit 1 is clear or the metadata passes its m(); with bit 1 set and metadata
        // null the default Metadata instance is checked. The hint is never checked.
        if ((this.bitField & 1) != 1 || (this.metadata == null ? Metadata.DEFAULT_INSTANCE : metadata).m()) {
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
        j6.m_2.g_2 visitor = (j6.m_2.g_2) arg0;
        NamedResource namedResource = (NamedResource) arg1;
        this.metadata = (Metadata) visitor.h(this.metadata, namedResource.metadata);
        // The label merge takes both presence flags, while the two blocks go through visitor.h.
        this.label = visitor.d(this.label, namedResource.label, (this.bitField & 2) == 2, (namedResource.bitField & 2) == 2);
        this.hint = (Vector2Message) visitor.h(this.hint, namedResource.hint);
        if (visitor == j6.m_2.e_2.a) {
          this.bitField |= namedResource.bitField;
        }
        return this;
      case 2:
        j6.h_2 input = (j6.h_2) arg0;
        j6.k_2 registry = (j6.k_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            if (tag != 0) {
              // Tags 10, 18 and 26 are fields 1, 2 and 3, all length-delimited (3 × 8 + 2 = 26).
              if (tag == 10) {
                j6.m_2.a_2 metadataBuilder = null;
                // A second metadata block is merged into the one already read rather than
                // replacing it.
                if ((this.bitField & 1) == 1) {
                  metadataBuilder = (Metadata.MetadataBuilder) this.metadata.g(j6.m_2.f_2.NEW_BUILDER, null, null);
                  metadataBuilder.d(this.metadata);
                }
                this.metadata = input.d(Metadata.DEFAULT_INSTANCE, registry);
                if (metadataBuilder != null) {
                  metadataBuilder.d(this.metadata);
                  this.metadata = (Metadata) metadataBuilder.f();
                }
                this.bitField |= 1;
                continue;
              } else if (tag == 18) {
                // A second label replaces the first; strings are not merged.
                String p = input.p();
                this.bitField |= 2;
                this.label = p;
                continue;
              } else if (tag == 26) {
                j6.m_2.a_2 hintBuilder = null;
                if ((this.bitField & 4) == 4) {
                  hintBuilder = (Vector2Message.Builder) this.hint.g(j6.m_2.f_2.NEW_BUILDER, null, null);
                  hintBuilder.d(this.hint);
                }
                this.hint = input.d(Vector2Message.DEFAULT_INSTANCE, registry);
                if (hintBuilder != null) {
                  hintBuilder.d(this.hint);
                  this.hint = (Vector2Message) hintBuilder.f();
                }
                this.bitField |= 4;
                continue;
              } else if (k(tag, input)) {
                continue;
              }
            }
            done = true;
          } catch (j6.p_2 e) {
            throw new RuntimeException(e);
          } catch (IOException ioException) {
            throw new RuntimeException(new j6.p_2(ioException.getMessage()));
          }
        }
        break;
      case 3:
        return null;
      case 4:
        return new NamedResource();
      case 5:
        return new NamedResourceBuilder();
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        if (PARSER == null) {
          synchronized (NamedResource.class) {
            if (PARSER == null) {
              PARSER = new j6.e_2<>(DEFAULT_INSTANCE);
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
    int i = this.d;
    if (i != -1) {
      return i;
    }
    // Each present field adds its encoded size; the total is cached in d like in the other
    // messages.
    int size = (this.bitField & 1) == 1 ? 0 + j6.i_2.B(1, this.metadata == null ? Metadata.DEFAULT_INSTANCE : this.metadata) : 0;
    if ((this.bitField & 2) == 2) {
      size += j6.i_2.C(2, this.label);
    }
    if ((this.bitField & 4) == 4) {
      size += j6.i_2.B(3, this.hint == null ? Vector2Message.DEFAULT_INSTANCE : this.hint);
    }
    int total = size + c.e();
    this.d = total;
    return total;
  }
}
