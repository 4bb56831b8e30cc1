/*
 * Axis-aligned integer rectangle stored as its min and max corners. It is built either directly or
 * as the tight box around an array of points, and it presents itself to the shared Shape code as a
 * four-corner shape. Corner indices run (max.x, min.y), max, (min.x, max.y), min. getOrigin
 * returns min, which is the last corner, so an edge walk that starts from the origin closes the
 * loop back to corner 0. The two mixed corners are created lazily and then reused.
 */
package geometry;

public final class BoundingBox extends Shape {
    public final IntPoint min;  // start
    public final IntPoint max;  // end

    public volatile IntPoint bottomRightCorner;
    public volatile IntPoint topLeftCorner;

    public BoundingBox(IntPoint start, IntPoint end) {
        this.min = start;
        this.max = end;
    }

    /**
     * Needs at least one point, because points[0] seeds all four extremes; an empty array throws
     * ArrayIndexOutOfBoundsException. For (3,1), (0,5), (2,2) the box is [(0,1), (3,5)].
     */
    public static BoundingBox fromPoints(IntPoint[] points) {
        int minX = points[0].x, maxX = minX, minY = points[0].y, maxY = minY;
        for (int i = 1; i < points.length; i++) {
            int x = points[i].x;
            if (x < minX) {
                minX = x;
            }
            if (x > maxX) {
                maxX = x;
            }
            int y = points[i].y;
            if (y < minY) {
                minY = y;
            }
            if (y > maxY) {
                maxY = y;
            }
        }
        return new BoundingBox(new IntPoint(minX, minY), new IntPoint(maxX, maxY));
    }

    @Override
    public BoundingBox getBounds() {   // required by Bounded interface
        return this;
    }

    public int getWidth() {
        return max.x - min.x;
    }

    @Override
    public boolean isInside(Shape other) {
        // True when the other shape's bounds lie within this box, edges included.
        BoundingBox bounds = other.getBounds();
        return min.x <= bounds.min.x && min.y <= bounds.min.y &&
               max.x >= bounds.max.x && max.y >= bounds.max.y;
    }

    @Override
    public boolean containsShape(Shape other) {
        if (other instanceof BoundingBox) {
            BoundingBox otherBB = (BoundingBox) other;
            // This is an overlap test, not a containment test: it is true whenever the two boxes
            // share at least one point, touching edges included.
            return min.x <= otherBB.max.x && min.y <= otherBB.max.y &&
                    max.x >= otherBB.min.x && max.y >= otherBB.min.y;
        }
        return super.containsShape(other);
    }


    @Override
    public boolean containsPoint(IntPoint point) {
        return point.x >= min.x && point.x <= max.x &&
                point.y >= min.y && point.y <= max.y;
    }

    public IntPoint getCenter() {
        // Integer division truncates toward zero, so min (1,1) and max (4,6) give (2,3).
        return new IntPoint((min.x + max.x) / 2, (min.y + max.y) / 2);
    }

    @Override
    public IntPoint getOrigin() {
        return min;
    }

    @Override
    public int getVertexCount() {
        return 4;
    }

    @Override
    public IntPoint getCorner(int i) {
        switch (i) {
            case 0:
                // Built on first use; two threads may each build one, and both results are equal
                // points.
                if (bottomRightCorner == null) {
                    bottomRightCorner = new IntPoint(max.x, min.y);
                }
                return bottomRightCorner;
            case 1:
                return max;
            case 2:
                if (topLeftCorner == null) {
                    topLeftCorner = new IntPoint(min.x, max.y);
                }
                return topLeftCorner;
            case 3:
                return min;
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof BoundingBox) {
            BoundingBox that = (BoundingBox) o;
            return that.max.equals(max) && that.min.equals(min);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 31 + max.hashCode();
        result = 31 * result + min.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "[" + min + ", " + max + "]";
    }
}
