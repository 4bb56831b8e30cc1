package geometry;

/**
 * Outline formed by corners 0..getVertexCount()-1, with the last corner joined back to the first.
 */
public abstract class Shape implements Bounded {
    public abstract IntPoint getCorner(int i);

    // number of corners
    public abstract int getVertexCount();

    // the corner from which the shape is inscribed
    public IntPoint getOrigin() {
        // The last corner, so edge walks begin with the closing edge into corner 0.
        return getCorner(getVertexCount() - 1);
    }

    public boolean isInside(Shape bounds) {
        BoundingBox bb = getBounds();
        // The argument must be a BoundingBox. Any other Shape throws ClassCastException.
        BoundingBox otherBB = (BoundingBox) bounds;
        if (!bb.containsShape(otherBB)) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            if (!containsPoint(bounds.getCorner(i))) {
                return false;
            }
        }
        return !intersects(bounds);
    }

    @Override
    public boolean containsShape(Shape other) {
        // Overlap test: the bounds must overlap, and then either one corner lies inside the other
        // shape or the edges cross.
        return getBounds().containsShape(other.getBounds()) &&
                (containsPoint(other.getCorner(0)) ||
                 other.containsPoint(getCorner(0)) ||
                 intersects(other));
    }

    /**
     * This works by considering whether any of the edges of either shape intersect at some point.
     * @param other the shape to check for intersection.
     */
    public final boolean intersects(Shape other) {
        // Tests every edge against every edge, v1 * v2 checks. Both shapes' getOrigin must be
        // their last corner for the edges to close.
        int v1 = getVertexCount();
        int v2 = other.getVertexCount();
        if (v1 == 0 || v2 == 0) {
            return false;
        }
        IntPoint last1 = getOrigin();
        IntPoint last2 = other.getOrigin();

        for (int i = 0; i < v1; i++) {
            IntPoint curr1 = getCorner(i);
            IntPoint curr2 = last2;

            for (int j = 0; j < v2; j++) {
                IntPoint curr = other.getCorner(j);
                if (IntPoint.segmentsIntersect(last1, curr1, curr2, curr)) {
                    return true;
                }
                curr2 = curr;
            }

            last1 = curr1;
        }
        return false;
    }
}
