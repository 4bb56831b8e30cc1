/*
 * Stores a path as a flat array of integer x,y pairs and offers geometry over it: reading from a
 * ShortReader, Ramer-Douglas-Peucker simplification, bounds, even-odd point containment, quad
 * intersection, per-segment length, angle and heading, and interpolation along the length. Length
 * and bounds are computed on first request and cached in fields, so they stay valid only while the
 * points array is left unchanged. getCentralLongitude measures the arc of x values the path spans
 * on a circle where 1073741824 is a full turn, and wrap uses that value to shift points so the
 * path stays contiguous. Builder collects points and drops consecutive repeats.
 */
package geometry;

import e7.CountReader;
import u4.ShortReader;

import java.io.IOException;
import java.util.Arrays;

public final class Polyline {
    public final int[] points;  // x0, y0, x1, y1, ...
    /**
     * A value below zero means not yet computed; getLength replaces it with the sum of the segment
     * lengths.
     */
    public volatile float cachedLength;
    public volatile BoundingBox bounds;

    public Polyline(int[] points) {
        this.points = points;
        this.cachedLength = -1f;
    }

    public static Polyline read(ShortReader in, ReadContext ctx) throws IOException {
        // n counts points, not ints, so the array holds 2n values; IntPoint.readInto is given the
        // target array and the point index i.
        int n = CountReader.readCount(in);
        int[] pts = new int[n * 2];
        for (int i = 0; i < n; i++) {
            IntPoint.readInto(in, ctx, pts, i);
        }
        return new Polyline(pts);
    }

    public boolean isClosed() {
        // A one-point path counts as closed, since its first and last pair are the same; an empty
        // path does not.
        return points.length > 0
            && points[0] == points[points.length - 2]
            && points[1] == points[points.length - 1];
    }

    public int estimateSize() {
        // Example: 10 points give 20 ints, so the result is 20 * 4 + 160 = 240.
        return points.length * 4 + 160;
    }

    /**
     * Returns a polyline that has been simplified using Ramer-Douglas-Peucker algorithm.
     *
     * @param epsilon maximum distance
     */
    public Polyline simplify(float epsilon) {
        // At most two points leaves nothing to drop.
        if (points.length <= 4) {
            return this;
        }

        int N = points.length / 2;
        boolean[] keep = new boolean[N];
        keep[0] = true;
        // The endpoints always survive; simplifyRange marks only interior points, so c adds the
        // endpoints back as 2.
        keep[N - 1] = true;

        // The tolerance is squared so distances can be compared without square roots, and the four
        // scratch points are shared by every recursive call.
        int c = 2 + simplifyRange(epsilon * epsilon, 0, N - 1, new IntPoint(), new IntPoint(), new IntPoint(), new IntPoint(), keep);
        // When every point was kept, the original is returned instead of a copy.
        if (c == N) {
            return this;
        }

        int[] p2 = new int[c * 2];
        int idx = 0;
        for (int i = 0; i < N; i++) {
            if (keep[i]) {
                p2[idx++] = points[i * 2];
                p2[idx++] = points[i * 2 + 1];
            }
        }
        return new Polyline(p2);
    }

