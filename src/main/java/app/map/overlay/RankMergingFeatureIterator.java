/*
 * Merges several label iterators into one stream by always yielding the highest-ranked pending
 * head. heads holds the next item from each source; a source is set to null once its last item
 * moves into heads, and consumed counts sources whose final head has been returned, so iteration
 * ends when every source is drained. Each source needs at least one item, because fillHeads takes
 * one from each without checking.
 */
package app.map.overlay;

import app.label.LabelPair;

import java.util.ArrayList;
import java.util.Iterator;

public final class RankMergingFeatureIterator implements Iterator {
    public ArrayList<Iterator<LabelPair>> sources;
    public LabelPair[] heads;
    public int consumed;

    /**
     * Called on first access to load one head per source.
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

    /**
     * Takes the best head and refills its slot from the same source; on equal rank the lowest
     * index wins, since only a strictly higher rank replaces the best.
     */
    public final LabelPair nextFeature() {
        if (this.heads == null) {
            fillHeads();
        }
        int best = -1;
        int bestRank = -1;
        for (int index = 0; index < this.heads.length; index++) {
            if (this.heads[index] != null && this.heads[index].key.getRank() > bestRank) {
                bestRank = this.heads[index].key.getRank();
                best = index;
            }
        }
        // best stays -1 when no head has rank above -1, so call this only while hasNext is true.
        LabelPair labelPair = this.heads[best];
        Iterator<LabelPair> iterator = this.sources.get(best);
        if (iterator != null) {
            this.heads[best] = iterator.next();
            if (!iterator.hasNext()) {
                this.sources.set(best, null);
            }
        } else {
            // The source was already drained, so this was its last item.
            this.heads[best] = null;
            this.consumed++;
        }
        return labelPair;
    }

    public final LabelPair peekFeature() {
        if (this.heads == null) {
            fillHeads();
        }
        int best = -1;
        int bestRank = -1;
        for (int index = 0; index < this.heads.length; index++) {
            if (this.heads[index] != null && this.heads[index].key.getRank() > bestRank) {
                bestRank = this.heads[index].key.getRank();
                best = index;
            }
        }
        // Same choice as nextFeature, but heads and sources stay unchanged.
        return this.heads[best];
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
        StringBuilder builder = new StringBuilder("[RankMergingFeatureIterator");
        for (int i = 0; i < this.sources.size(); i++) {
            builder.append('|').append(this.sources.get(i));
        }
        builder.append(']');
        return builder.toString();
    }
}
