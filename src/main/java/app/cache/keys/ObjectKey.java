/*
 * Cache key built around any non-null object. Equality and hash follow the object's own equals and
 * hashCode, while the digest uses the bytes of its toString text.
 */
package app.cache.keys;

import androidx.annotation.NonNull;

import key.ButtonClickable;

import java.security.MessageDigest;

public final class ObjectKey implements ButtonClickable {
    public final Object value;

    public ObjectKey(@NonNull Object object) {
        // The annotation is not enforced at runtime, so this explicit check makes a null argument
        // fail here rather than later in equals or hashCode.
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.value = object;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Encodes the toString text with CHARSET, so two objects with the same text give the same
        // digest even when equals says they differ.
        messageDigest.update(value.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + value +
                '}';
    }
}
