/*
 * Contract for anything that can supply its TileKey.
 */
package outline;

public interface KeyedTile {
	public abstract TileKey getKey ();
}
