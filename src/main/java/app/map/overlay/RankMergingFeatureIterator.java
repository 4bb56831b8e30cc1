package app.map.overlay;

import app.label.LabelPair;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Merges several label iterators, always returning the head with the highest rank. On a tie the
 * lower source index wins. Every source must yield at least one element.
 */
public final class RankMergingFeatureIterator implements Iterator {
    public ArrayList<Iterator<LabelPair>> sources;
    public LabelPair[] heads;
    public int consumed;

    /**
     * A source that is exhausted after supplying its head is set to null. Its last element still
     * sits in `heads`.
     */
    public final void fillHeads() {
        this.heads = new LabelPair[this.sources.size()];
        for (int i = 0; i < this.sources.size(); i++) {
            Iterator<LabelPair> iterator = this.sources.get(i);
            this.heads[i] = iterator.next();
            if (!iterator.hasNext()) {
                this.sources.set(i, null);
            }
        }
    }

    public final LabelPair nextFeature() {
        if (this.heads == null) {
            fillHeads();
        }
        int i = -1;
        int i2 = -1;
        for (int i3 = 0; i3 < this.heads.length; i3++) {
            if (this.heads[i3] != null && this.heads[i3].key.getRank() > i2) {
                i2 = this.heads[i3].key.getRank();
                i = i3;
            }
        }
        // i stays -1 when no head has rank above -1, so call this only while hasNext is true.
        LabelPair labelPair = this.heads[i];
        Iterator<LabelPair> iterator = this.sources.get(i);
        if (iterator != null) {
            this.heads[i] = iterator.next();
            if (!iterator.hasNext()) {
                this.sources.set(i, null);
            }
        } else {
            this.heads[i] = null;
            this.consumed++;
        }
        return labelPair;
    }

    /**
     * Uses the same selection as nextFeature but does not advance.
     */
    public final LabelPair peekFeature() {
        if (this.heads == null) {
            fillHeads();
        }
        int i = -1;
        int i2 = -1;
        for (int i3 = 0; i3 < this.heads.length; i3++) {
            if (this.heads[i3] != null && this.heads[i3].key.getRank() > i2) {
                i2 = this.heads[i3].key.getRank();
                i = i3;
            }
        }
        return this.heads[i];
    }

    @Override
    public final boolean hasNext() {
        return this.consumed < this.sources.size();
    }

    @Override
    public final Object next() {
        return nextFeature();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("[RankMergingFeatureIterator");
        for (int i = 0; i < this.sources.size(); i++) {
            append.append('|').append(this.sources.get(i));
        }
        append.append(']');
        return append.toString();
    }
}
