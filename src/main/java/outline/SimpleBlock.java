/*
 * A Block holding plain text instead of paragraphs: bounds, style, text, layer and offsets. It
 * reports kind 5 and never has a source. measureSize starts from 44 and adds the bounds estimate
 * plus terms for the text and the style.
 */
package outline;

import com.google.android.gms.internal.ads.bk;

import geometry.Polyline;
import y4.IndoorLevelIds;

public final class SimpleBlock implements Block {
	@Override public final IndoorLevelIds getSource () {
		return null;
	}
	@Override public final Encoding getStyle () {
		return style;
	}
	@Override public final int getKind () {
		return 5;
	}
	@Override public final int getLayer () {
		return layer;
	}
	@Override public final int[] getOffsets () {
		return offsets;
	}
	@Override public final int measureSize () {
		int size = 44;
		size += bounds.estimateSize();
		size += bk.b(text);
		size += bk.c(style);
		return size;
	}
	public final Polyline bounds;
	public final Encoding style;
	public final String text;
	public final int layer;
	public final int[] offsets;
	public SimpleBlock (final Polyline bounds, final Encoding style, final String text, final int layer, final int[] offsets) {
		this.bounds = bounds;
		this.style = style;
		this.text = text;
		this.layer = layer;
		this.offsets = offsets;
	}
}