    /**
     * Marks in keep the point between s and e that lies farthest from segment s-e, provided it
     * lies farther than the tolerance, then recurses on both halves and returns how many points it
     * marked. Nested calls overwrite u and v, which works because the scan loop finishes before
     * any recursion starts.
     */
    public int simplifyRange(float epsilon2, int s, int e, IntPoint u, IntPoint v, IntPoint w, IntPoint i, boolean[] keep) {
        loadPoint(s, u);
        loadPoint(e, v);

        int index = -1;
        // Starting at the tolerance means only points strictly beyond it can be chosen.
        float maxDist2 = epsilon2;

        for (int n = s + 1; n < e; n++) {
            loadPoint(n, i);
            // t is where point i projects onto u-v. Clamping t to [0, 1] measures the distance to
            // the segment itself, so a point beyond either end is measured to that endpoint.
            float t = IntPoint.projectionFactor(u, v, i);
            if (t <= 0) {
                w.x = u.x;
                w.y = u.y;
            } else if (t >= 1) {
                w.x = v.x;
                w.y = v.y;
            } else {
                IntPoint.lerp(u, v, t, w);
            }
            float dist2 = i.squaredDistanceTo(w);
            if (dist2 > maxDist2) {
                index = n;
                maxDist2 = dist2;
            }
        }

        // e - s > 1 guarantees an interior index exists; 536870912 is half of the full turn used
        // by wrap. With s = 0 and e = 10 the split falls at index 5.
        if (e - s > 1 && index < 0) {
            // Special case: no point exceeds the tolerance, but the endpoints are far apart in x,
            // so split at the midpoint.
            if (Math.abs(u.x - v.x) >= 536870912) {
                index = (s + e) / 2;
            }
        }

        int c = 0;
        if (index >= 0) {
            keep[index] = true;
            ++c;
            // Recursion happens only on ranges that have interior points. The two ranges share
            // only their end index, so no point is marked twice.
            if (index > s + 1) {
                c += simplifyRange(epsilon2, s, index, u, v, w, i, keep);
            }
            if (index < e - 1) {
                c += simplifyRange(epsilon2, index, e, u, v, w, i, keep);
            }
        }
        return c;
    }

    public BoundingBox getBounds() {
        if (bounds == null) {
            int n = points.length / 2;
            if (n > 0) {
                // Computed once and cached. The point from getPoint(0) serves as the scan buffer
                // and then becomes the min corner, which saves an allocation.
                IntPoint min = getPoint(0);
                int minX = min.x;
                int maxY = min.y;
                int maxX = minX;
                int minY = maxY;
                for (int i = 1; i < n; i++) {
                    loadPoint(i, min);
                    int x = min.x;
                    if (x < minX) minX = x;
                    if (x > maxX) maxX = x;
                    int y = min.y;
                    if (y < minY) minY = y;
                    if (y > maxY) maxY = y;
                }
                min.x = minX;
                min.y = minY;
                IntPoint max = new IntPoint(maxX, maxY);
                bounds = new BoundingBox(min, max);
            } else {
                // An empty path gets a box made of two default-constructed points.
                bounds = new BoundingBox(new IntPoint(), new IntPoint());
            }
        }
        return bounds;
    }

    public Polyline translate(IntPoint p) {
        // Works on a copy, so this polyline and its cached length and bounds are left untouched.
        int[] copy = points.clone();
        for (int i = 0; i < copy.length; i += 2) {
            copy[i] += p.x;
            copy[i + 1] += p.y;
        }
        return new Polyline(copy);
    }

    public boolean containsPoint(IntPoint pt) {
        // Fewer than two points cannot enclose anything; the bounds test then rejects distant
        // points cheaply.
        if ((points.length / 2) <= 1) {
            return false;
        }
        if (!getBounds().containsPoint(pt)) {
            return false;
        }

        // Even-odd rule: a ray from pt crosses the boundary an odd number of times only when pt is
        // inside.
        int c = 0;
        int vertices;
        IntPoint prev;
        IntPoint curr = new IntPoint();
        // A closed path repeats its first point at the end, so that copy is skipped and the walk
        // starts from the point before it. An open path is closed implicitly by starting from the
        // last point. For a closed square of 5 points, the edges tested are 3-0, 0-1, 1-2 and 2-3.
        if (isClosed()) {
            vertices = points.length / 2 - 1;
            prev = getPoint(points.length / 2 - 2);
        } else {
            vertices = points.length / 2;
            prev = getLastPoint();
        }
        for (int i = 0; i < vertices; i++) {
            loadPoint(i, curr);
            if (IntPoint.rayCrossesEdge(prev, curr, pt)) {
                c++;
            }
            // prev is a fresh copy from getPoint, so overwriting it does not touch the points
            // array.
            prev.x = curr.x;
            prev.y = curr.y;
        }
        return (c & 1) == 1;
    }

