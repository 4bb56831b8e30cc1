/*
 * A stateless TreeNode placeholder with no key or tile, index -1 and depth 0; it is terminal but
 * not a leaf, never dirty, and clear does nothing.
 */
package outline;

public final class EmptyNode implements TreeNode {
	@Override public final TileKey getKey () {
		return null;
	}
	@Override public final Line getTile () {
		return null;
	}
	@Override public final int getIndex () {
		return -1;
	}
	@Override public final int getDepth () {
		return 0;
	}
	@Override public final boolean isDirty () {
		return false;
	}
	@Override public final boolean isTerminal () {
		return true;
	}
	@Override public final boolean isLeaf () {
		return false;
	}
	@Override public final void clear () {}
}
