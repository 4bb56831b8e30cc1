/*
 * Integer 2D point and vector, used both as a value and as a mutable scratch output. Instance
 * methods convert to and from LatLng through LocationRequestOperation, measure lengths and
 * distances, and compare or hash by x then y. Static helpers decode coordinates from a
 * ShortReader, scaled and offset by a ReadContext. Other static helpers supply the predicates and
 * constructions that shapes such as Polygon call: orientation, ray and segment tests, projection,
 * interpolation and perpendiculars. Many helpers write into a caller-supplied output point instead
 * of allocating, so one point can be reused across calls.
 */
package geometry;

import com.google.android.m4b.maps.model.LatLng;

import u4.ShortReader;

public final class IntPoint implements Comparable {
    /**
     * Gives each thread its own IntPoint, created at (0,0) on that thread's first get, so scratch
     * work needs no allocation or locking.
     */
    public static final class ScratchPointHolder extends ThreadLocal {
        @Override
        public final Object initialValue() {
            return new IntPoint();
        }
    }

    /**
     * The fields are public and mutable, and equals, hashCode and compareTo read them live, so
     * changing a point held in a hashed or sorted collection breaks lookups.
     */
    public int x;
    public int y;

    public IntPoint(IntPoint copy) {
        this(copy.x, copy.y);
    }

    public IntPoint() {
        this(0, 0);
    }

    public IntPoint(int nx, int ny) {
        this.x = nx;
        this.y = ny;
    }

    public IntPoint(LatLng latlng) {
        this(LocationRequestOperation.longitudeToX(latlng.c), LocationRequestOperation.latitudeToY(latlng.b));
    }

    public final LatLng toLatLng() {
        return new LatLng(LocationRequestOperation.yToLatitude(this.y), LocationRequestOperation.xToLongitude(this.x));
    }

    // Copies this point into output with x normalized.
    public final void copyInto(IntPoint output) {
        output.x = LocationRequestOperation.normalizeX(this.x);
        output.y = this.y;
    }

    public final float length() {
        // Squares are taken in float, so large coordinates do not overflow int but do lose
        // precision; (3,4) gives 5.
        return (float) Math.sqrt((double) ((((float) this.y) * ((float) this.y)) + (((float) this.x) * ((float) this.x))));
    }

    public final float distanceTo(IntPoint that) {
        return (float) Math.sqrt((double) ((((float) (this.y - that.y)) * ((float) (this.y - that.y))) + (((float) (this.x - that.x)) * ((float) (this.x - that.x)))));
    }

    public final float squaredDistanceTo(IntPoint that) {
        return (((float) (this.y - that.y)) * ((float) (this.y - that.y))) + (((float) (this.x - that.x)) * ((float) (this.x - that.x)));
    }

    public final String toString() {
        return new StringBuilder(25).append("(").append(this.x).append(",").append(this.y).append(")").toString();
    }

    public final int compareTo(Object o) {
        IntPoint point = (IntPoint) o;
        // Orders by x, then by y, using the difference of the coordinates.
        if (this.x == point.x) {
            return this.y - point.y;
        }
        return this.x - point.x;
    }

    public final IntPoint plus(IntPoint rhs) {
        return new IntPoint(this.x + rhs.x, this.y + rhs.y);
    }

    public final IntPoint minus(IntPoint rhs) {
        return new IntPoint(this.x - rhs.x, this.y - rhs.y);
    }

