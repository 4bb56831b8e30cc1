package outline;

import com.google.android.gms.internal.ads.bk;
import geometry.TriangleList;
import indoor.IndoorLevelIds;

/**
 * A block holding points, data, a parent, a name, flags and indices.
 */
public final class PathRecord implements Block {
    /**
     * The type of this path record.
     */
    public final IndoorLevelIds type;

    /**
     * The stored points of this path record.
     */
    public final TriangleList points;

    /**
     * The stored data of this path record.
     */
    public final byte[] data;

    /**
     * The parent of this path record.
     */
    public final Encoding parent;

    /**
     * The name of this path record.
     */
    public final String name;

    /**
     * The flags of this path record.
     */
    public final int flags;

    /**
     * The size value is stored only; neither computeSize() nor getFlags() reads it.
     */
    public final int size;

    /**
     * The indices of this path record.
     */
    public final int[] indices;

    /**
     * Constructs a new path record with the given type, points, data, parent, name, and other values.
     *
     * @param type    The type of this path record.
     * @param points  The stored points of this path record.
     * @param data    The stored data of this path record.
     * @param parent  The parent of this path record.
     * @param name    The name of this path record.
     * @param flags   The flags of this path record.
     * @param size    The size value of this path record.
     * @param indices The indices array of this path record.
     */
    public PathRecord(IndoorLevelIds type, TriangleList points, byte[] data, Encoding parent, String name,
                      int flags, int size, int[] indices) {
        // All references are stored without copies or null checks. The points and data must be
        // non-null, or computeSize() throws.
        this.type = type;
        this.points = points;
        this.data = data;
        this.parent = parent;
        this.name = name;
        this.flags = flags;
        this.size = size;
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
        // The kind is fixed per class; ExtendedRecord uses 4 and EmptyRecord uses 1.
        return 3;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public int[] getIndices() {
        return indices;
    }

    @Override
    public int computeSize() {
        // A non-null type adds 4 + 12 + 8 + 8 + 8 = 40. For example, 10 vertices, 16 data bytes
        // and a type give 10 * 4 + 88 + 16 + 40 = 184, plus the name and parent terms.
        return points.vertices.length * 4 + 88 + data.length + (type == null ? 0 : 4 + 12 + 8 + 8 + 8) +
                bk.b(name) + bk.c(parent);
    }
}
