/*
 * Angle and range helpers; several measure angles in turns rather than degrees or radians,
 * converting with 2π (6.2831855) and 1/(2π) (0.15915494).
 */
package app.maps;

public final class MathUtils2 {
    public static final double LN2;
    public static final int ZERO;

    static {
        ZERO = 0;
        LN2 = Math.log(2);
    }

    public static float normalizeDegrees(float degrees) {
        // Wraps into [0, 360); for -30, floor(-30/360) is -1, giving -30 + 360 = 330.
        return degrees - 360.0f * ((float) Math.floor(degrees / 360.0f));
    }

    public static float clamp(float value, float min, float max) {
        return Math.min(max, Math.max(min, value));
    }

    // Angles are expressed in turns (fractions of a full circle).
    public static void vectorToAngles(float x, float y, float z, float[] out) {
        float xz = x * x + z * z;
        // out[0] is the heading around the y axis and out[1] the angle from the negative y axis,
        // both wrapped into [0, 1).
        out[0] = fract((float) Math.atan2(-x, z) * 0.15915494f);
        out[1] = fract((float) Math.atan2((float) Math.sqrt(xz), -y) * 0.15915494f);
    }

    public static void anglesToVector(float x, float y, float[] out) {
        float a = (float) Math.sin(x * 6.2831855f);
        float b = (float) Math.cos(x * 6.2831855f);
        float c = (float) Math.sin(y * 6.2831855f);
        float d = (float) Math.cos(y * 6.2831855f);
        // Inverse of vectorToAngles for unit vectors; a polar angle of 0 gives (0, -1, 0).
        out[0] = -c * a;
        out[1] = -d;
        out[2] = c * b;
    }

    public static float fract(float n) {
        return n - (float) Math.floor(n);
    }

    public static float tan(float x) {
        float arg = x * 6.2831855f;
        // Tangent of an angle given in turns; 0.125 turns gives 1.
        return (float) Math.sin(arg) / (float) Math.cos(arg);
    }
}
