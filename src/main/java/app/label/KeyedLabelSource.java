/*
 * Label source tied to a key and an optional parent. Its label is the key's text and is always
 * visible. Equality, hash and text all combine the parent and the key, so two instances match only
 * when both parts match and both are exactly this class.
 */
package app.label;

import com.google.android.gms.internal.measurement.n6_2;

public final class KeyedLabelSource<T> extends LabelSource {
    public final T key;
    public final LabelSource parent;


    public KeyedLabelSource(LabelSource parent, Object key) {
        // The label is String.valueOf(key) with visible true; a key of 5 gives the label "5".
        super(key != null ? String.valueOf(key) : null, true);
        n6_2.b(key);
        this.parent = parent;
        // This cast is unchecked, so a key of the wrong type is only caught later, where the key
        // is used as T.
        this.key = (T) key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final KeyedLabelSource<?> that = (KeyedLabelSource<?>) other;
        // A null parent matches only another null parent; the key is compared with equals.
        return (this.parent != null ? this.parent.equals(that.parent) : that.parent == null)
                && this.key.equals(that.key);
    }

    @Override
    public int hashCode() {
        int result = parent != null ? parent.hashCode() : 0;
        // With a parent hash of 2 and a key hash of 3 this gives 31 * 2 + 3 = 65; a null parent
        // counts as 0.
        return 31 * result + key.hashCode();
    }

    @Override
    public String toString() {
        // A parent printing "P" and key 5 give "[KeyedLabelSource: P, 5]"; with no parent the
        // result is "[KeyedLabelSource: 5]".
        final StringBuilder sb = new StringBuilder("[KeyedLabelSource: ");
        if (parent != null) {
            sb.append(parent).append(", ");
        }
        sb.append(key).append("]");
        return sb.toString();
    }

}