    /**
     * The angle is in degrees, with sine feeding x and cosine feeding y, so 0 degrees points along
     * +y and 90 along +x. Results are truncated toward zero; 0 degrees with magnitude 10 gives
     * (0,10).
     */
    public final void setPolar(float degrees, float magnitude) {
        this.x = (int) (((double) magnitude) * Math.sin((double) ((degrees * 3.1415927f) / 180.0f)));
        this.y = (int) (((double) magnitude) * Math.cos((double) ((degrees * 3.1415927f) / 180.0f)));
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntPoint)) {
            return false;
        }
        IntPoint that = (IntPoint) o;
        return this.x == that.x && this.y == that.y;
    }

    // Bit-mixing hash of the two coordinates with a zero third word.
    public final int hashCode() {
        int a = this.x;
        int b = this.y;
        int c = 0;
        a = (a - b - c) ^ (c >> 13);
        b = (b - c - a) ^ (a << 8);
        c = (c - a - b) ^ (b >> 13);
        a = (a - b - c) ^ (c >> 12);
        b = (b - c - a) ^ (a << 16);
        c = (c - a - b) ^ (b >> 5);
        a = (a - b - c) ^ (c >> 3);
        b = (b - c - a) ^ (a << 10);
        return (b >> 15) ^ (c - a - b);
    }

    /**
     * Returns a point on the far side of p1 from p2, one fifth of the p1-to-p2 offset away; p1
     * (0,0) and p2 (100,50) give (-20,-10).
     */
    public static IntPoint computeLabelPosition(IntPoint p1, IntPoint p2) {
        int dx;
        IntPoint result = new IntPoint();
        int x1 = p1.x;
        int x2 = p2.x;
        // When the points lie on opposite sides and far out, measure the x distance across the wrap-around
        if (((long) Math.abs(x2)) + ((long) Math.abs(x1)) > 536870912L && (x1 >= 0 || x2 >= 0) && (x1 < 0 || x2 < 0)) {
            dx = 1073741824 - (Math.abs(x2) + Math.abs(x1));
            if (x1 < 0) {
                dx = -dx;
            }
        } else {
            dx = x2 - x1;
        }
        result.x = p1.x + ((int) (((float) dx) * -0.2f));
        result.y = p1.y + ((int) (-0.2f * ((float) (p2.y - p1.y))));
        return result;
    }

    /**
     * Reads x and then y as shorts, in that order. Each is shifted left by ctx.shift, or
     * arithmetic-right by its magnitude when shift is negative, and then the origin is added.
     * Shift 2, raw 5 and originX 100 give x 120; shift -1 turns raw -5 into -3.
     */
    public static IntPoint readDelta(ShortReader reader, ReadContext ctx) {
        int shr;
        if (ctx.shift < 0) {
            shr = -ctx.shift;
            return new IntPoint((reader.readShort() >> shr) + ctx.originX, (reader.readShort() >> shr) + ctx.originY);
        }
        shr = ctx.shift;
        return new IntPoint((reader.readShort() << shr) + ctx.originX, (reader.readShort() << shr) + ctx.originY);
    }

    /**
     * Decodes the same way as readDelta but writes the pair to into[2*offset] and
     * into[2*offset+1], so offset counts points rather than ints.
     */
    public static void readInto(ShortReader reader, ReadContext ctx, int[] into, int offset) {
        int shr;
        int i = offset * 2;
        if (ctx.shift < 0) {
            shr = -ctx.shift;
            offset = i + 1;
            into[i] = (reader.readShort() >> shr) + ctx.originX;
            into[offset] = (reader.readShort() >> shr) + ctx.originY;
            return;
        }
        shr = ctx.shift;
        offset = i + 1;
        into[i] = (reader.readShort() << shr) + ctx.originX;
        into[offset] = (reader.readShort() << shr) + ctx.originY;
    }

    /**
     * Returns the sign of the cross product, computed in long: 1, 0 when collinear, or -1. The
     * arithmetic shift by 63 yields -1 for any negative value, and OR-ing that with 1 leaves -1.
     */
    public static int orientation(IntPoint p0, IntPoint p1, IntPoint p2) {
        long crossVal = (((long) p2.x - p0.x) * ((long) p2.y - p1.y)) - (((long) p2.x - p1.x) * ((long) p2.y - p0.y));
        return (crossVal != 0 ? 1 : 0) | ((int) (crossVal >> 63));
    }

    /**
     * Tests whether edge a-b crosses the ray going from p toward increasing y; Polygon.contains
     * uses this for its even-odd count.
     */
    public static boolean rayCrossesEdge(IntPoint a, IntPoint b, IntPoint p) {
        int a_x = a.x;
        int a_y = a.y;
        int b_x = b.x;
        int b_y = b.y;
        int p_x = p.x;
        int p_y = p.y;
        // Edges lying entirely at or below p's y cannot meet the ray.
        if (a_y <= p_y && b_y <= p_y) {
            return false;
        }
        // p_x must fall in the half-open range from the smaller endpoint x to the larger. A vertex
        // shared by two edges is therefore counted once, and vertical edges are never counted.
        if (p_x >= a_x && p_x >= b_x) {
            return false;
        }
        if (p_x < a_x && p_x < b_x) {
            return false;
        }
        // Both branches ask whether the edge's y at p_x lies above p_y. The inequality flips in
        // the second branch because the cross-multiplication there uses b_x - a_x, which is
        // negative.
        if (b_x >= a_x) {
            return ((long) (p_x - a_x)) * ((long) (b_y - a_y)) > ((long) (p_y - a_y)) * ((long) (b_x - a_x));
        }
        return ((long) (p_x - a_x)) * ((long) (b_y - a_y)) < ((long) (p_y - a_y)) * ((long) (b_x - a_x));
    }

    public static long crossProduct(IntPoint v1, IntPoint v2) {
        return (((long) v1.x) * ((long) v2.y)) - (((long) v1.y) * ((long) v2.x));
    }

    /**
     * Returns t such that the foot of the perpendicular from point is segmentStart plus t times
     * the segment. t is 0 at the start, 1 at the end and outside [0,1] beyond them; a zero-length
     * segment gives NaN or an infinite value.
     */
    public static float projectionFactor(IntPoint segmentStart, IntPoint segmentEnd, IntPoint point) {
        float segmentVecX = (float) (segmentEnd.x - segmentStart.x);
        float segmentVecY = (float) (segmentEnd.y - segmentStart.y);
        float pointVecY = (float) (point.y - segmentStart.y);
        return (((segmentVecY * pointVecY) + (((float) (point.x - segmentStart.x)) * segmentVecX)) / ((segmentVecY * segmentVecY) + (segmentVecX * segmentVecX)));
    }

    /**
     * Each offset is truncated toward zero before from is added; t 0.5 from (0,0) to (10,3) gives
     * (5,1).
     */
    public static void lerp(IntPoint from, IntPoint to, float t, IntPoint output) {
        output.x = ((int) (((float) (to.x - from.x)) * t)) + from.x;
        output.y = ((int) (((float) (to.y - from.y)) * t)) + from.y;
    }

    /**
     * Vector (3,4) with desired length 10 gives (6,8); a zero vector divides 0 by 0, and the
     * resulting NaN casts to 0.
     */
    public static void scaleToLength(float desiredLength, IntPoint vec, IntPoint output) {
        float length = vec.length();
        output.x = (int) ((((float) vec.x) * desiredLength) / length);
        output.y = (int) ((((float) vec.y) * desiredLength) / length);
    }

    /**
     * Rotates vec by a quarter turn to (-y, x) and scales it; (3,4) with length 10 gives (-8,6). A
     * zero vector has no direction, so +x is used.
     */
    public static void setPerpendicular(float desiredLength, IntPoint vec, IntPoint output) {
        float length = (float) Math.hypot((double) vec.x, (double) vec.y);
        if (length == 0.0f) {
            output.x = (int) desiredLength;
            output.y = 0;
            return;
        }
        desiredLength /= length;
        output.x = (int) (-vec.y * desiredLength);
        output.y = (int) (vec.x * desiredLength);
    }

    public static void addInto(IntPoint a, IntPoint b, IntPoint output) {
        output.x = a.x + b.x;
        output.y = a.y + b.y;
    }

    public static void subtractInto(IntPoint a, IntPoint b, IntPoint output) {
        output.x = a.x - b.x;
        output.y = a.y - b.y;
    }

    /**
     * True when point lies on the ray from lineStart through lineEnd, no farther out than lineEnd.
     * The dot product equals the product of the lengths only at a zero angle, and the two are
     * compared exactly in double. A point equal to lineStart passes.
     */
    public static boolean isParallelAndWithin(IntPoint lineStart, IntPoint lineEnd, IntPoint point) {
        long lineVecX = (long) (lineEnd.x - lineStart.x);
        long lineVecY = (long) (lineEnd.y - lineStart.y);
        long pointVecX = (long) (point.x - lineStart.x);
        long pointVecY = (long) (point.y - lineStart.y);
        double lineLength = Math.sqrt((double) ((lineVecY * lineVecY) + (lineVecX * lineVecX)));
        double pointLength = Math.sqrt((double) ((pointVecY * pointVecY) + (pointVecX * pointVecX)));
        return pointLength <= lineLength && (lineVecY * pointVecY) + (lineVecX * pointVecX) == lineLength * pointLength;
    }

    /**
     * True when the dot product lies between 0 and the squared segment length, meaning the
     * perpendicular projection of point lands on the segment, endpoints included. Callers use it
     * only after establishing collinearity.
     */
    public static boolean projectsOntoSegment(IntPoint lineStart, IntPoint lineEnd, IntPoint point) {
        long lineVecX = (long) (lineEnd.x - lineStart.x);
        long lineVecY = (long) (lineEnd.y - lineStart.y);
        long pointVecX = (long) (point.x - lineStart.x);
        long pointVecY = (long) (point.y - lineStart.y);
        long dotProduct = (lineVecX * pointVecX) + (lineVecY * pointVecY);
        return dotProduct >= 0 && dotProduct <= (lineVecX * lineVecX) + (lineVecY * lineVecY);
    }

    /**
     * Closed-segment test: touching endpoints and collinear overlaps both count as intersecting.
     */
    public static boolean segmentsIntersect(IntPoint a, IntPoint b, IntPoint c, IntPoint d) {
        int a_x = a.x;
        int a_y = a.y;
        int b_x = b.x;
        int b_y = b.y;
        int c_x = c.x;
        int c_y = c.y;
        int d_x = d.x;
        int d_y = d.y;
        int abDeltaX = b_x - a_x;
        int abDeltaY = b_y - a_y;
        int cdDeltaX = d_x - c_x;
        int cdDeltaY = d_y - c_y;
        int acDeltaX = c_x - a_x;
        int acDeltaY = c_y - a_y;
        long cdCrossAb = (((long) cdDeltaX) * ((long) abDeltaY)) - (((long) cdDeltaY) * ((long) abDeltaX));
        // Parallel case: a shared start point means intersection. Otherwise c must lie on line
        // a-b. An overlap is then found by projecting endpoints, or, when one segment is a single
        // point, by checking that point against the other segment.
        if (cdCrossAb == 0) {
            if (acDeltaX == 0 && acDeltaY == 0) {
                return true;
            }
            if (!(((((long) acDeltaX) * ((long) abDeltaY)) - (((long) acDeltaY) * ((long) abDeltaX))) == 0)) {
                return false;
            }
            if (abDeltaX != 0 || abDeltaY != 0) {
                if (cdDeltaX != 0 || cdDeltaY != 0) {
                    if (projectsOntoSegment(a, b, c) || projectsOntoSegment(a, b, d) || projectsOntoSegment(c, d, a) || projectsOntoSegment(c, d, b)) {
                        return true;
                    }
                    return false;
                } else if (isParallelAndWithin(a, b, c)) {
                    return true;
                } else {
                    return false;
                }
            } else if (isParallelAndWithin(c, d, a)) {
                return true;
            } else {
                return false;
            }
        }
        // alpha is the crossing parameter along c-d and beta the one along a-b; both must lie in
        // [0,1].
        double alpha = ((double) ((((long) abDeltaX) * ((long) acDeltaY)) + (((long) -acDeltaX) * ((long) abDeltaY)))) / ((double) cdCrossAb);
        if (alpha < 0.0d || alpha > 1.0d) {
            return false;
        }
        double beta = ((double) ((((long) acDeltaX) * ((long) cdDeltaY)) - (((long) acDeltaY) * ((long) cdDeltaX)))) / ((double) (-cdCrossAb));
        if (beta < 0.0d || beta > 1.0d) {
            return false;
        }
        return true;
    }

    /**
     * Writes into out the point where segment c-d meets the line through a and b; only the c-d
     * parameter is range-checked. When nothing is found, out keeps its previous contents.
     */
    public static void intersectSegments(IntPoint a, IntPoint b, IntPoint c, IntPoint d, IntPoint out) {
        int a_x = a.x;
        int a_y = a.y;
        int b_x = b.x;
        int b_y = b.y;
        int c_x = c.x;
        int c_y = c.y;
        int d_x = d.x;
        int d_y = d.y;
        int abDeltaX = b_x - a_x;
        int baDeltaY = a_y - b_y;
        int cdDeltaX = d_x - c_x;
        int cdDeltaY = d_y - c_y;
        long cdCrossAb = (((long) cdDeltaY) * ((long) abDeltaX)) + (((long) cdDeltaX) * ((long) baDeltaY));
        // For parallel lines, c is returned if it lies on line a-b, otherwise d if it does,
        // checked in that order.
        if (cdCrossAb == 0) {
            if (orientation(a, b, c) == 0) {
                out.x = c.x;
                out.y = c.y;
            } else if (orientation(a, b, d) == 0) {
                out.x = d.x;
                out.y = d.y;
            }
        } else {
            // Parameter of the intersection along segment c-d
            double alpha = ((double) ((((long) (a_y - c_y)) * ((long) abDeltaX)) + (((long) (a_x - c_x)) * ((long) baDeltaY)))) / ((double) cdCrossAb);
            if (alpha >= 0.0d && alpha <= 1.0d) {
                out.x = (int) ((((double) cdDeltaX) * alpha) + ((double) c_x));
                out.y = (int) ((((double) cdDeltaY) * alpha) + ((double) c_y));
            }
        }
    }
}
