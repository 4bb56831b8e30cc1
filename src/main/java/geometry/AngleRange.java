package geometry;

/**
 *  A (possibly inverted) angle range on a standard trigonometric unit circle (where +y is up and
 * +x is right, and atan2(y, x) is used). Endpoints are in radians, 0 pointing right-hand (+x axis),
 * PI/2 pointing up (+y). An inverted range is one with start being larger than the end (in
 * circular terms, inverted range wraps around at +-PI.)
 */
public final class AngleRange {
    public final double a;
    public final double b;

    public AngleRange(double a, double b) {
        this.a = a;
        this.b = b;
    }

    /**
     * @return whether the angle given in radians is in this range
     */
    public boolean contains(double ang) {
        if (isInverted()) {
            return (ang >= a || ang <= b) && !isFull();
        } else {
            return ang >= a && ang <= b;
        }
    }

    /**
     * @return whether this range wraps around at +-PI
     */
    public boolean isInverted() {
        return a > b;
    }

    public boolean isFull() {
        return a - b == Math.PI * 2;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AngleRange)) return false;
        AngleRange oar = (AngleRange) o;
        return a == oar.a && b == oar.b;
    }

    @Override
    public int hashCode() {
        long startBits = Double.doubleToLongBits(a == 0.0 ? 0.0 : a);
        long endBits = Double.doubleToLongBits(b == 0.0 ? 0.0 : b);
        long hash = 17;
        hash = 37 * hash + startBits;
        hash = 37 * hash + endBits;
        return (int)(hash ^ (hash >>> 32));
    }

    public String toString() {
        return "[" + a + ", " + b + "]";
    }

    /**
     * Requires: a and b are within range from -PI to PI
     *
     * @return the angular distance going from a to b in the positive direction, wrapping around at +-PI
     */
    public static double angularDistance(double a, double b) {
        // Result lies in [0, 2PI). E.g. a = PI/2, b = -PI/2 gives PI, and a = 3, b = -3 gives 2PI
        // - 6.
        return b >= a ? b - a : b + Math.PI - (a - Math.PI);
    }
}