    /**
     * Checks whether any segment of this polyline touches the supplied quad, either by
     * having an endpoint inside it or by crossing one of its edges.
     */
    public boolean intersects(Quad quad) {
        // A segment lying entirely inside the quad crosses none of its edges,
        // so containment of the endpoints is checked first.
        int N = points.length / 2;
        if (N <= 1) {
            return false;
        }
        IntPoint lastPoint = new IntPoint();
        loadPoint(0, lastPoint);
        IntPoint currPoint = new IntPoint();
        for (int i = 1; i < N; i++) {
            loadPoint(i, currPoint);

            if (quad.contains(lastPoint) || quad.contains(currPoint)) {
                return true;
            }
            IntPoint[] vertices = quad.vertices;
            if (IntPoint.segmentsIntersect(lastPoint, currPoint, vertices[0], vertices[1])
                || IntPoint.segmentsIntersect(lastPoint, currPoint, vertices[1], vertices[2])
                || IntPoint.segmentsIntersect(lastPoint, currPoint, vertices[2], vertices[3])
                || IntPoint.segmentsIntersect(lastPoint, currPoint, vertices[3], vertices[0])) {
                return true;
            }

            lastPoint.x = currPoint.x;
            lastPoint.y = currPoint.y;
        }
        return false;
    }

    public int getPointCount() {
        return points.length / 2;
    }

    public IntPoint getPoint(int i) {
        return new IntPoint(points[i * 2], points[i * 2 + 1]);
    }

    /**
     * Writes into a caller-owned point so that loops can avoid allocating one per vertex.
     */
    public void loadPoint(int i, IntPoint target) {
        target.x = points[i * 2];
        target.y = points[i * 2 + 1];
    }

    /**
     * On an empty path the index is -2, and the array access throws.
     */
    public IntPoint getLastPoint() {
        int len = points.length;
        return new IntPoint(points[len - 2], points[len - 1]);
    }

    public void loadLastPoint(IntPoint target) {
        int len = points.length;
        target.x = points[len - 2];
        target.y = points[len - 1];
    }

    /**
     * Loads the vector from offset to the point at index i into out.
     *
     * @param i index of the point
     * @param offset point the vector starts from
     * @param out the resulting vector
     */
    public void segmentVector(int i, IntPoint offset, IntPoint out) {
        out.x = points[i * 2] - offset.x;
        out.y = points[i * 2 + 1] - offset.y;
    }

