/*
 * Mutable float 2D vector meant for reuse as scratch storage. Its methods update it in place or
 * write into an out parameter, and ThreadLocalVector gives each thread its own instance.
 */
package geometry;

/**
 * Lightweight value-type 2D vector implementation based on floats.
 */
public final class Vector2 {
    public float x;
    public float y;
    
    public Vector2() {
        reset();
    }
    
    public void reset() {
        x = 0f;
        y = 0f;
    }
    
    public void set(Vector2 other) {
        x = other.x;
        y = other.y;
    }
    
    public void add(Vector2 other) {
        x += other.x;
        y += other.y;
    }
    
    public static void addRounded(IntPoint a, Vector2 b, IntPoint out) {
        // Math.round rounds halves up, so adding (2.5, -2.5) to (0, 0) gives (3, -2).
        out.x = a.x + Math.round(b.x);
        out.y = a.y + Math.round(b.y);
    }
    
    public static void scale(Vector2 vec, float factor, Vector2 out) {
        out.x = vec.x * factor;
        out.y = vec.y * factor;
    }
    
    /**
     * Scales the vector to unit length and returns the length it had: (3, 4) becomes (0.6, 0.8)
     * and returns 5. A zero vector stays zero instead of becoming NaN.
     */
    public float normalize() {
        float mag = (float)Math.sqrt(x * x + y * y);
        if (mag == 0) {
            x = 0f;
            y = 0f;
        } else {
            x = x / mag;
            y = y / mag;
        }
        return mag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || obj.getClass() != Vector2.class) {
            return false;
        } else {
            Vector2 other = (Vector2) obj;
            return x == other.x && y == other.y;
        }
    }
    
    @Override
    public int hashCode() {
        // Zero is folded so that 0f and -0f, which equals treats as equal, hash alike.
        return  Float.floatToIntBits(x == 0f ? 0f : x) ^ Float.floatToIntBits(y == 0f ? 0f : y);
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + ")";
    }
    

    public static final class ThreadLocalVector extends ThreadLocal<Vector2> {
        @Override public Vector2 initialValue() {
            return new Vector2();
        }
    }
}
