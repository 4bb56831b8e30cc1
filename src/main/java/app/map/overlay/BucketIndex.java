/*
 * Precomputes, for every integer level from 0 up to the last entry of a level array, a fractional
 * position and the fraction of the next listed level. It also links the distinct listed levels to
 * their neighbours. The main constructor fills all public final arrays up front, and EMPTY holds
 * the empty no-argument form.
 */
package app.map.overlay;

import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeSet;

public final class BucketIndex {
    public static final BucketIndex EMPTY = new BucketIndex();
    public final float[] valueAt;
    public final float[] fractionAt;
    public final TreeSet<Integer> keys;
    public final int[] prevKey;
    public final int[] nextKey;
    public final int offset;
    public final int divisions;
    public final int upperBound;
    public final int[] levels;
    public final int maxLevel;

    /**
     * Requires a non-empty floors array whose last element is its largest and whose entries are
     * non-negative; that last element sizes every array.
     */
    public BucketIndex(int[] floors, int value, int start, int level) {
        this.levels = floors;
        this.divisions = start;
        float step = 1.0f / start;
        this.upperBound = level;
        int denseMapSize = floors.length;
        this.maxLevel = floors[denseMapSize - 1];
        this.offset = value;
        int size = this.maxLevel + 1;
        this.valueAt = new float[size];
        this.fractionAt = new float[size];
        Arrays.fill(this.valueAt, -1.0f);
        Arrays.fill(this.fractionAt, -1.0f);
        this.keys = new TreeSet<>();

        float previousLevelValue = value;
        int i = 0;
        int currentLevel = value;

        while (i < denseMapSize) {
            this.keys.add(this.levels[i]);
            // A repeated level is skipped once its slot holds a non-negative value.
            if (this.valueAt[this.levels[i]] < 0.0f) {
                // Example: floors {2, 4}, value 0 and start 2 give a step of 0.5. Levels 0 to 2
                // get value 0.0, levels 0 and 1 get fraction 0.0, levels 2 and 3 get fraction 0.5,
                // and level 4 gets value 0.5.
                float currentLevelValue = ((float) i * step) + this.offset;

                while (currentLevel < this.levels[i]) {
                    this.valueAt[currentLevel] = previousLevelValue;
                    this.fractionAt[currentLevel] = currentLevelValue;
                    currentLevel++;
                }

                this.valueAt[currentLevel] = currentLevelValue;
                previousLevelValue = currentLevelValue;
            }
            i++;
        }

        int mapSize = this.maxLevel + 1;
        this.prevKey = new int[mapSize];
        this.nextKey = new int[mapSize];
        Arrays.fill(this.prevKey, -1);
        Arrays.fill(this.nextKey, -1);

        int previousZoom = -1;
        // With keys {2, 4} this gives prevKey[2]=-1, prevKey[4]=2 and nextKey[2]=4; all other
        // slots stay -1.
        for (Iterator<Integer> set = this.keys.iterator(); set.hasNext(); previousZoom = currentLevel) {
            currentLevel = set.next();
            this.prevKey[currentLevel] = previousZoom;

            if (previousZoom >= 0) {
                this.nextKey[previousZoom] = currentLevel;
            }
        }
    }

    public BucketIndex() {
        this.levels = new int[0];
        this.divisions = 1;
        this.upperBound = 21;
        this.maxLevel = 21;
        this.offset = 22;
        this.valueAt = new float[0];
        this.fractionAt = new float[0];
        this.keys = new TreeSet<>();
        this.prevKey = new int[0];
        this.nextKey = new int[0];
    }
}
