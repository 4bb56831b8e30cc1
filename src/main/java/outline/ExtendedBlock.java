/*
 * A Block2 carrying the same data but reporting kind 11 rather than 8; Block2.read builds it when
 * its obb flag is true.
 */
package outline;

import geometry.Polyline;
import y4.IndoorLevelIds;

public final class ExtendedBlock extends Block2 {
	@Override public final int getKind () {
		return 11;
	}
	public ExtendedBlock (IndoorLevelIds source, Polyline bounds, Paragraph[] lines, Encoding style, String name, int layer, float scale, int[] offsets, boolean visible) {
		super(source, bounds, lines, style, name, layer, scale, offsets, visible);
	}
}
