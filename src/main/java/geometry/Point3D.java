/*
 * Integer 3D point and vector whose x and y are converted like IntPoint's, with z as a third
 * integer component. It builds from IntPoint and LatLng with z set to 0, returns to IntPoint by
 * dropping z, and formats itself as a latitude,longitude,z string. Equality, hashing and ordering
 * use all three fields. The static helpers write into caller-supplied outputs so points can be
 * reused.
 */
package geometry;

import com.google.android.m4b.maps.model.LatLng;

import java.util.Locale;

public final class Point3D implements Comparable {
    /**
     * Public mutable fields feed equals, hashCode and compareTo, so a point must not change while
     * it sits in a hashed or sorted collection.
     */
    public int x;
    public int y;
    public int z;

    public Point3D(Point3D copy) {
        this(copy.x, copy.y, copy.z);
    }

    public Point3D(IntPoint intPoint) {
        this(intPoint.x, intPoint.y, 0);
    }

    public Point3D() {
        this(0, 0, 0);
    }

    public Point3D(int nx, int ny, int nz) {
        this.x = nx;
        this.y = ny;
        this.z = nz;
    }

    public Point3D(LatLng latlng) {
        this(LocationRequestOperation.longitudeToX(latlng.c), LocationRequestOperation.latitudeToY(latlng.b), 0);
    }

    public final void setFrom(Point3D point3d) {
        set(point3d.x, point3d.y, point3d.z);
    }

    public final void set(int nx, int ny, int nz) {
        this.x = nx;
        this.y = ny;
        this.z = nz;
    }

    public final String toString() {
        return new StringBuilder(37).append("(").append(this.x).append(",").append(this.y).append(",").append(this.z).append(")").toString();
    }

    /**
     * Lexicographic order on x, then y, then z, using coordinate differences.
     */
    public final int compareTo(Object o) {
        Point3D point3d = (Point3D) o;
        if (this.x == point3d.x) {
            if (this.y == point3d.y) {
                return this.z - point3d.z;
            }
            return this.y - point3d.y;
        }
        return this.x - point3d.x;
    }

    public final Point3D minus(Point3D rhs) {
        return new Point3D(this.x - rhs.x, this.y - rhs.y, this.z - rhs.z);
    }

    public final void setFromPoint(IntPoint point) {
        set(point.x, point.y, 0);
    }

    /**
     * Locale.US fixes the decimal separator as a period. Latitude comes first, then longitude,
     * each with six decimals from %f, then z as an integer.
     */
    public final String toCoordinateString() {
        return String.format(Locale.US, "%f,%f,%d", new Object[]{Double.valueOf(LocationRequestOperation.yToLatitude(this.y)), Double.valueOf(LocationRequestOperation.xToLongitude(this.x)), Integer.valueOf(this.z)});
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Point3D)) {
            return false;
        }
        Point3D point3d = (Point3D) o;
        return this.x == point3d.x && this.y == point3d.y && this.z == point3d.z;
    }

    // Bit-mixing hash of the three coordinates.
    public final int hashCode() {
        int a = this.x;
        int b = this.y;
        int c = this.z;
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

    public final IntPoint toPoint() {
        return new IntPoint(this.x, this.y);
    }

    /**
     * (2,3,6) has length 7, so desired length 14 gives (4,6,12); a zero vector yields NaN, which
     * casts to 0.
     */
    public static void scaleToLength(Point3D vec, float desiredLength, Point3D output) {
        float length = (float) Math.sqrt((double) ((((float) vec.x) * ((float) vec.x)) + (((float) vec.y) * ((float) vec.y)) + (((float) vec.z) * ((float) vec.z))));
        output.x = (int) ((((float) vec.x) * desiredLength) / length);
        output.y = (int) ((((float) vec.y) * desiredLength) / length);
        output.z = (int) ((((float) vec.z) * desiredLength) / length);
    }

    public static void addInto(Point3D a, Point3D b, Point3D out) {
        out.x = a.x + b.x;
        out.y = a.y + b.y;
        out.z = a.z + b.z;
    }

    public static void subtractInto(Point3D a, Point3D b, Point3D output) {
        output.x = a.x - b.x;
        output.y = a.y - b.y;
        output.z = a.z - b.z;
    }

    /**
     * Products are formed in long so each term is exact before the difference is narrowed to int;
     * (1,0,0) crossed with (0,1,0) gives (0,0,1).
     */
    public final Point3D cross(Point3D that) {
        long this_x = (long) this.x;
        long this_y = (long) this.y;
        long this_z = (long) this.z;
        long that_x = (long) that.x;
        long that_y = (long) that.y;
        long that_z = (long) that.z;
        Point3D ret = new Point3D();
        ret.x = (int) ((this_y * that_z) - (this_z * that_y));
        ret.y = (int) ((this_z * that_x) - (that_z * this_x));
        ret.z = (int) ((this_x * that_y) - (this_y * that_x));
        return ret;
    }
}
