/*
 * Holds one media item's descriptive fields (strings, flags and integers), each paired with a
 * presence bit in bitField, and moves them to and from a tagged stream. The parsing branch of g
 * sets a field and its bit for each recognised tag. b(output) then writes only the fields whose
 * bit is set, and b() sums the sizes of those same fields, caching the total in d. The merge
 * branch of g combines two instances field by field through a visitor. A single defaultInstance,
 * built in the static initializer, backs the builder, the lazily created parser and the ordinals
 * that return it.
 */
package app.media;

import j6.t_2;

import java.io.IOException;

/**
 * Adding a field means touching the constructor default, both b methods, the merge branch and the
 * parsing switch, all keyed to one new bit of bitField. Bits 0x1 through 0x20000 are already taken
 * by the eighteen fields here.
 */
public final class MediaInfo extends j6.m_2<MediaInfo, MediaInfo.MediaInfoBuilder> implements t_2
{
    /**
     * Volatile so that the double-checked creation in ordinal 7 publishes a fully built parser to
     * other threads.
     */
    public static volatile j6.e_2 parser;
    /**
     * Created once in the static initializer and never replaced. It is returned by ordinals 0 and
     * 6 and at the end of parsing, and it is passed to the builder and the parser.
     */
    public static final MediaInfo defaultInstance;
    // One bit per field, set when the field is present.
    public int bitField;
    public boolean explicit;
    public boolean featured;
    public int durationSeconds;
    public int rating;
    public boolean live;
    public String title;
    public String artist;
    public String album;
    public String genre;
    public String comment;
    public String subtitle;
    public String description;
    public String lyrics;
    /**
     * Starts at 1, a value the parser always accepts. The parser also always accepts 3, and
     * accepts 2 or 4 only when a static flag allows it.
     */
    public int mode;
    public String language;
    public String label;
    public String publisher;
    public String copyright;
    
    /**
     * Strings start empty and mode starts at 1 while bitField stays 0, so a fresh instance counts
     * as having no field present even though every field holds a value.
     */
    public MediaInfo() {
        this.title = "";
        this.artist = "";
        this.album = "";
        this.genre = "";
        this.comment = "";
        this.subtitle = "";
        this.description = "";
        this.lyrics = "";
        this.mode = 1;
        this.language = "";
        this.label = "";
        this.publisher = "";
        this.copyright = "";
    }
    
    /**
     * Writes each present field under its field number in ascending number order (1, 4, 5, 6, 9 …
     * 49), not in bit order. Title goes first and album, which is field 49 on bit 0x4, goes last.
     * An absent field writes nothing even if it holds a non-empty value, and a present empty
     * string is still written.
     */
    @Override
    public final void b(final j6.i_2 output) {
        if ((this.bitField & 0x1) == 0x1) {
            output.x(1, this.title);
        }
        if ((this.bitField & 0x20) == 0x20) {
            output.y(4, this.explicit);
        }
        if ((this.bitField & 0x40) == 0x40) {
            output.x(5, this.subtitle);
        }
        if ((this.bitField & 0x2) == 0x2) {
            output.x(6, this.artist);
        }
        if ((this.bitField & 0x8) == 0x8) {
            output.x(9, this.genre);
        }
        if ((this.bitField & 0x80) == 0x80) {
            output.x(18, this.description);
        }
        if ((this.bitField & 0x100) == 0x100) {
            output.x(19, this.lyrics);
        }
        if ((this.bitField & 0x200) == 0x200) {
            output.E(22, this.mode);
        }
        if ((this.bitField & 0x400) == 0x400) {
            output.x(27, this.language);
        }
        if ((this.bitField & 0x800) == 0x800) {
            output.y(29, this.featured);
        }
        if ((this.bitField & 0x1000) == 0x1000) {
            output.x(38, this.label);
        }
        if ((this.bitField & 0x2000) == 0x2000) {
            output.x(39, this.publisher);
        }
        if ((this.bitField & 0x4000) == 0x4000) {
            output.x(40, this.copyright);
        }
        if ((this.bitField & 0x10) == 0x10) {
            output.x(44, this.comment);
        }
        if ((this.bitField & 0x20000) == 0x20000) {
            output.y(45, this.live);
        }
        if ((this.bitField & 0x8000) == 0x8000) {
            output.E(47, this.durationSeconds);
        }
        if ((this.bitField & 0x10000) == 0x10000) {
            output.E(48, this.rating);
        }
        if ((this.bitField & 0x4) == 0x4) {
            output.x(49, this.album);
        }
        // Whatever c holds goes after every known field; b() counts its size the same way through
        // c.e().
        this.c.b(output);
    }
    
