package outline;

import com.google.android.gms.internal.ads.bk;
import geometry.TriangleList;
import indoor.IndoorLevelIds;

/**
 * A block holding points, data, a parent, a name, flags, counts and indices.
 */
public final class ExtendedRecord implements Block {
    /**
     * Single-bit masks for the low three bits.
     */
    public static final byte[] MASKS = new byte[] {1, 2, 4};

    /**
     * Number of set bits for each three-bit value.
     */
    public static final int[] LOOKUP = new int[] {0, 1, 1, 2, 1, 2, 2, 3};

    /**
     * The type of this extended record.
     */
    public final IndoorLevelIds type;

    /**
     * The stored points of this extended record.
     */
    public final TriangleList points;

    /**
     * The stored data of this extended record.
     */
    public final byte[] data;

    /**
     * Stored only; getFlags() returns count, not this field.
     */
    public final int flags;

    /**
     * Stored only; computeSize() does not read it.
     */
    public final int size;

    /**
     * The parent of this extended record.
     */
    public final Encoding parent;

    /**
     * The name of this extended record.
     */
    public final String name;

    /**
     * The value returned by {@link #getFlags()}.
     */
    public final int count;

    /**
     * Stored only; nothing in this class reads it.
     */
    public final int extra;

    /**
     * The indices of this extended record.
     */
    public final int[] indices;

    /**
     * Constructs a new extended record with the given type, points, data, parent, name and other values.
     *
     * @param type       The type of this extended record.
     * @param points     The stored points of this extended record.
     * @param data       The stored data of this extended record.
     * @param flags      The flags value of this extended record.
     * @param size       The size value of this extended record.
     * @param parent     The parent of this extended record.
     * @param name       The name of this extended record.
     * @param count      The count of this extended record.
     * @param extra      The extra value of this extended record.
     * @param indices    The indices array of this extended record.
     */
    public ExtendedRecord(IndoorLevelIds type, TriangleList points, byte[] data, int flags, int size, Encoding parent,
                          String name, int count, int extra, int[] indices) {
        this.type = type;
        this.points = points;
        this.data = data;
        this.flags = flags;
        this.size = size;
        this.parent = parent;
        this.name = name;
        this.count = count;
        this.extra = extra;
        this.indices = indices;
    }

    @Override
    public IndoorLevelIds getType() {
        return type;
    }

    @Override
    public Encoding getParent() {
        return parent;
    }

    @Override
    public int getKind() {
        return 4;
    }

    @Override
    public int getFlags() {
        // This returns count rather than flags, so callers that treat getFlags() uniformly across
        // blocks receive the count for this record.
        return count;
    }

    @Override
    public int[] getIndices() {
        return indices;
    }

    @Override
    public int computeSize() {
        // This is the same layout as PathRecord with a base of 96 instead of 88, leaving 8 more
        // bytes for the extra ints. For example, 10 vertices, 16 data bytes and a non-null type
        // give 40 + 96 + 16 + 40 = 192, plus the name and parent terms.
        return points.vertices.length * 4 + 96 + data.length + (type == null ? 0 : 4 + 12 + 8 + 8 + 8) +
                bk.b(name) + bk.c(parent);
    }
}