    /**
     * Returns the heading measured in degrees clockwise from true north
     */
    public float segmentHeading(int i) {
        // Valid for i from 0 to getPointCount() - 2, since point i + 1 is read.
        int x1 = points[i * 2];
        int y1 = points[i * 2 + 1];
        int x2 = points[(i + 1) * 2];
        int y2 = points[(i + 1) * 2 + 1];

        // Converts the counter-clockwise angle from +x into a clockwise angle from +y. A segment
        // pointing +y gives 0, +x gives 90 and -y gives 180, while -x gives 90 - 180 = -90, which
        // is raised to 270.
        float heading = 90.0f - (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
        if (heading < 0) {
            heading += 360;
        }
        return heading;
    }

    public float segmentLength(int i) {
        float dx = points[i * 2] - points[(i + 1) * 2];
        float dy = points[i * 2 + 1] - points[(i + 1) * 2 + 1];
        return (float)Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Returns the atan2 of dy/dx, measured positive in the counter-clockwise direction.
     */
    public float segmentAngle(int i) {
        float dx = points[(i + 1) * 2] - points[i * 2];
        float dy = points[(i + 1) * 2 + 1] - points[i * 2 + 1];
        // The result is in radians, between -PI and PI.
        return (float)Math.atan2(dy, dx);
    }

    public float getLength() {
        // Zero or one point sums no segments, so 0 is cached.
        if (cachedLength < 0f) {
            float len = 0;
            for (int i = 0, N = points.length / 2 - 1; i < N; i++) {
                len += segmentLength(i);
            }
            cachedLength = len;
        }
        return cachedLength;
    }

    public IntPoint pointAtFraction(float f) {
        if (f <= 0) {
            return getPoint(0);
        } else if (f >= 1) {
            return getLastPoint();
        }
        // Walks the segments, subtracting each whole length until one covers the remainder. For
        // segment lengths 3 and 4 and f = 0.5, the target 3.5 exceeds 3, leaving 0.5, which lands
        // 0.5 / 4 = 0.125 of the way along the second segment.
        float desiredLength = f * getLength();
        for (int i = 0, N = points.length / 2 - 1; i < N; i++) {
            float segLength = segmentLength(i);
            if (segLength >= desiredLength) {
                IntPoint p0 = new IntPoint();
                IntPoint p1 = new IntPoint();
                loadPoint(i, p0);
                loadPoint(i + 1, p1);
                float sf = desiredLength / segLength;
                // p1 is both an input and the output, and ends up holding the interpolated point.
                IntPoint.lerp(p0, p1, sf, p1);
                return p1;
            } else {
                desiredLength -= segLength;
            }
        }
        // Reached only when float rounding leaves a remainder past the last segment.
        return getLastPoint();
    }

    /**
     * Returns a version of the polyline in which the points west of a negative central
     * longitude, or east of a non-negative one, are shifted by a full turn (1073741824).
     * Returns this polyline if nothing was shifted or the central longitude is -536870912.
     */
    public Polyline wrap(int centralLongitude) {
        if (centralLongitude == -536870912) {
            return this;
        }
        // Example: with centralLongitude -100, a point at x = -200 becomes -200 + 1073741824; only
        // x is shifted.
        boolean convertMinLonToPos = centralLongitude < 0;
        int N = points.length / 2;
        Builder builder = new Builder(N);
        boolean modified = false;
        IntPoint tmp = new IntPoint();
        for (int i = 0; i < N; i++) {
            loadPoint(i, tmp);
            if (convertMinLonToPos) {
                if (tmp.x < centralLongitude) {
                    tmp.x += 1073741824;
                    modified = true;
                }
            } else if (tmp.x > centralLongitude) {
                tmp.x -= 1073741824;
                modified = true;
            }
            // The builder drops a point equal to the one before it, so the result can have fewer
            // points than this polyline.
            builder.add(tmp);
        }
        return modified ? builder.build() : this;
    }

    // Computes a central longitude for wrap(), where 536870912 corresponds to 180 degrees;
    // -536870912 means none.
    public int getCentralLongitude() {
        int n = points.length / 2;
        if (n == 0) {
            return -536870912;
        }
        // allowed starts as (PI, -PI), which isFull treats as full, and a full inverted range
        // contains nothing. As a result, the first segment with a non-full arc simply becomes
        // allowed.
        AngleRange allowed = new AngleRange(Math.PI, -Math.PI);
        IntPoint p = new IntPoint();
        getPoint(0).copy(p);
        for (int i = 1; i < n; i++) {
            int lon1 = p.x;
            getPoint(i).copy(p);
            // Longitudes are mapped to radians with 536870912 as PI, after being normalized twice.
            // -PI is then folded into PI so that each direction has one value.
            double alpha = AngleMath.normalizeE7(AngleMath.normalizeE7(lon1)) / 536870912.0 * Math.PI;
            double beta = AngleMath.normalizeE7(AngleMath.normalizeE7(p.x)) / 536870912.0 * Math.PI;
            if (alpha == -Math.PI) alpha = Math.PI;  // both alpha and beta can be equal to PI but not -PI
            if (beta == -Math.PI) beta = Math.PI;
            // side is the shorter arc between the two endpoints, oriented to run in the positive
            // direction. An angular distance of PI or less from alpha to beta keeps (alpha, beta);
            // otherwise the pair is swapped.
            AngleRange side = AngleRange.angularDistance(alpha, beta) <= Math.PI
              ? new AngleRange(alpha, beta)
              : new AngleRange(beta, alpha);
            if (side.isFull()) {
                continue;
            }
            double sideA = side.a;
            // allowed grows to cover every segment's arc. An arc with both ends inside is skipped
            // when already covered, and otherwise the covered span becomes the full circle. One
            // end inside extends allowed to the other end. No end inside joins the two arcs across
            // the smaller gap.
            boolean startInAllowed = allowed.contains(sideA);
            double sideB = side.b;
            double allowedA = allowed.a;
            double allowedB = allowed.b;
            if (startInAllowed) {
                if (allowed.contains(sideB)) {
                    boolean covered;
                    if (allowed.isInverted()) {
                        covered = side.isInverted()
                            ? sideA >= allowedA && sideB <= allowedB
                            : (sideA >= allowedA || sideB <= allowedB) && !allowed.isFull();
                    } else {
                        covered = side.isInverted()
                            ? allowedB - allowedA == Math.PI * 2 || side.isFull()
                            : sideA >= allowedA && sideB <= allowedB;
                    }
                    if (covered) {
                        continue;
                    }
                    // (-PI, PI) has b - a equal to 2 PI, which the check after the loop reads as
                    // no usable center.
                    side = new AngleRange(-Math.PI, Math.PI);
                } else {
                    side = new AngleRange(allowedA, sideB);
                }
            } else if (allowed.contains(sideB)) {
                side = new AngleRange(sideA, allowedB);
            } else if (!allowed.isFull() && !side.contains(allowedA)) {
                // distA is the gap from the end of side to the start of allowed, and distB is the
                // gap from the end of allowed to the start of side; the shorter gap is bridged.
                double distA = AngleRange.angularDistance(sideB, allowedA);
                double distB = AngleRange.angularDistance(allowedB, sideA);
                if (distA < distB) {
                    side = new AngleRange(sideA, allowedB);
                } else {
                    side = new AngleRange(allowedA, sideB);
                }
            }
            allowed = side;
        }
        if (allowed.b - allowed.a == Math.PI * 2) {
            return -536870912;
        }

        int res;
        // A central longitude is computed only when the covered arc contains the angle of
        // longitude -536870912, with -PI folded to PI as above.
        double ang = AngleMath.normalizeE7(-536870912) / 536870912.0 * Math.PI;
        if (ang == -Math.PI) ang = Math.PI;
        if (allowed.contains(ang)) {
            // The answer is the midpoint of the complement of the covered arc, the part the path
            // never crosses. A zero-width arc leaves the whole circle, whose midpoint is 0.
            AngleRange acceptedRange = allowed.a == allowed.b
              ? new AngleRange(-Math.PI, Math.PI)
              : new AngleRange(allowed.b, allowed.a);

            ang = (acceptedRange.a + acceptedRange.b) / 2;
            // Example: covered (PI/2, PI) leaves the complement (PI, PI/2), whose plain mean is
            // 3PI/4. Since that complement wraps, subtracting PI gives -PI/4, the true middle of
            // [-PI, PI/2].
            if (acceptedRange.isInverted()) {
                // shift accepted range so that it doesn't wrap around +- PI. this will give us a reasonable mean
                if (ang <= 0) {
                    ang += Math.PI;
                } else {
                    ang -= Math.PI;
                }
            }
            // Converts back to integer units by the inverse scale, truncating toward zero, so
            // -PI/4 becomes -134217728.
            int lon = (int)(ang / Math.PI * 536870912.0);
            res = AngleMath.normalizeE7(lon);
        } else {
            // The covered arc misses that angle, so no central longitude is returned.
            res = -536870912;
        }
        return res;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Polyline) {
            Polyline other = (Polyline) o;
            return Arrays.equals(points, other.points);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(points);
    }

    /**
     * Growable buffer of x,y pairs; coords doubles in size when full, and build trims it to count
     * points.
     */
    public static final class Builder {
        public int[] coords;
        public int count;

        public Builder() {
            this(16);
        }

        public Builder(int capacity) {
            coords = new int[capacity * 2];
            count = 0;
        }

        public boolean add(IntPoint point) {
            int x = point.x;
            int y = point.y;
            
            // The buffer grows before the duplicate check, so a rejected point can still trigger a
            // resize.
            if (count * 2 == coords.length) {
                int[] newcoords = new int[coords.length * 2];
                System.arraycopy(coords, 0, newcoords, 0, count * 2);
                coords = newcoords;
            }
            
            int pos = count * 2;
            // Eliminate duplicates
            if (count > 0 && x == coords[pos - 2] && y == coords[pos - 1]) {
                // Only the point just before is compared, so A-B-A keeps all three points.
                return false;
            }
            coords[pos++] = x;
            coords[pos] = y;
            ++count;
            return true;
        }

        public Polyline build() {
            int[] data = new int[count * 2];
            System.arraycopy(coords, 0, data, 0, count * 2);
            return new Polyline(data);
        }
    }
}
