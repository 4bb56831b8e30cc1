package outline;

import indoor.IndoorLevelIds;

/**
 * A block with no indices and a size of zero.
 */
public final class EmptyRecord implements Block {
    /**
     * The parent of this empty record.
     */
    public Encoding parent;

    @Override
    public IndoorLevelIds getType() {
        return IndoorLevelIds.DEFAULT;
    }

    @Override
    public Encoding getParent() {
        // The parent is mutable and stays null until it is assigned.
        return parent;
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public int[] getIndices() {
        // A new empty array is returned on each call.
        return new int[0];
    }

    @Override
    public int computeSize() {
        return 0;
    }
}
