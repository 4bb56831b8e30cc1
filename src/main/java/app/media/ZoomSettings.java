/*
 * Carries a repeated integer list (field 1) and three optional integers minZoom, maxZoom and
 * stepZoom (fields 2 to 4), the latter tracked by bitField. The parse branch of g accepts the list
 * both as one varint per tag and packed in one length-delimited run, growing a mutable copy as
 * needed, while b(output) always writes it back one tag per element. The completeness check
 * requires all three scalars and ignores the list. Branch 3 of g clears b_3 on the list, so the
 * next element parsed triggers a copy first.
 */
package app.media;

import j6.t_2;

import java.io.IOException;

/**
 * Zoom settings message: a repeated list of zoom values plus optional minimum, maximum and step
 * zoom fields.
 */
public final class ZoomSettings extends j6.m_2<ZoomSettings, ZoomSettings.ZoomSettingsBuilder>
    implements t_2 {
  public static volatile j6.e_2 PARSER;
  public static final ZoomSettings DEFAULT_INSTANCE = new ZoomSettings();
  public int bitField;
  /**
   * Starts as the shared j6.n_2.e; the parse loop never adds to a list whose b_3 is false without
   * first swapping in a copy from h.
   */
  public j6.o_2.a_2 values = j6.n_2.e;
  public int minZoom;
  public int maxZoom;
  public int stepZoom;
  public byte memoizedIsInitialized = -1;

  static {
    DEFAULT_INSTANCE.l();
  }

  public ZoomSettings() {
  }

  public static final class ZoomSettingsBuilder extends j6.m_2.a_2<ZoomSettings, ZoomSettings.ZoomSettingsBuilder>
      implements t_2 {
    /**
     * Branch 5 of g passes DEFAULT_INSTANCE here.
     */
    public ZoomSettingsBuilder(j6.m_2 message) {
      super(message);
    }
  }

  @Override
  public final void b(j6.i_2 output) {
    // Each element is written as its own field 1 varint, so a list read packed is written back
    // unpacked.
    for (int i = 0; i < this.values.size(); i++) {
      output.E(1, ((j6.n_2) this.values).l(i));
    }
    if ((bitField & 1) == 1) {
      output.E(2, minZoom);
    }
    if ((bitField & 2) == 2) {
      output.E(3, maxZoom);
    }
    if ((bitField & 4) == 4) {
      output.E(4, stepZoom);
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
        // All three bits 1, 2 and 4 must be set; for example bits 1 and 2 alone give null, and
        // memo 0 when asked to remember.
        if ((bitField & 1) != 1) {
          if (booleanValue) {
            this.memoizedIsInitialized = 0;
          }
          return null;
        } else if ((bitField & 2) != 2) {
          if (booleanValue) {
            this.memoizedIsInitialized = 0;
          }
          return null;
        } else if ((bitField & 4) == 4) {
          if (booleanValue) {
            this.memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        } else {
          if (booleanValue) {
            this.memoizedIsInitialized = 0;
          }
          return null;
        }
      case 1:
        j6.m_2.g_2 visitor = (j6.m_2.g_2) arg0;
        ZoomSettings other = (ZoomSettings) arg1;
        boolean hasMinZoom = (this.bitField & 1) == 1;
        int currentMinZoom = this.minZoom;
        boolean otherHasMinZoom;
        if ((other.bitField & 1) == 1) {
          otherHasMinZoom = true;
        } else {
          otherHasMinZoom = false;
        }
        this.minZoom = visitor.c(currentMinZoom, other.minZoom, hasMinZoom, otherHasMinZoom);
        boolean hasMaxZoom = (this.bitField & 2) == 2;
        int currentMaxZoom = this.maxZoom;
        boolean otherHasMaxZoom;
        if ((other.bitField & 2) == 2) {
          otherHasMaxZoom = true;
        } else {
          otherHasMaxZoom = false;
        }
        this.maxZoom = visitor.c(currentMaxZoom, other.maxZoom, hasMaxZoom, otherHasMaxZoom);
        boolean hasStepZoom = (this.bitField & 4) == 4;
        int currentStepZoom = this.stepZoom;
        boolean otherHasStepZoom = (other.bitField & 4) == 4;
        this.stepZoom = visitor.c(currentStepZoom, other.stepZoom, hasStepZoom, otherHasStepZoom);
        // The list is merged through visitor.a; presence bits are combined only for the visitor
        // j6.m_2.e_2.a.
        this.values = visitor.a(this.values, other.values);
        if (visitor == j6.m_2.e_2.a) {
          this.bitField |= other.bitField;
        }
        return this;
      case 2:
        j6.h_2 input = (j6.h_2) arg0;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            if (tag != 0) {
              if (tag == 8) {
                // replace an immutable list by a mutable copy with room to grow
                if (!((j6.f_2) this.values).b_3) {
                  // Capacity for the copy: an empty list gets room for 10, otherwise twice its
                  // size, for example 4 becomes 8.
                  int size = this.values.size();
                  this.values = ((j6.n_2) this.values).h(size == 0 ? 10 : size * 2);
                }
                ((j6.n_2) this.values).o(input.l());
                continue;
              } else if (tag == 10) {
                // packed encoding: read values until the pushed limit is reached
                int limit = input.g(input.u());
                // A copy is made only when the run has bytes left, so an empty packed run leaves
                // the list untouched.
                if (!((j6.f_2) this.values).b_3 && input.v() > 0) {
                  int size = this.values.size();
                  this.values = ((j6.n_2) this.values).h(size == 0 ? 10 : size * 2);
                }
                while (input.v() > 0) {
                  ((j6.n_2) this.values).o(input.l());
                }
                // Restores the limit saved before the run so reading continues past it.
                input.i(limit);
                continue;
              } else if (tag == 16) {
                this.bitField |= 1;
                this.minZoom = input.l();
                continue;
              } else if (tag == 24) {
                this.bitField |= 2;
                this.maxZoom = input.l();
                continue;
              } else if (tag == 32) {
                this.bitField |= 4;
                this.stepZoom = input.l();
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
        ((j6.f_2) this.values).b_3 = false;
        return null;
      case 4:
        return new ZoomSettings();
      case 5:
        return new ZoomSettingsBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        if (PARSER == null) {
          synchronized (ZoomSettings.class) {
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
    int dataSize = 0;
    for (int index = 0; index < this.values.size(); index++) {
      dataSize += j6.i_2.N(((j6.n_2) this.values).l(index));
    }
    // Each element costs one tag byte, since tag 8 fits in one byte, plus its data size; three
    // elements whose data sizes are each 1 give 3 + 3 = 6.
    int size = this.values.size() + 0 + dataSize;
    if ((bitField & 1) == 1) {
      size += j6.i_2.Q(2, minZoom);
    }
    if ((bitField & 2) == 2) {
      size += j6.i_2.Q(3, maxZoom);
    }
    if ((bitField & 4) == 4) {
      size += j6.i_2.Q(4, stepZoom);
    }
    int total = size + c.e();
    this.d = total;
    return total;
  }
}
