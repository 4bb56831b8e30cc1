/*
 * Closed polygon over a vertex array, with the last vertex joined back to the first. It answers
 * point containment with a bounding-box reject followed by an even-odd ray count.
 */
package geometry;

import java.util.Arrays;

public final class Polygon extends Shape {
    /**
     * Built lazily by getIndex; volatile so a box built on one thread is seen by others, though
     * two threads may each build one.
     */
    public volatile BoundingBox index;
    /**
     * Stored as given, without copying; equals and hashCode compare its contents.
     */
    public final IntPoint[] vertices;

    public Polygon(IntPoint[] verts) {
        this.vertices = verts;
    }

    @Override
    public final BoundingBox getIndex() {
        if (this.index == null) {
            this.index = BoundingBox.fromPoints(this.vertices);
        }
        return this.index;
    }

    @Override
    public final IntPoint getCorner(int i) {
        return this.vertices[i];
    }

    @Override
    public final int getVertexCount() {
        return this.vertices.length;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Polygon) {
            Polygon other = (Polygon) obj;
            if (Arrays.equals(this.vertices, other.vertices)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.vertices);
    }

    // Even-odd rule: count the edges crossed by a ray from p.
    @Override
    public final boolean contains(IntPoint p) {
        if (!getIndex().containsPoint(p)) {
            return false;
        }
        IntPoint[] vert = this.vertices;
        int count = 0;
        // Starting from the last vertex closes the ring with the edge back to vertex 0.
        IntPoint start = vert[vert.length - 1];
        for (IntPoint end : vert) {
            if (IntPoint.rayCrossesEdge(start, end, p)) {
                count++;
            }
            start = end;
        }
        return (count & 1) == 1;
    }
}
