/*
 * Identifies a square tile in a quadtree over a world 2^30 units wide by zoom, column, row and an
 * attached PropertyMap. The static helpers shift world coordinates into tile indices.
 * getTilesCovering expands a view's corners into every key between them and wraps across the
 * horizontal edge. Each key computes its origin at construction and builds a BoundingBox lazily.
 * Equality and ordering use zoom, position and the property map.
 */
package outline;

import geometry.BoundingBox;
import geometry.CartResponseErrorHandler;
import geometry.IntPoint;
import geometry.ReadContext;

import java.util.ArrayList;

public final class TileKey implements Comparable<Object> {
	/**
	 * A negative zoom yields an empty list. When the first column lies right of the last, the
	 * range wraps: at z=2 there are 4 columns, and w1=3 with w2=0 gives width 4-3+0+1=2, covering
	 * columns 3 and 0.
	 */
	public static ArrayList<TileKey> getTilesCovering (final CartResponseErrorHandler vs, final int z, final PropertyMap data) {
		if (z < 0) return new ArrayList<TileKey>(0);
		final TileKey aKey = fromCoordinates(z, vs.range.low, vs.corner.y, data);
		final TileKey bKey = fromCoordinates(z, vs.corner.x-1, vs.range.high+1, data);
		final int maxTiles = 1<<z;
		final int w1 = aKey.x;
		final int w2 = bKey.x;
		final int h1 = aKey.y;
		final int h2 = bKey.y;
		final int aWrappedIndex = (w1>w2)?(maxTiles-w1+w2):(w2-w1);
		final int aWidth = aWrappedIndex+1;
		final int aHeight = h2-h1+1;
		final int estimate = aWidth*aHeight;
		// Width is at least 1, so a negative estimate comes from a row range running backwards.
		if (estimate < 0) return new ArrayList<TileKey>();
		final ArrayList<TileKey> keys = new ArrayList<TileKey>(estimate);
		// With one or two tiles, the corner keys are reused instead of being rebuilt.
		if (estimate <= 2) {
			keys.add(aKey);
			if (estimate == 2) keys.add(bKey);
		}
		else if (w1 > w2) {
			for (int i = w1; i < maxTiles; ++i) {
				for (int j = h1; j <= h2; ++j) keys.add(new TileKey(z, i, j, data));
			}
			for (int i = 0; i <= w2; ++i) {
				for (int j = h1; j <= h2; ++j) keys.add(new TileKey(z, i, j, data));
			}
		}
		else {
			for (int i = w1; i <= w2; ++i) {
				for (int j = h1; j <= h2; ++j) keys.add(new TileKey(z, i, j, data));
			}
		}
		return keys;
	}
	/**
	 * Zoom is clamped to 30, and zero or negative zoom gives the root tile. Coordinates are
	 * shifted by MAX_BOUND into the range 0..2^30 and then right by 30-z. Out-of-range columns
	 * wrap by one world width, and rows are clamped to 0..2^z-1. y is negated because rows grow
	 * downward.
	 */
	public static TileKey fromCoordinates (final int z, final int wx, final int wy, final PropertyMap data) {
		if (z <= 0) return new TileKey(0, 0, 0, null);
		final int z_ = (z > 30)?30:z;
		final int rz = ROOT_ZOOM-z_;
		final int tx = (wx+MAX_BOUND)>>rz;
		final int ty = (-wy+MAX_BOUND)>>rz;
		final int max = 1<<z_;
		final int x = (tx < 0)?(tx+max):((tx >= max)?(tx-max):tx);
		final int y = (ty < 0)?0:((ty >= max)?(max-1):ty);
		return new TileKey(z_, x, y, data);
	}
	/**
	 * Same mapping as fromCoordinates but with no wrap, clamp or data, so indices may fall outside
	 * 0..2^z-1.
	 */
	public static TileKey fromWorldPoint (final int z, final int wx, final int wy) {
		if (z <= 0) return new TileKey(0, 0, 0, null);
		final int z_ = (z > 30)?30:z;
		final int rz = ROOT_ZOOM-z_;
		final int tx = (wx+MAX_BOUND)>>rz;
		final int ty = (-wy+MAX_BOUND)>>rz;
		return new TileKey(z_, tx, ty, null);
	}
	public final int zoom;
	public final int x;
	public final int y;
	public final PropertyMap data;
	public final ReadContext bounds;
	public TileKey parent = null;
	/**
	 * Filled on the first getBounds call and reused after that.
	 */
	public BoundingBox cachedBounds;
	public final TileKey withData (final PropertyMap data) {
		return new TileKey(zoom, x, y, data);
	}
	public final TileKey withDataFrom (final Line line) {
		return withData(data.apply(line));
	}
	public final TileKey copyAt (final int w, final int i, final int j) {
		return new TileKey(w, i, j, data);
	}
	public TileKey (final int z, final int x, final int y, final PropertyMap data) {
		zoom = z;
		this.x = x;
		this.y = y;
		// A null map becomes an empty PropertyMap, so equals, hashCode and compareTo can use data
		// directly.
		this.data = (data != null)?data:(new PropertyMap());
		// span is the tile's side in world units, 4 at z=28; the stored corner is the tile's left
		// x and bottom world y, with the row index turned back to upward orientation.
		final int span = (1<<ROOT_ZOOM)>>z;
		bounds = new ReadContext(DP-z, x*span-MAX_BOUND, -(((y+1)*span)-MAX_BOUND));
	}
	@Override public final String toString () {
		return "["+zoom+","+x+","+y+","+data+"]";
	}
	@Override public final boolean equals (final Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof TileKey)) return false;
		final TileKey other = (TileKey) obj;
		if (x != other.x) return false;
		if (y != other.y) return false;
		if (zoom != other.zoom) return false;
		return data.equals(other.data);
	}
	@Override public final int hashCode () {
		final int prime = 31;
		int result = (zoom*prime+x)*prime+y;
		final PropertyMap data = this.data;
		// Keys without properties hash by position only
		if (!data.entries.isEmpty()) result = (prime*result)+data.hashCode();
		return result;
	}
	/**
	 * The cast is unchecked, so a non-TileKey argument throws ClassCastException.
	 */
	@Override public final int compareTo (final Object rhs) {
		final TileKey tSquare = (TileKey) rhs;
		if (zoom == tSquare.zoom) {
			if (x == tSquare.x) {
				if (y == tSquare.y) return data.compareTo(tSquare.data);
				return y-tSquare.y;
			}
			return x-tSquare.x;
		}
		return zoom-tSquare.zoom;
	}
	public final BoundingBox getBounds () {
		if (cachedBounds == null) {
			final int span = (1<<ROOT_ZOOM)>>zoom;
			cachedBounds = new BoundingBox(new IntPoint(bounds.x, bounds.y), new IntPoint(bounds.x+span, bounds.y+span));
		}
		return cachedBounds;
	}
	public static final int DP = 18;
	public static final int ROOT_ZOOM = 30;
	/**
	 * Half the root world width, 2^29, which moves signed coordinates into the unsigned range.
	 */
	public static final int MAX_BOUND = 1<<(ROOT_ZOOM-1);
}
