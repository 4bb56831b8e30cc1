/*
 * Holds one parsed block of text: a bounding polyline, Paragraph lines, a style, a name, a layer,
 * a scale, offsets and an optional IndoorLevelIds source. The static read method takes every field
 * from a ShortReader in a fixed order. It reads one ButtonClickable that supplies the block's
 * style and name and also serves as the default for each Paragraph.parse call. The last argument
 * of read decides whether it returns this class or ExtendedBlock. measureSize sums an approximate
 * footprint.
 */
package outline;

import com.google.android.gms.internal.ads.bk;

import geometry.Polyline;
import e7.PackedReader;
import u4.ShortReader;
import app.payment.util.ReadHint;
import y4.IndoorLevelIds;

import java.util.ArrayList;

public class Block2 implements Block {
	public final IndoorLevelIds source;
	public final Polyline bounds;
	public final Paragraph[] lines;
	public final Encoding style;
	public final String name;
	public final int[] offsets;
	public final int layer;
	public final float scale;
	public final boolean visible;
	@Override public final IndoorLevelIds getSource () {
		return source;
	}
	@Override public final Encoding getStyle () {
		return style;
	}
	@Override public int getKind () {
		return 8;
	}
	@Override public final int getLayer () {
		return layer;
	}
	@Override public final int[] getOffsets () {
		return offsets;
	}
	/**
	 * Starts from 60 and adds the bounds estimate and each line's sizeInBytes, with null lines
	 * counting as zero. It then adds the name and style terms, plus 40 when a source is present.
	 */
	@Override public final int measureSize () {
		int size = 60;
		size += bounds.estimateSize();
		int lSize = 0;
		if (lines != null) for (final Paragraph line: lines) lSize += line.sizeInBytes();
		size += lSize;
		size += bk.b(name);
		size += bk.c(style);
		if (source != null) size += 40;
		return size;
	}
	public Block2 (final IndoorLevelIds source, final Polyline bounds, final Paragraph[] lines, final Encoding style, final String name, final int layer, final float scale, final int[] offsets, final boolean visible) {
		this.source = source;
		this.bounds = bounds;
		this.lines = lines;
		this.style = style;
		this.name = name;
		this.layer = layer;
		this.scale = scale;
		this.offsets = offsets;
		this.visible = visible;
	}
	/**
	 * Reads bounds, the shared clickable, a packed line count and that many paragraphs, then a
	 * layer byte, a scale byte, an int of bits, an optional source and a packed count of offsets;
	 * reordering any step shifts every later read.
	 */
	public static Block2 read (final ShortReader reader, final DeltaScale deltas, final ReadHint rh, final boolean obb) {
		final Polyline bounds = Polyline.read(reader, deltas.config.bounds);
		final ButtonClickable baseClickable = ButtonClickable.read(reader, deltas);
		final int lineC = PackedReader.read(reader);
		final ArrayList<Paragraph> lineList = new ArrayList<Paragraph>();
		for (int i = 0; i < lineC; ++i) lineList.add(Paragraph.parse(reader, deltas, baseClickable));
		final Paragraph[] lines = lineList.toArray(new Paragraph[lineList.size()]);
		final int layer = reader.readByte();
		// The scale byte counts quarters, so a byte of 6 gives 1.5.
		final float scale = ((float) reader.readByte())/4f;
		// Blocks built here are never visible; only a direct constructor call can set it.
		final boolean visible = false;
		final int bits = reader.readInt();
		final IndoorLevelIds source;
		// The 0x01 check on bits is tried before 0x02, so at most one source form is read; when
		// neither passes, no bytes are consumed and source is null.
		if (bk.e(0x01, bits)) source = IndoorLevelIds.readFirst(reader);
		else if (bk.e(0x02, bits)) source = IndoorLevelIds.readSecond(reader);
		else source = null;
		final int oc = PackedReader.read(reader);
		final ArrayList<Integer> offsetList = new ArrayList<Integer>();
		for (int i = 0; i < oc; ++i) offsetList.add(PackedReader.read(reader));
		final int[] offsets = new int[offsetList.size()];
		for (int i = 0; i < offsets.length; ++i) offsets[i] = offsetList.get(i);
		final Encoding style = baseClickable.encoding;
		// ExtendedBlock differs only in reporting kind 11 instead of 8.
		return obb?(new ExtendedBlock(source, bounds, lines, style, baseClickable.link, layer, scale, offsets, visible))
				  :(new Block2(source, bounds, lines, style, baseClickable.link, layer, scale, offsets, visible));
	}
}
