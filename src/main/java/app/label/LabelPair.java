/*
 * Value pair of a required key block and an optional label source. Equality and hash combine both
 * parts, and a null label is allowed and matches only another null label.
 */
package app.label;

import outline.Block;

import com.google.android.gms.internal.measurement.n6_2;

public final class LabelPair {
    public final LabelSource label;
    public final Block key;

    public LabelPair(Block key, LabelSource label) {
        n6_2.b(key);
        this.key = key;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final LabelPair that = (LabelPair) other;
        // The key is compared first; the label is compared null-safely, so a null label equals
        // only a null label.
        return key.equals(that.key) && (label == null ? that.label == null : label.equals(that.label));
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        // With no label the hash is just the key's hash; with key hash 4 and label hash 1 it is 4
        // * 31 + 1 = 125.
        return label != null ? result * 31 + label.hashCode() : result;
    }
}