    /**
     * Dispatches on the ordinal of method: 0 and 6 return defaultInstance, 3 returns null, 4 and 5
     * create a fresh instance or builder, 1 merges, 2 parses into this, and 7 hands out the shared
     * parser. Any other ordinal throws UnsupportedOperationException.
     */
    @Override
    public final Object g(final j6.m_2.f_2 method, final Object arg1, final Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return MediaInfo.defaultInstance;
            }
            case 3: {
                return null;
            }
            case 4: {
                return new MediaInfo();
            }
            case 5: {
                return new MediaInfoBuilder();
            }
            case 1: {
                // Each field hands the visitor this value, the other value and both presence bits,
                // then keeps what the visitor returns. Strings go through d and ints through c.
                // Booleans go through f, which takes each bit before its value.
                final j6.m_2.g_2 visitor = (j6.m_2.g_2)arg1;
                final MediaInfo mediaInfo = (MediaInfo)arg2;
                this.title = visitor.d(this.title, mediaInfo.title, (this.bitField & 0x1) == 0x1, (mediaInfo.bitField & 0x1) == 0x1);
                this.artist = visitor.d(this.artist, mediaInfo.artist, (this.bitField & 0x2) == 0x2, (mediaInfo.bitField & 0x2) == 0x2);
                this.album = visitor.d(this.album, mediaInfo.album, (this.bitField & 0x4) == 0x4, (mediaInfo.bitField & 0x4) == 0x4);
                this.genre = visitor.d(this.genre, mediaInfo.genre, (this.bitField & 0x8) == 0x8, (mediaInfo.bitField & 0x8) == 0x8);
                this.comment = visitor.d(this.comment, mediaInfo.comment, (this.bitField & 0x10) == 0x10, (mediaInfo.bitField & 0x10) == 0x10);
                this.explicit = visitor.f((this.bitField & 0x20) == 0x20, this.explicit, (mediaInfo.bitField & 0x20) == 0x20, mediaInfo.explicit);
                this.subtitle = visitor.d(this.subtitle, mediaInfo.subtitle, (this.bitField & 0x40) == 0x40, (mediaInfo.bitField & 0x40) == 0x40);
                this.description = visitor.d(this.description, mediaInfo.description, (this.bitField & 0x80) == 0x80, (mediaInfo.bitField & 0x80) == 0x80);
                this.lyrics = visitor.d(this.lyrics, mediaInfo.lyrics, (this.bitField & 0x100) == 0x100, (mediaInfo.bitField & 0x100) == 0x100);
                this.mode = visitor.c(this.mode, mediaInfo.mode, (this.bitField & 0x200) == 0x200, (mediaInfo.bitField & 0x200) == 0x200);
                this.language = visitor.d(this.language, mediaInfo.language, (this.bitField & 0x400) == 0x400, (mediaInfo.bitField & 0x400) == 0x400);
                this.featured = visitor.f((this.bitField & 0x800) == 0x800, this.featured, (mediaInfo.bitField & 0x800) == 0x800, mediaInfo.featured);
                this.label = visitor.d(this.label, mediaInfo.label, (this.bitField & 0x1000) == 0x1000, (mediaInfo.bitField & 0x1000) == 0x1000);
                this.publisher = visitor.d(this.publisher, mediaInfo.publisher, (this.bitField & 0x2000) == 0x2000, (mediaInfo.bitField & 0x2000) == 0x2000);
                this.copyright = visitor.d(this.copyright, mediaInfo.copyright, (this.bitField & 0x4000) == 0x4000, (mediaInfo.bitField & 0x4000) == 0x4000);
                this.durationSeconds = visitor.c(this.durationSeconds, mediaInfo.durationSeconds, (this.bitField & 0x8000) == 0x8000, (mediaInfo.bitField & 0x8000) == 0x8000);
                this.rating = visitor.c(this.rating, mediaInfo.rating, (this.bitField & 0x10000) == 0x10000, (mediaInfo.bitField & 0x10000) == 0x10000);
                this.live = visitor.f((this.bitField & 0x20000) == 0x20000, this.live, (mediaInfo.bitField & 0x20000) == 0x20000, mediaInfo.live);
                // Presence bits are combined only for the visitor j6.m_2.e_2.a. With any other
                // visitor, this.bitField is left as it was, and both b methods look only at
                // this.bitField.
                if (visitor == j6.m_2.e_2.a) {
                    this.bitField |= mediaInfo.bitField;
                }
                return this;
            }
            case 2: {
                final j6.h_2 input = (j6.h_2)arg1;
                boolean done = false;
                // Reads tags until it gets tag 0 or until k declines a tag. Each tag shifted right
                // by 3 gives the field number that b(output) writes: 394 >> 3 = 49 for album and
                // 176 >> 3 = 22 for mode. The low three bits are 2 for strings and 0 for booleans
                // and ints.
                while (!done) {
                    try {
                        final int tag = input.a();
                        switch (tag) {
                            default: {
                                // A true result from k means reading continues; a false result
                                // ends the loop just as tag 0 does.
                                if (!this.k(tag, input)) {
                                    done = true;
                                    continue;
                                }
                                continue;
                            }
                            case 0: {
                                done = true;
                                continue;
                            }
                            // A repeated tag overwrites the earlier value and leaves the bit set,
                            // so the last occurrence wins.
                            case 10: {
                                final String text = input.p();
                                this.bitField |= 0x1;
                                this.title = text;
                                continue;
                            }
                            case 50: {
                                final String text = input.p();
                                this.bitField |= 0x2;
                                this.artist = text;
                                continue;
                            }
                            case 394: {
                                final String text = input.p();
                                this.bitField |= 0x4;
                                this.album = text;
                                continue;
                            }
                            case 74: {
                                final String text = input.p();
                                this.bitField |= 0x8;
                                this.genre = text;
                                continue;
                            }
                            case 354: {
                                final String text = input.p();
                                this.bitField |= 0x10;
                                this.comment = text;
                                continue;
                            }
                            case 32: {
                                this.bitField |= 0x20;
                                this.explicit = input.o();
                                continue;
                            }
                            case 42: {
                                final String text = input.p();
                                this.bitField |= 0x40;
                                this.subtitle = text;
                                continue;
                            }
                            case 146: {
                                final String text = input.p();
                                this.bitField |= 0x80;
                                this.description = text;
                                continue;
                            }
                            case 154: {
                                final String text = input.p();
                                this.bitField |= 0x100;
                                this.lyrics = text;
                                continue;
                            }
                            case 176: {
                                final int enumValue = input.s();
                                // Values that are not recognised go to the unknown fields.
                                boolean known;
                                // Values 1 and 3 are always kept, while 2 and 4 depend on static
                                // ints in h_2. For example, with h_2.b equal to 0, an input of 2
                                // goes to i(22, 2), and mode keeps its previous value with bit
                                // 0x200 untouched.
                                if (enumValue == 1 || enumValue == 3) {
                                    known = true;
                                }
                                else if (enumValue == 2) {
                                    known = android.support.v4.media.session.h_2.b != 0;
                                }
                                else if (enumValue == 4) {
                                    known = android.support.v4.media.session.h_2.c != 0;
                                }
                                else {
                                    known = false;
                                }
                                if (!known) {
                                    this.i(22, enumValue);
                                    continue;
                                }
                                this.bitField |= 0x200;
                                this.mode = enumValue;
                                continue;
                            }
                            case 218: {
                                final String text = input.p();
                                this.bitField |= 0x400;
                                this.language = text;
                                continue;
                            }
                            case 232: {
                                this.bitField |= 0x800;
                                this.featured = input.o();
                                continue;
                            }
                            case 306: {
                                final String text = input.p();
                                this.bitField |= 0x1000;
                                this.label = text;
                                continue;
                            }
                            case 314: {
                                final String text = input.p();
                                this.bitField |= 0x2000;
                                this.publisher = text;
                                continue;
                            }
                            case 322: {
                                final String text = input.p();
                                this.bitField |= 0x4000;
                                this.copyright = text;
                                continue;
                            }
                            case 376: {
                                this.bitField |= 0x8000;
                                this.durationSeconds = input.l();
                                continue;
                            }
                            case 384: {
                                this.bitField |= 0x10000;
                                this.rating = input.l();
                                continue;
                            }
                            case 360: {
                                this.bitField |= 0x20000;
                                this.live = input.o();
                                continue;
                            }
                        }
                    }
                    catch (j6.p_2 ex) {
                        // Both kinds of failure leave as an unchecked RuntimeException. An
                        // IOException is first wrapped in a new j6.p_2 that carries only its
                        // message. Fields read before the failure stay set on this.
                        throw new RuntimeException(ex);
                    }
                    catch (IOException ioException) {
                        throw new RuntimeException(new j6.p_2(ioException.getMessage()));
                    }
                }
                // The parsed data lives in this. The value returned is the shared default
                // instance, not the parsed one.
                return MediaInfo.defaultInstance;
            }
            case 6: {
                return MediaInfo.defaultInstance;
            }
            case 7: {
                // The first check skips the lock once the parser exists. The second check inside
                // the lock stops two threads that both saw null from each building a parser.
                if (MediaInfo.parser == null) {
                    synchronized (MediaInfo.class) {
                        if (MediaInfo.parser == null) {
                            MediaInfo.parser = new j6.e_2<>(MediaInfo.defaultInstance);
                        }
                    }
                }
                return MediaInfo.parser;
            }
        }
        throw new UnsupportedOperationException();
    }
    
    /**
     * Returns d when it is not -1. Otherwise it sums the sizes of the fields b(output) writes, in
     * the same order, and stores the total in d. Fields must be final before the first call,
     * because every later call returns that stored total unchanged.
     */
    @Override
    public final int b() {
        final int memoizedSerializedSize = this.d;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        if ((this.bitField & 0x1) == 0x1) {
            size += j6.i_2.C(1, this.title);
        }
        if ((this.bitField & 0x20) == 0x20) {
            // Boolean fields pass only their number to G, so the flag's value plays no part in the
            // size.
            size += j6.i_2.G(4);
        }
        if ((this.bitField & 0x40) == 0x40) {
            size += j6.i_2.C(5, this.subtitle);
        }
        if ((this.bitField & 0x2) == 0x2) {
            size += j6.i_2.C(6, this.artist);
        }
        if ((this.bitField & 0x8) == 0x8) {
            size += j6.i_2.C(9, this.genre);
        }
        if ((this.bitField & 0x80) == 0x80) {
            size += j6.i_2.C(18, this.description);
        }
        if ((this.bitField & 0x100) == 0x100) {
            size += j6.i_2.C(19, this.lyrics);
        }
        if ((this.bitField & 0x200) == 0x200) {
            size += j6.i_2.S(22, this.mode);
        }
        if ((this.bitField & 0x400) == 0x400) {
            size += j6.i_2.C(27, this.language);
        }
        if ((this.bitField & 0x800) == 0x800) {
            size += j6.i_2.G(29);
        }
        if ((this.bitField & 0x1000) == 0x1000) {
            size += j6.i_2.C(38, this.label);
        }
        if ((this.bitField & 0x2000) == 0x2000) {
            size += j6.i_2.C(39, this.publisher);
        }
        if ((this.bitField & 0x4000) == 0x4000) {
            size += j6.i_2.C(40, this.copyright);
        }
        if ((this.bitField & 0x10) == 0x10) {
            size += j6.i_2.C(44, this.comment);
        }
        if ((this.bitField & 0x20000) == 0x20000) {
            size += j6.i_2.G(45);
        }
        if ((this.bitField & 0x8000) == 0x8000) {
            size += j6.i_2.Q(47, this.durationSeconds);
        }
        if ((this.bitField & 0x10000) == 0x10000) {
            size += j6.i_2.Q(48, this.rating);
        }
        if ((this.bitField & 0x4) == 0x4) {
            size += j6.i_2.C(49, this.album);
        }
        return this.d = size + this.c.e();
    }
    
    static {
        (defaultInstance = new MediaInfo()).l();
    }
    
    public static final class MediaInfoBuilder extends j6.m_2.a_2<MediaInfo, MediaInfoBuilder> implements t_2
    {
        /**
         * Starts from the shared defaultInstance, the same state that ordinal 5 hands out.
         */
        public MediaInfoBuilder() {
            super(MediaInfo.defaultInstance);
        }
    }
}
