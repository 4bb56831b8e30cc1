/*
 * Contract for a tile-tree node exposing its key, tile, index, depth, state checks and clearing.
 */
package outline;

public interface TreeNode {
	public abstract TileKey getKey ();
	public abstract Line getTile ();
	public abstract int getIndex ();
	public abstract int getDepth ();
	public abstract boolean isDirty ();
	public abstract boolean isTerminal ();
	public abstract boolean isLeaf ();
	public abstract void clear ();
}
