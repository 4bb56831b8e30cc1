/*
 * Defines a tree of message classes: Profile2 holds a name, a description, an enabled flag and
 * five nested messages, and Grid in turn holds a list of Cell messages. Each class keeps an int of
 * presence bits, one bit per optional field, and the writer, size count, merge and completeness
 * check all test those bits rather than the field values. One dispatcher g switches on the ordinal
 * of a j6.m_2.f_2 to check required fields, merge another instance, parse from a j6.h_2 stream, or
 * create instances, builders and a shared parser. The writer b(j6.i_2) and the size count b() walk
 * the same fields in the same order under the same tests, and the size is cached in d after its
 * first computation.
 */
package app.model.proto;

import j6.w_2;

import java.io.IOException;

/**
 * Top-level message whose own fields are all optional, so it is complete exactly when every nested
 * message whose bit is set reports complete through m().
 */
public final class Profile2 extends j6.m_2<
        Profile2, Profile2.ProfileBuilder>
        implements j6.t_2 {
    /**
     * Created lazily by ordinal 7 of g under the class lock; being volatile, a thread that reads
     * it non-null also sees a fully constructed parser.
     */
    public static volatile j6.e_2 parser;
    /**
     * Shared empty instance that g returns for several ordinals; readers also substitute it for a
     * nested field of this type.
     */
    public static final Profile2 DEFAULT_INSTANCE = new Profile2();

    /**
     * Bit 1 name, 2 location, 4 caption, 8 grid, 16 dimensions, 32 extent, 64 description, 128
     * enabled; a field counts as set only when its bit is on, so an empty name with bit 1 on is
     * still written.
     */
    public int presenceBits;
    /**
     * Null until parsed or merged; every reader substitutes Location2.DEFAULT_INSTANCE for null,
     * so a null and a default location are handled alike.
     */
    public Location2 location;
    public Caption caption;
    public Grid grid;
    public Dimensions dimensions;
    public Extent extent;
    public boolean enabled;
    /**
     * -1 means not yet checked, 0 known incomplete, 1 known complete; only ordinal 0 of g writes
     * it, and only when its caller asks for the answer to be kept.
     */
    public byte memoizedInitialized = -1;
    /**
     * Starts empty with bit 1 off, so it is neither written nor counted until parsing or a merge
     * sets that bit.
     */
    public String name = "";
    public String description = "";

    static {
        // Runs l() on the shared default once during class initialisation, after its field
        // initialisers and before any caller can reach it through DEFAULT_INSTANCE.
        DEFAULT_INSTANCE.l();
    }

    /**
     * Writes each present field in ascending field number (2, 3, 17, 27, 33, 34, 35, 68), which is
     * why caption on bit 4 follows grid on bit 8; a present but null nested field is written as
     * its type's DEFAULT_INSTANCE. It must stay in step with b() below, which sizes the same
     * fields under the same tests.
     */
    @Override
    public final void b(j6.i_2 output) {
        if (((presenceBits & 1) == 1)) {
            output.x(2, name);
        }
        if (((presenceBits & 2) == 2)) {
            // Location goes through w while the other nested messages use K; the parser likewise
            // reads it with input.d and the rest with input.c, and the case labels differ in their
            // low code, 26 = 3×8+2 against 139 = 17×8+3.
            output.w(3, location == null ? Location2.DEFAULT_INSTANCE : location);
        }
        if (((presenceBits & 8) == 8)) {
            output.K(17, grid == null ? Grid.DEFAULT_INSTANCE : grid);
        }
        if (((presenceBits & 4) == 4)) {
            output.K(27, caption == null ? Caption.DEFAULT_INSTANCE : caption);
        }
        if (((presenceBits & 64) == 64)) {
            output.x(33, description);
        }
        if (((presenceBits & 128) == 128)) {
            output.y(34, enabled);
        }
        if (((presenceBits & 16) == 16)) {
            output.K(35, dimensions == null ? Dimensions.DEFAULT_INSTANCE : dimensions);
        }
        if (((presenceBits & 32) == 32)) {
            output.K(68, extent == null ? Extent.DEFAULT_INSTANCE : extent);
        }
        // c.b(output) runs only after every field above has been written, matching c.e() coming
        // last in the size count.
        c.b(output);
    }

    @Override
    public final Object g(
            j6.m_2.f_2 method,
            Object arg1, Object arg2) {
        // Ordinal 0 checks completeness, 1 merges, 2 parses, 3 returns null, 4 makes an empty
        // instance, 5 a builder, 6 does nothing, 7 returns the shared parser; ordinals 2 and 6
        // fall out of the switch to the final DEFAULT_INSTANCE, and anything above 7 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0: {
                // cached check that all nested messages are initialized
                byte isInitialized = memoizedInitialized;
                if (isInitialized == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == 0) {
                    return null;
                }

                // arg1 must be a non-null Boolean here; when it is false the answer is recomputed
                // on each call and memoizedInitialized keeps -1.
                boolean shouldMemoize = (Boolean) arg1;
                // Only nested messages whose bit is set are checked, in the order location,
                // caption, grid, dimensions, extent, and the first one that fails ends the check
                // with null; an absent nested message never makes Profile2 incomplete.
                if (((presenceBits & 2) == 2) &&
                        !(location == null ? Location2.DEFAULT_INSTANCE : location)
                                .m()) {
                    if (shouldMemoize) {
                        memoizedInitialized = 0;
                    }
                    return null;
                }
                if (((presenceBits & 4) == 4) &&
                        !(caption == null ? Caption.DEFAULT_INSTANCE : caption)
                                .m()) {
                    if (shouldMemoize) {
                        memoizedInitialized = 0;
                    }
                    return null;
                }
                if (((presenceBits & 8) == 8) &&
                        !(grid == null ? Grid.DEFAULT_INSTANCE : grid)
                                .m()) {
                    if (shouldMemoize) {
                        memoizedInitialized = 0;
                    }
                    return null;
                }
                if (((presenceBits & 16) == 16) &&
                        !(dimensions == null ? Dimensions.DEFAULT_INSTANCE : dimensions)
                                .m()) {
                    if (shouldMemoize) {
                        memoizedInitialized = 0;
                    }
                    return null;
                }
                if (((presenceBits & 32) == 32) &&
                        !(extent == null ? Extent.DEFAULT_INSTANCE : extent)
                                .m()) {
                    if (shouldMemoize) {
                        memoizedInitialized = 0;
                    }
                    return null;
                }
                // Reached only when every present nested message passed; with no nested message
                // present at all, this records 1 straight away.
                if (shouldMemoize) {
                    memoizedInitialized = 1;
                }
                return DEFAULT_INSTANCE;
            }
            case 1: {
                // merge the fields of another instance
                j6.m_2.g_2 visitor
                        = (j6.m_2.g_2) arg1;
                Profile2 other = (Profile2) arg2;
                // Each scalar goes to the visitor with this side's presence and the other side's
                // presence, so the visitor can tell an explicitly set empty string from one never
                // set.
                name = visitor.d(
                        name,
                        other.name,
                        ((presenceBits & 1) == 1),
                        ((other.presenceBits & 1) == 1));
                // Nested messages go to h without presence flags; the visitor sees only the two
                // references, either of which may be null.
                location = (Location2) visitor.h(location, other.location);
                caption = (Caption) visitor.h(caption, other.caption);
                grid = (Grid) visitor.h(grid, other.grid);
                dimensions = (Dimensions) visitor.h(dimensions,
                        other.dimensions);
                extent = (Extent) visitor.h(extent, other.extent);
                description = visitor.d(
                        description,
                        other.description,
                        ((presenceBits & 64) == 64),
                        ((other.presenceBits & 64) == 64));
                enabled = visitor.f(
                        ((presenceBits & 128) == 128),
                        enabled,
                        ((other.presenceBits & 128) == 128),
                        other.enabled);
                // Presence bits are combined only for that one visitor instance; with any other
                // visitor presenceBits stays as it was even though field values may have changed.
                // Example: this with 1 (name) and other with 4 (caption) ends with 1 | 4 = 5.
                if (visitor == j6.m_2.e_2.a) {
                    presenceBits |= other.presenceBits;
                }

                return this;
            }
            case 2: {
                // parse from an input stream
                j6.h_2 input = (j6.h_2) arg1;
                j6.k_2 extensionRegistry
                        = (j6.k_2) arg2;
                try {
                    boolean done = false;
                    // Reads tags until input.a() returns 0 or k rejects an unlisted tag; each case
                    // label is the field number times 8 plus a low code, for example 18 = 2×8+2
                    // for name and 272 = 34×8+0 for enabled.
                    while (!done) {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Any tag not listed, including a known field number arriving with
                                // a different low code, is handed to k; a false result ends the
                                // loop without raising an error.
                                if (!k(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            case 18: {
                                String s = input.p();

                                // input.p() has already returned when the bit is set, so a read
                                // that throws leaves both name and bit 1 as they were.
                                presenceBits |= 1;
                                name = s;
                                break;
                            }
                            case 26: {
                                // When location is already set, a builder is made from it first so
                                // the newly read value can be fed into it; with bit 2 off the
                                // parsed value is stored as read.
                                Location2.LocationBuilder subBuilder = null;
                                if (((presenceBits & 2) == 2)) {
                                    subBuilder = (Location2.LocationBuilder) location.n();
                                }
                                // Reads the embedded message using DEFAULT_INSTANCE as its
                                // template and passes the same extension registry down to it.
                                location = input.d(
                                        Location2.DEFAULT_INSTANCE, extensionRegistry);
                                if (subBuilder != null) {
                                    // The new value goes through the builder made from the earlier
                                    // value and f() yields what is stored, so a repeated field 3
                                    // is not simply stored over the earlier one.
                                    subBuilder.d(location);
                                    location = (Location2) subBuilder.f();
                                }
                                presenceBits |= 2;
                                break;
                            }
                            case 139: {
                                Grid.GridBuilder subBuilder = null;
                                if (((presenceBits & 8) == 8)) {
                                    subBuilder = (Grid.GridBuilder) grid.n();
                                }
                                // input.c also takes the field number, 17 here, matching case
                                // label 139 = 17×8+3; the same pairing holds for caption (27,
                                // 219), dimensions (35, 283) and extent (68, 547).
                                grid = input.c(
                                        17,
                                        Grid.DEFAULT_INSTANCE, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.d(grid);
                                    grid = (Grid) subBuilder.f();
                                }
                                presenceBits |= 8;
                                break;
                            }
                            case 219: {
                                Caption.CaptionBuilder subBuilder = null;
                                if (((presenceBits & 4) == 4)) {
                                    subBuilder = (Caption.CaptionBuilder) caption.n();
                                }
                                caption = input.c(
                                        27,
                                        Caption.DEFAULT_INSTANCE, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.d(caption);
                                    caption = (Caption) subBuilder.f();
                                }
                                presenceBits |= 4;
                                break;
                            }
                            case 266: {
                                String s = input.p();

                                presenceBits |= 64;
                                description = s;
                                break;
                            }
                            case 272: {
                                presenceBits |= 128;
                                enabled = input.o();
                                break;
                            }
                            case 283: {
                                Dimensions.DimensionsBuilder subBuilder = null;
                                if (((presenceBits & 16) == 16)) {
                                    subBuilder = (Dimensions.DimensionsBuilder) dimensions.n();
                                }
                                dimensions = input.c(
                                        35,
                                        Dimensions.DEFAULT_INSTANCE, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.d(dimensions);
                                    dimensions = (Dimensions) subBuilder.f();
                                }
                                presenceBits |= 16;
                                break;
                            }
                            case 547: {
                                Extent.ExtentBuilder subBuilder = null;
                                if (((presenceBits & 32) == 32)) {
                                    subBuilder = (Extent.ExtentBuilder) extent.n();
                                }
                                extent = input.c(
                                        68,
                                        Extent.DEFAULT_INSTANCE, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.d(extent);
                                    extent = (Extent) subBuilder.f();
                                }
                                presenceBits |= 32;
                                break;
                            }
                        }
                    }
                } catch (j6.p_2 e) {
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(new j6.p_2(
                            e.getMessage()));
                }
                // Parsing fills this instance in place and then falls to the final return, so a
                // parse call returns DEFAULT_INSTANCE rather than the parsed instance.
                break;
            }
            case 3: {
                // Returns null without touching any field; Grid's handling of this ordinal
                // differs, as it also clears its cell list's flag.
                return null;
            }
            case 4: {
                return new Profile2();
            }
            case 5: {
                // The builder is handed DEFAULT_INSTANCE, the same starting point that the
                // no-argument builders of Extent, Dimensions, Grid and Caption use.
                return new Profile2.ProfileBuilder(DEFAULT_INSTANCE);
            }
            case 6: {
                break;
            }
            case 7: {
                // Double-checked creation: the unlocked read skips the lock once the parser
                // exists, and the second check inside the lock stops two racing threads from each
                // creating one.
                if (parser == null) {
                    synchronized (Profile2.class) {
                        if (parser == null) {
                            parser = new j6.e_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int b() {
        // d holds the cached size, with -1 meaning not yet computed; once set it is returned as
        // is, so fields must be final before the first size request or later changes are not
        // counted.
        int size = d;
        if (size != -1) return size;

        size = 0;
        // Sums the same fields under the same bit tests and in the same order as the writer;
        // adding a field to one without the other makes the size disagree with the bytes written.
        if (((presenceBits & 1) == 1)) {
            size += j6.i_2
                    .C(2, name);
        }
        if (((presenceBits & 2) == 2)) {
            size += j6.i_2
                    .B(3, location == null ? Location2.DEFAULT_INSTANCE : location);
        }
        if (((presenceBits & 8) == 8)) {
            size += j6.i_2
                    .M(17, grid == null ? Grid.DEFAULT_INSTANCE : grid);
        }
        if (((presenceBits & 4) == 4)) {
            size += j6.i_2
                    .M(27, caption == null ? Caption.DEFAULT_INSTANCE : caption);
        }
        if (((presenceBits & 64) == 64)) {
            size += j6.i_2
                    .C(33, description);
        }
        if (((presenceBits & 128) == 128)) {
            // The boolean is sized from its field number alone, since G receives no value and both
            // true and false give the same count.
            size += j6.i_2
                    .G(34);
        }
        if (((presenceBits & 16) == 16)) {
            size += j6.i_2
                    .M(35, dimensions == null ? Dimensions.DEFAULT_INSTANCE : dimensions);
        }
        if (((presenceBits & 32) == 32)) {
            size += j6.i_2
                    .M(68, extent == null ? Extent.DEFAULT_INSTANCE : extent);
        }

        // c.e() is added after all fields, mirroring c.b(output) at the end of the writer.
        size += c.e();
        d = size;
        return size;
    }

    /**
     * Builder whose starting instance is supplied by the caller; ordinal 5 of g passes
     * DEFAULT_INSTANCE.
     */
    public static final class ProfileBuilder extends
            j6.m_2.a_2<Profile2, Profile2.ProfileBuilder
                    > {

        public ProfileBuilder(j6.m_2 instance) {
            super(instance);
        }
    }

    /**
     * Nested message with two ints and a j6.g_2 value, all required, so an instance is complete
     * only when bits 1, 2 and 4 are all on, that is presenceBits & 7 equals 7.
     */
    public static final class Extent extends j6.m_2<
            Extent, Extent.ExtentBuilder>
            implements j6.t_2 {
        public static volatile j6.e_2 parser;
        public static final Extent DEFAULT_INSTANCE = new Extent();

        /**
         * Bit 1 start_, 2 end_, 4 data_.
         */
        public int presenceBits;
        public int start_;
        public int end_;
        public byte memoizedInitialized = -1;
        /**
         * Starts as the shared j6.g_2.c value with bit 4 off, so an unset data_ is neither written
         * nor counted.
         */
        public j6.g_2 data_ = j6.g_2.c;

        static {
            DEFAULT_INSTANCE.l();
        }

        @Override
        public final void b(j6.i_2 output) {
            if (((presenceBits & 1) == 1)) {
                output.E(69, start_);
            }
            if (((presenceBits & 2) == 2)) {
                output.E(70, end_);
            }
            if (((presenceBits & 4) == 4)) {
                output.v(71, data_);
            }
            c.b(output);
        }

        @Override
        public final Object g(
                j6.m_2.f_2 method,
                Object arg1, Object arg2) {
            switch (method.ordinal()) {
                case 0: {
                    // all three fields are required
                    byte isInitialized = memoizedInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    boolean shouldMemoize = (Boolean) arg1;
                    // Example: presenceBits 3 (start_ and end_ set, data_ missing) fails the third
                    // test and returns null; 7 passes and returns DEFAULT_INSTANCE.
                    if (((presenceBits & 1) == 1)
                            && ((presenceBits & 2) == 2)
                            && ((presenceBits & 4) == 4)) {
                        if (shouldMemoize) {
                            memoizedInitialized = 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    if (shouldMemoize) {
                        memoizedInitialized = 0;
                    }
                    return null;
                }
                case 1: {
                    j6.m_2.g_2 visitor
                            = (j6.m_2.g_2) arg1;
                    Extent other = (Extent) arg2;
                    // Ints go through c with the two values first and the presence flags after,
                    // while the byte value goes through e with each presence flag before its
                    // value; the orders differ and must be kept as they are.
                    start_ = visitor.c(
                            start_,
                            other.start_,
                            ((presenceBits & 1) == 1),
                            ((other.presenceBits & 1) == 1));
                    end_ = visitor.c(
                            end_,
                            other.end_,
                            ((presenceBits & 2) == 2),
                            ((other.presenceBits & 2) == 2));
                    data_ = visitor.e(
                            ((presenceBits & 4) == 4),
                            data_,
                            ((other.presenceBits & 4) == 4),
                            other.data_);
                    if (visitor == j6.m_2.e_2.a) {
                        presenceBits |= other.presenceBits;
                    }

                    return this;
                }
                case 2: {
                    j6.h_2 input = (j6.h_2) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Labels tie to the writer's field numbers: 552 = 69×8 and 560 = 70×8
                            // for the ints, 570 = 71×8+2 for data_; no extension registry is read,
                            // as Extent has no nested message.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!k(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 552: {
                                    presenceBits |= 1;
                                    // start_ and end_ are both read with input.l(), the call used
                                    // for every int field in these classes except Cell's
                                    // alignment_.
                                    start_ = input.l();
                                    break;
                                }
                                case 560: {
                                    presenceBits |= 2;
                                    end_ = input.l();
                                    break;
                                }
                                case 570: {
                                    presenceBits |= 4;
                                    data_ = input.q();
                                    break;
                                }
                            }
                        }
                    } catch (j6.p_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new j6.p_2(
                                e.getMessage()));
                    }
                    break;
                }
                case 3: {
                    return null;
                }
                case 4: {
                    return new Extent();
                }
                case 5: {
                    // The builder takes no argument and starts from Extent.DEFAULT_INSTANCE on its
                    // own.
                    return new Extent.ExtentBuilder();
                }
                case 6: {
                    break;
                }
                case 7: {
                    if (parser == null) {
                        synchronized (Extent.class) {
                            if (parser == null) {
                                parser = new j6.e_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int b() {
            // Same caching rule as Profile2: d holds -1 until the first call and the computed
            // total afterwards.
            int size = d;
            if (size != -1) return size;

            size = 0;
            if (((presenceBits & 1) == 1)) {
                size += j6.i_2.Q(69, start_);
            }
            if (((presenceBits & 2) == 2)) {
                size += j6.i_2.Q(70, end_);
            }
            if (((presenceBits & 4) == 4)) {
                size += j6.i_2.A(71, data_);
            }

            size += c.e();
            d = size;
            return size;
        }

        public static final class ExtentBuilder extends
                j6.m_2.a_2<Extent, Extent.ExtentBuilder
                        > {

            public ExtentBuilder() {
                super(Extent.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Same layout as Extent under field numbers 36, 37 and 38: width_, height_ and extra_ on bits
     * 1, 2 and 4, all three required for completeness.
     */
    public static final class Dimensions extends j6.m_2<
            Dimensions, Dimensions.DimensionsBuilder>
            implements j6.t_2 {
        public static volatile j6.e_2 parser;
        public static final Dimensions DEFAULT_INSTANCE = new Dimensions();

        public int presenceBits;
        public int width_;
        public int height_;
        public byte memoizedInitialized = -1;
        /**
         * An unset extra_ keeps the shared j6.g_2.c value with bit 4 off; it becomes present only
         * by parsing tag 306 or by a merge that ORs the other side's bits in.
         */
        public j6.g_2 extra_ = j6.g_2.c;

        static {
            DEFAULT_INSTANCE.l();
        }

        @Override
        public final void b(j6.i_2 output) {
            if (((presenceBits & 1) == 1)) {
                output.E(36, width_);
            }
            if (((presenceBits & 2) == 2)) {
                output.E(37, height_);
            }
            if (((presenceBits & 4) == 4)) {
                output.v(38, extra_);
            }
            c.b(output);
        }

        @Override
        public final Object g(
                j6.m_2.f_2 method,
                Object arg1, Object arg2) {
            switch (method.ordinal()) {
                case 0: {
                    // all three fields are required
                    byte isInitialized = memoizedInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    boolean shouldMemoize = (Boolean) arg1;
                    // Example: width_ and extra_ alone give presenceBits 5, which fails the middle
                    // test; only 7 passes.
                    if (((presenceBits & 1) == 1)
                            && ((presenceBits & 2) == 2)
                            && ((presenceBits & 4) == 4)) {
                        if (shouldMemoize) {
                            memoizedInitialized = 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    if (shouldMemoize) {
                        memoizedInitialized = 0;
                    }
                    return null;
                }
                case 1: {
                    j6.m_2.g_2 visitor
                            = (j6.m_2.g_2) arg1;
                    Dimensions other = (Dimensions) arg2;
                    // With the special visitor, a field set only in other, say bit 2, ends with
                    // bit 2 on here after the OR below, so height_ then counts as set.
                    width_ = visitor.c(
                            width_,
                            other.width_,
                            ((presenceBits & 1) == 1),
                            ((other.presenceBits & 1) == 1));
                    height_ = visitor.c(
                            height_,
                            other.height_,
                            ((presenceBits & 2) == 2),
                            ((other.presenceBits & 2) == 2));
                    extra_ = visitor.e(
                            ((presenceBits & 4) == 4),
                            extra_,
                            ((other.presenceBits & 4) == 4),
                            other.extra_);
                    if (visitor == j6.m_2.e_2.a) {
                        presenceBits |= other.presenceBits;
                    }

                    return this;
                }
                case 2: {
                    j6.h_2 input = (j6.h_2) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!k(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 288 = 36×8, 296 = 37×8 and 306 = 38×8+2 tie each label to the
                                // field number the writer uses; changing a field number means
                                // changing both places.
                                case 288: {
                                    presenceBits |= 1;
                                    width_ = input.l();
                                    break;
                                }
                                case 296: {
                                    presenceBits |= 2;
                                    height_ = input.l();
                                    break;
                                }
                                case 306: {
                                    presenceBits |= 4;
                                    extra_ = input.q();
                                    break;
                                }
                            }
                        }
                    } catch (j6.p_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new j6.p_2(
                                e.getMessage()));
                    }
                    break;
                }
                case 3: {
                    return null;
                }
                case 4: {
                    return new Dimensions();
                }
                case 5: {
                    return new Dimensions.DimensionsBuilder();
                }
                case 6: {
                    break;
                }
                case 7: {
                    if (parser == null) {
                        synchronized (Dimensions.class) {
                            if (parser == null) {
                                parser = new j6.e_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int b() {
            // d caches the total after the first call; -1 means it has not been computed yet.
            int size = d;
            if (size != -1) return size;

            size = 0;
            if (((presenceBits & 1) == 1)) {
                size += j6.i_2.Q(36, width_);
            }
            if (((presenceBits & 2) == 2)) {
                size += j6.i_2.Q(37, height_);
            }
            if (((presenceBits & 4) == 4)) {
                size += j6.i_2.A(38, extra_);
            }

            size += c.e();
            d = size;
            return size;
        }

        public static final class DimensionsBuilder extends
                j6.m_2.a_2<Dimensions, Dimensions.DimensionsBuilder
                        > {

            public DimensionsBuilder() {
                super(Dimensions.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Three required ints plus a repeated list of Cell; a Grid is complete only when rows_,
     * columns_ and spacing_ are all set and every cell in cells_ passes its own check.
     */
    public static final class Grid extends j6.m_2<
            Grid, Grid.GridBuilder>
            implements j6.t_2 {
        public static volatile j6.e_2 parser;
        public static final Grid DEFAULT_INSTANCE = new Grid();

        public int presenceBits;
        public int rows_;
        public int columns_;
        public int spacing_;
        public byte memoizedInitialized = -1;
        /**
         * Starts as the shared list w_2.d cast to the Cell list type; the parser does not add to a
         * list whose b_3 flag is false but first swaps in the result of r.
         */
        public j6.o_2.b<Grid.Cell> cells_
                = (j6.o_2.b<Grid.Cell>) (j6.o_2.b) w_2.d;

        static {
            DEFAULT_INSTANCE.l();
        }

        @Override
        public final void b(j6.i_2 output) {
            if (((presenceBits & 1) == 1)) {
                output.E(19, rows_);
            }
            if (((presenceBits & 2) == 2)) {
                output.E(20, columns_);
            }
            if (((presenceBits & 4) == 4)) {
                output.E(21, spacing_);
            }
            // Every cell is written under field 22 in list order; the list has no presence bit, so
            // an empty list writes nothing.
            for (int i = 0; i < cells_.size(); i++) {
                output.K(22, cells_.get(i));
            }
            c.b(output);
        }

        @Override
        public final Object g(
                j6.m_2.f_2 method,
                Object arg1, Object arg2) {
            switch (method.ordinal()) {
                case 0: {
                    // rows, columns and spacing are required, and every cell must be initialized
                    byte isInitialized = memoizedInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    boolean shouldMemoize = (Boolean) arg1;
                    // Scalars are tested first, so a Grid missing any of bits 1, 2 or 4 fails
                    // without visiting the cells.
                    if (!((presenceBits & 1) == 1)
                            || !((presenceBits & 2) == 2)
                            || !((presenceBits & 4) == 4)) {
                        if (shouldMemoize) {
                            memoizedInitialized = 0;
                        }
                        return null;
                    }
                    // Cells are checked in list order and the first incomplete one returns null;
                    // example: with three cells where only the second lacks text_, the loop stops
                    // at index 1 and records 0, while an empty list passes at once.
                    for (int i = 0; i < cells_.size(); i++) {
                        if (!cells_.get(i).m()) {
                            if (shouldMemoize) {
                                memoizedInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) {
                        memoizedInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case 1: {
                    j6.m_2.g_2 visitor
                            = (j6.m_2.g_2) arg1;
                    Grid other = (Grid) arg2;
                    rows_ = visitor.c(
                            rows_,
                            other.rows_,
                            ((presenceBits & 1) == 1),
                            ((other.presenceBits & 1) == 1));
                    columns_ = visitor.c(
                            columns_,
                            other.columns_,
                            ((presenceBits & 2) == 2),
                            ((other.presenceBits & 2) == 2));
                    spacing_ = visitor.c(
                            spacing_,
                            other.spacing_,
                            ((presenceBits & 4) == 4),
                            ((other.presenceBits & 4) == 4));
                    // The cell list goes to g with both lists and no presence flags, and whatever
                    // it returns replaces cells_.
                    cells_ = visitor.g(cells_, other.cells_);
                    if (visitor == j6.m_2.e_2.a) {
                        presenceBits |= other.presenceBits;
                    }

                    return this;
                }
                case 2: {
                    j6.h_2 input = (j6.h_2) arg1;
                    j6.k_2 extensionRegistry
                            = (j6.k_2) arg2;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!k(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 152: {
                                    presenceBits |= 1;
                                    rows_ = input.l();
                                    break;
                                }
                                case 160: {
                                    presenceBits |= 2;
                                    columns_ = input.l();
                                    break;
                                }
                                case 168: {
                                    presenceBits |= 4;
                                    spacing_ = input.l();
                                    break;
                                }
                                // 179 = 22×8+3, matching field 22 used when cells are written and
                                // read with input.c.
                                case 179: {
                                    j6.o_2.b<Grid.Cell> cells = cells_;
                                    // replace a read-only list with a growable copy before adding
                                    if (!((j6.f_2) cells).b_3) {
                                        int size = cells.size();
                                        // Example: an empty list is passed to r with 10, a list of
                                        // 4 cells with 8; cells_ then refers to the result, while
                                        // the local cells keeps the old reference and is not used
                                        // again.
                                        cells_ = cells.r(size == 0 ? 10 : size * 2);
                                    }
                                    cells_.add(
                                            input.c(22, Cell.DEFAULT_INSTANCE, extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (j6.p_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new j6.p_2(
                                e.getMessage()));
                    }
                    break;
                }
                case 3: {
                    ((j6.f_2) cells_).b_3 = false;
                    return null;
                }
                case 4: {
                    return new Grid();
                }
                case 5: {
                    return new Grid.GridBuilder();
                }
                case 6: {
                    break;
                }
                case 7: {
                    if (parser == null) {
                        synchronized (Grid.class) {
                            if (parser == null) {
                                parser = new j6.e_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int b() {
            int size = d;
            if (size != -1) return size;

            size = 0;
            if (((presenceBits & 1) == 1)) {
                size += j6.i_2.Q(19, rows_);
            }
            if (((presenceBits & 2) == 2)) {
                size += j6.i_2.Q(20, columns_);
            }
            if (((presenceBits & 4) == 4)) {
                size += j6.i_2.Q(21, spacing_);
            }
            // Each cell is sized with M under field 22, matching the K used to write it.
            for (int i = 0; i < cells_.size(); i++) {
                size += j6.i_2.M(22, cells_.get(i));
            }

            size += c.e();
            d = size;
            return size;
        }

        public static final class GridBuilder extends
                j6.m_2.a_2<Grid, Grid.GridBuilder
                        > {

            public GridBuilder() {
                super(Grid.DEFAULT_INSTANCE);
            }
        }

        /**
         * Entry of Grid's cell list: row_, column_ and text_ are required, while alignment_ is
         * optional and holds 1 until set.
         */
        public static final class Cell extends j6.m_2<
                Cell, Cell.CellBuilder>
                implements j6.t_2 {
            public static volatile j6.e_2 parser;
            public static final Cell DEFAULT_INSTANCE = new Cell();

            /**
             * Bit 1 row_, 2 column_, 4 alignment_, 8 text_; the bits do not follow field order,
             * since text_ is field 25 and alignment_ field 26.
             */
            public int presenceBits;
            public int row_;
            public int column_;
            public byte memoizedInitialized = -1;
            /**
             * While bit 4 is off the writer and size count skip it, so this default itself is
             * never written.
             */
            public int alignment_ = 1;
            public j6.g_2 text_ = j6.g_2.c;

            static {
                DEFAULT_INSTANCE.l();
            }

            @Override
            public final void b(j6.i_2 output) {
                // Writes by field number 23, 24, 25, 26, so text_ on bit 8 comes before alignment_
                // on bit 4.
                if (((presenceBits & 1) == 1)) {
                    output.E(23, row_);
                }
                if (((presenceBits & 2) == 2)) {
                    output.E(24, column_);
                }
                if (((presenceBits & 8) == 8)) {
                    output.v(25, text_);
                }
                if (((presenceBits & 4) == 4)) {
                    output.E(26, alignment_);
                }
                c.b(output);
            }

            @Override
            public final Object g(
                    j6.m_2.f_2 method,
                    Object arg1, Object arg2) {
                switch (method.ordinal()) {
                    case 0: {
                        // row, column and text are required
                        byte isInitialized = memoizedInitialized;
                        if (isInitialized == 1) {
                            return DEFAULT_INSTANCE;
                        }
                        if (isInitialized == 0) {
                            return null;
                        }

                        boolean shouldMemoize = (Boolean) arg1;
                        // alignment_ plays no part in completeness; example: presenceBits 11
                        // (1+2+8) passes, while 7 (1+2+4) lacks text_ and fails.
                        if (((presenceBits & 1) == 1)
                                && ((presenceBits & 2) == 2)
                                && ((presenceBits & 8) == 8)) {
                            if (shouldMemoize) {
                                memoizedInitialized = 1;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        if (shouldMemoize) {
                            memoizedInitialized = 0;
                        }
                        return null;
                    }
                    case 1: {
                        j6.m_2.g_2 visitor
                                = (j6.m_2.g_2) arg1;
                        Cell other = (Cell) arg2;
                        row_ = visitor.c(
                                row_,
                                other.row_,
                                ((presenceBits & 1) == 1),
                                ((other.presenceBits & 1) == 1));
                        column_ = visitor.c(
                                column_,
                                other.column_,
                                ((presenceBits & 2) == 2),
                                ((other.presenceBits & 2) == 2));
                        // alignment_ is merged with its own presence flags, so the visitor sees
                        // whether each side set it rather than only its value of 1.
                        alignment_ = visitor.c(
                                alignment_,
                                other.alignment_,
                                ((presenceBits & 4) == 4),
                                ((other.presenceBits & 4) == 4));
                        text_ = visitor.e(
                                ((presenceBits & 8) == 8),
                                text_,
                                ((other.presenceBits & 8) == 8),
                                other.text_);
                        if (visitor == j6.m_2.e_2.a) {
                            presenceBits |= other.presenceBits;
                        }

                        return this;
                    }
                    case 2: {
                        j6.h_2 input = (j6.h_2) arg1;
                        try {
                            boolean done = false;
                            while (!done) {
                                int tag = input.a();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    default: {
                                        if (!k(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                    case 184: {
                                        presenceBits |= 1;
                                        row_ = input.l();
                                        break;
                                    }
                                    case 192: {
                                        presenceBits |= 2;
                                        column_ = input.l();
                                        break;
                                    }
                                    case 202: {
                                        presenceBits |= 8;
                                        text_ = input.q();
                                        break;
                                    }
                                    case 208: {
                                        // 208 = 26×8; this value is read with input.s(), not the
                                        // input.l() used for row_ and column_.
                                        int rawValue = input.s();
                                        // values not recognised as an alignment are not stored in alignment_
                                        int known;
                                        // Raw 1 maps to 1, raw 2 to 6 map to constants read from
                                        // androidx.appcompat.widget.a_2, anything else to 0; known
                                        // only decides whether to keep the value, and alignment_
                                        // receives rawValue itself. Example: raw 1 sets bit 4 and
                                        // alignment_ = 1, while raw 9 gives known = 0.
                                        switch (rawValue) {
                                            case 1:
                                                known = 1;
                                                break;
                                            case 2:
                                                known = androidx.appcompat.widget.a_2.b;
                                                break;
                                            case 3:
                                                known = androidx.appcompat.widget.a_2.c;
                                                break;
                                            case 4:
                                                known = androidx.appcompat.widget.a_2.d;
                                                break;
                                            case 5:
                                                known = androidx.appcompat.widget.a_2.e;
                                                break;
                                            case 6:
                                                known = androidx.appcompat.widget.a_2.f;
                                                break;
                                            default:
                                                known = 0;
                                                break;
                                        }
                                        if (known != 0) {
                                            presenceBits |= 4;
                                            alignment_ = rawValue;
                                        } else {
                                            // i receives the field number 26 with the raw value,
                                            // and alignment_ and bit 4 stay as they were before
                                            // this tag.
                                            i(26, rawValue);
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (j6.p_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new j6.p_2(
                                    e.getMessage()));
                        }
                        break;
                    }
                    case 3: {
                        return null;
                    }
                    case 4: {
                        return new Cell();
                    }
                    case 5: {
                        return new Cell.CellBuilder(DEFAULT_INSTANCE);
                    }
                    case 6: {
                        break;
                    }
                    case 7: {
                        if (parser == null) {
                            synchronized (Cell.class) {
                                if (parser == null) {
                                    parser = new j6.e_2<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return parser;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
                return DEFAULT_INSTANCE;
            }

            @Override
            public final int b() {
                int size = d;
                if (size != -1) return size;

                size = 0;
                if (((presenceBits & 1) == 1)) {
                    size += j6.i_2.Q(23, row_);
                }
                if (((presenceBits & 2) == 2)) {
                    size += j6.i_2.Q(24, column_);
                }
                if (((presenceBits & 8) == 8)) {
                    size += j6.i_2.A(25, text_);
                }
                if (((presenceBits & 4) == 4)) {
                    // alignment_ is sized with S while row_ and column_ use Q, mirroring the
                    // different read call the parser uses for it.
                    size += j6.i_2.S(26, alignment_);
                }

                size += c.e();
                d = size;
                return size;
            }

            public static final class CellBuilder extends
                    j6.m_2.a_2<Cell, Cell.CellBuilder
                            > {

                /**
                 * Builder whose starting instance is supplied by the caller; ordinal 5 of g passes
                 * Cell.DEFAULT_INSTANCE.
                 */
                public CellBuilder(j6.m_2 instance) {
                    super(instance);
                }
            }
        }
    }

    /**
     * Holds a single required j6.g_2 text on bit 1, field 28; an instance is complete exactly when
     * that bit is on, whatever the text holds.
     */
    public static final class Caption extends j6.m_2<
            Caption, Caption.CaptionBuilder>
            implements j6.t_2 {
        public static volatile j6.e_2 parser;
        public static final Caption DEFAULT_INSTANCE = new Caption();

        public int presenceBits;
        public byte memoizedInitialized = -1;
        public j6.g_2 text = j6.g_2.c;

        static {
            DEFAULT_INSTANCE.l();
        }

        @Override
        public final void b(j6.i_2 output) {
            if (((presenceBits & 1) == 1)) {
                output.v(28, text);
            }
            c.b(output);
        }

        /**
         * Declared before g here, unlike the other classes, but it follows the same caching rule
         * and must match the writer above field for field.
         */
        @Override
        public final int b() {
            int size = d;
            if (size != -1) return size;

            size = 0;
            if (((presenceBits & 1) == 1)) {
                size += j6.i_2.A(28, text);
            }

            size += c.e();
            d = size;
            return size;
        }

        @Override
        public final Object g(
                j6.m_2.f_2 method,
                Object arg1, Object arg2) {
            switch (method.ordinal()) {
                case 0: {
                    // the text field is required
                    byte isInitialized = memoizedInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    boolean shouldMemoize = (Boolean) arg1;
                    // Example: a Caption parsed from a stream with no tag 226 has presenceBits 0
                    // and returns null here, even though text holds the shared default.
                    if (((presenceBits & 1) == 1)) {
                        if (shouldMemoize) {
                            memoizedInitialized = 1;
                        }
                        return DEFAULT_INSTANCE;
                    } else {
                        if (shouldMemoize) {
                            memoizedInitialized = 0;
                        }
                        return null;
                    }
                }
                case 1: {
                    j6.m_2.g_2 visitor
                            = (j6.m_2.g_2) arg1;
                    Caption other = (Caption) arg2;
                    // The byte value is merged with both presence flags placed before their
                    // values, the same argument order used for data_ and extra_.
                    text = visitor.e(
                            ((presenceBits & 1) == 1),
                            text,
                            ((other.presenceBits & 1) == 1),
                            other.text);
                    if (visitor == j6.m_2.e_2.a) {
                        presenceBits |= other.presenceBits;
                    }

                    return this;
                }
                case 2: {
                    j6.h_2 input = (j6.h_2) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!k(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 226 = 28×8+2, matching field 28 in the writer; any other tag
                                // goes to k.
                                case 226: {
                                    presenceBits |= 1;
                                    text = input.q();
                                    break;
                                }
                            }
                        }
                    } catch (j6.p_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new j6.p_2(
                                e.getMessage()));
                    }
                    break;
                }
                case 3: {
                    return null;
                }
                case 4: {
                    return new Caption();
                }
                case 5: {
                    return new Caption.CaptionBuilder();
                }
                case 6: {
                    break;
                }
                case 7: {
                    if (parser == null) {
                        synchronized (Caption.class) {
                            if (parser == null) {
                                parser = new j6.e_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static final class CaptionBuilder extends
                j6.m_2.a_2<Caption, Caption.CaptionBuilder
                        > {

            /**
             * Starts from Caption.DEFAULT_INSTANCE, as ordinal 5 of g creates it with no argument.
             */
            public CaptionBuilder() {
                super(Caption.DEFAULT_INSTANCE);
            }
        }
    }
}
