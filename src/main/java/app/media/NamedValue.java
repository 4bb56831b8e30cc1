/*
 * Carries a name string and a value string, each with its own presence bit, through the same
 * write, size, merge and parse cycle as the other records here. Name is field 1 and value is field
 * 3, read as tags 10 and 26 (26 >> 3 = 3); number 2 is not used. b() caches its total in d, and
 * ordinal 5 gives the builder defaultInstance.
 */
package app.media;

import j6.t_2;

import java.io.IOException;

public final class NamedValue extends j6.m_2<NamedValue, NamedValue.NamedValueBuilder> implements t_2 {
  public static volatile j6.e_2 parser;
  public static final NamedValue defaultInstance;
  public int bitField;
  public String name;
  public String value;
  
  public NamedValue() {
    name = "";
    value = "";
  }
  
  /**
   * Writes name, then value, each only when its bit is set. An empty string whose bit is set is
   * still written.
   */
  @Override
  public final void b(final j6.i_2 output) {
    if ((bitField & 0x1) == 0x1) {
      output.x(1, name);
    }
    if ((bitField & 0x2) == 0x2) {
      output.x(3, value);
    }
    c.b(output);
  }
  
  @Override
  public final Object g(final j6.m_2.f_2 method, final Object arg1, final Object arg2) {
    switch (method.ordinal()) {
      case 0: {
        return NamedValue.defaultInstance;
      }
      case 3: {
        return null;
      }
      case 4: {
        return new NamedValue();
      }
      case 5: {
        return new NamedValueBuilder(NamedValue.defaultInstance);
      }
      case 1: {
        final j6.m_2.g_2 visitor = (j6.m_2.g_2)arg1;
        final NamedValue namedValue = (NamedValue)arg2;
        name = visitor.d(name, namedValue.name, (bitField & 0x1) == 0x1, (namedValue.bitField & 0x1) == 0x1);
        value = visitor.d(value, namedValue.value, (bitField & 0x2) == 0x2, (namedValue.bitField & 0x2) == 0x2);
        // As in the other records, presence bits are ORed in only for the visitor j6.m_2.e_2.a;
        // otherwise bitField stays unchanged.
        if (visitor == j6.m_2.e_2.a) {
          bitField |= namedValue.bitField;
        }
        return this;
      }
      case 2: {
        final j6.h_2 input = (j6.h_2)arg1;
        boolean done = false;
        // Stops at tag 0 or at a tag that k declines. A repeated tag replaces the earlier string.
        while (!done) {
          try {
            final int tag = input.a();
            if (tag == 0) {
              done = true;
            }
            else if (tag == 10) {
              final String text = input.p();
              bitField |= 0x1;
              name = text;
            }
            else if (tag == 26) {
              final String text = input.p();
              bitField |= 0x2;
              value = text;
            }
            else {
              // A true result from k lets the loop continue with the next tag.
              if (this.k(tag, input)) {
                continue;
              }
              done = true;
            }
          }
          catch (j6.p_2 ex) {
            throw new RuntimeException(ex);
          }
          catch (IOException ioException) {
            // The IOException survives only as the message of a new j6.p_2 inside the
            // RuntimeException.
            throw new RuntimeException(new j6.p_2(ioException.getMessage()));
          }
        }
        return NamedValue.defaultInstance;
      }
      case 6: {
        return NamedValue.defaultInstance;
      }
      case 7: {
        // Same double-checked creation as in MediaInfo; the volatile field makes the built parser
        // visible across threads.
        if (NamedValue.parser == null) {
          synchronized (NamedValue.class) {
            if (NamedValue.parser == null) {
              NamedValue.parser = new j6.e_2<>(NamedValue.defaultInstance);
            }
          }
        }
        return NamedValue.parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  
  @Override
  public final int b() {
    // A value other than -1 in d is returned as it is, so fields must be settled before the first
    // call.
    final int memoizedSerializedSize = this.d;
    if (memoizedSerializedSize != -1) {
      return memoizedSerializedSize;
    }
    int size = 0;
    if ((bitField & 0x1) == 0x1) {
      size += j6.i_2.C(1, name);
    }
    if ((bitField & 0x2) == 0x2) {
      size += j6.i_2.C(3, value);
    }
    return this.d = size + this.c.e();
  }
  
  static {
    (defaultInstance = new NamedValue()).l();
  }
  
  public static final class NamedValueBuilder extends j6.m_2.a_2<NamedValue, NamedValueBuilder> implements t_2
  {
    public NamedValueBuilder(final j6.m_2 message) {
      super(message);
    }
  }
}
