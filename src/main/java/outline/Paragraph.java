/*
 * Parses and holds one paragraph of styled text as an ordered list of Span objects plus a Marker.
 * parse reads a packed span count, then for each span a flags byte whose values decide which
 * optional fields follow. A span's style and link come from its own ButtonClickable, from the
 * caller's base clickable, or from the shared empty one. The constructor joins span text into one
 * string, and sizeInBytes estimates memory from that string and every span.
 */
package outline;

import com.google.android.gms.internal.ads.bk;

import e5.TextUtil;
import e7.PackedReader;
import u4.ShortReader;

import java.util.ArrayList;
import java.util.List;

public final class Paragraph {
	/**
	 * One run of a paragraph; equals and hashCode cover every field except inverseScale, which is
	 * derived from scale.
	 */
	public static final class Span {
		public final int flags;
		public final String label;
		public final int scale;
		public final float inverseScale;
		public final String content;
		public final Encoding style;
		public final String link;
		public final float opacity;
		public Span (final int flags, final String label, final int scale, final String content, final Encoding style, final String link, final float opacity) {
			this.flags = flags;
			this.label = label;
			this.scale = scale;
			// For scale 4 this stores 0.25.
			inverseScale = 1f/(float) scale;
			this.content = content;
			this.style = style;
			this.link = link;
			this.opacity = opacity;
		}
		public static boolean isTextFlagOnly (final int flags) {
			return bk.e(flags, 2) && !bk.e(flags, 1);
		}
		public final boolean isEnabled () {
			return bk.e(flags, 1);
		}
		@Override public final boolean equals (final Object obj) {
			if (this == obj) return true;
			if (obj == null) return false;
			if (Span.class != obj.getClass()) return false;
			final Span other = (Span) obj;
			if (flags != other.flags) return false;
			if (Float.floatToIntBits(opacity) != Float.floatToIntBits(other.opacity)) return false;
			if (label == null) {
				if (other.label != null) return false;
			} else if (!label.equals(other.label)) return false;
			if (style == null) {
				if (other.style != null) return false;
			} else if (!style.equals(other.style)) return false;
			if (link == null) {
				if (other.link != null) return false;
			} else if (!link.equals(other.link)) return false;
			if (Float.floatToIntBits(scale) != Float.floatToIntBits(other.scale)) return false;
			if (content == null) {
				if (other.content != null) return false;
			} else if (!content.equals(other.content)) return false;
			return true;
		}
		@Override public final int hashCode () {
			final int prime = 31;
			int result = 1;
			result = (prime*result)+flags;
			result = (prime*result)+Float.floatToIntBits(opacity);
			result = (prime*result)+((label == null)? 0 : label.hashCode());
			result = (prime*result)+((style == null)? 0 : style.hashCode());
			result = (prime*result)+((link == null)? 0 : link.hashCode());
			result = (prime*result)+Float.floatToIntBits(scale);
			result = (prime*result)+((content == null)? 0 : content.hashCode());
			return result;
		}
	}
	/**
	 * Fallback for spans that have no clickable of their own and do not match isTextFlagOnly; it
	 * is built from two nulls.
	 */
	public static final ButtonClickable emptyStyle = new ButtonClickable(null, null);
	public final Marker style;
	public final List<Span> spans;
	public final String text;
	/**
	 * Walks the spans in order, appending content for those passing the 2 check and a newline for
	 * those passing the 8 check, so text follows the newline split made in parse.
	 */
	public Paragraph (final ArrayList<Span> spans, final Marker style) {
		final StringBuilder sb = new StringBuilder();
		for (final Span span: spans) {
			if (bk.e(span.flags, 2)) sb.append(span.content);
			if (bk.e(span.flags, 8)) sb.append('\n');
		}
		text = sb.toString();
		this.style = style;
		this.spans = spans;
	}
	public static Paragraph parse (final ShortReader reader, final DeltaScale deltas, final ButtonClickable baseClickable) {
		final int spanCount = PackedReader.read(reader);
		final ArrayList<Span> spans = new ArrayList<Span>();
		for (int i = 0; i < spanCount; ++i) {
			final int flags = reader.readUnsignedByte();
			String label = null;
			int scale = 1;
			// Label and scale are read inline only for version 10 data; for other versions they
			// come from the style's font below.
			if (bk.e(flags, 1)) {
				if (deltas.version == 10) {
					label = reader.readUTF().intern();
					scale = reader.readUnsignedByte();
				}
			}
			String text = null;
			if (bk.e(flags, 2)) text = TextUtil.normalize(reader.readUTF()).intern();
			ButtonClickable lrl;
			if (bk.e(flags, 4)) lrl = ButtonClickable.read(reader, deltas);
			else if (Span.isTextFlagOnly(flags)) lrl = baseClickable;
			else lrl = emptyStyle;
			Encoding style = lrl.encoding;
			// For versions other than 10, label and scale come from the style's FontStyle only
			// when the style is non-null and passes the 32 check; otherwise they stay null and 1.
			if (deltas.version != 10) if (bk.e(flags, 1)) {
				final Encoding lstyle = style;
				if ((lstyle != null)&&bk.e(lstyle.flags, 32)) {
					final FontStyle fstyle = lstyle.fontStyle;
					label = fstyle.name;
					scale = fstyle.size;
				}
			}
			// Opacity is stored in eighths, so a packed 12 gives 1.5; without the 16 check it is
			// 0.
			float opacity = bk.e(flags, 16)?((float) PackedReader.read(reader))/8f:0;
			// This value is read only to move past it and is discarded.
			if (bk.e(flags, 32)) PackedReader.read(reader);
			// Split on new line:
			if (bk.e(flags, 8)&&(flags != 8)) {
				spans.add(new Span(flags^8, label, scale, text, style, lrl.link, opacity));
				spans.add(new Span(8, null, 1, null, null, null, -1));
			}
			else spans.add(new Span(flags, label, scale, text, style, lrl.link, opacity));
		}
		// The marker byte exists only with more than one span; paragraphs with zero or one span
		// use Marker.EMPTY and read nothing more.
		final Marker marker = (spanCount > 1)?new Marker(reader.readUnsignedByte()):Marker.EMPTY;
		return new Paragraph(spans, marker);
	}
	public final Span getSpan (final int i) {
		return spans.get(i);
	}
	/**
	 * Adds 24 per span plus its label, content, link and style terms, then 24, the joined text
	 * term and 16 for the paragraph itself.
	 */
	public final int sizeInBytes () {
		int size = 0;
		for (final Span span: spans) size += 24 +
			bk.b(span.label) +
			bk.b(span.content) +
			bk.b(span.link) +
			bk.c(span.style);
		size += 24;
		size += bk.b(text);
		size += 16;
		return size;
	}
	/**
	 * Compares marker and spans only; text is derived from the spans.
	 */
	@Override public final boolean equals (final Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (Paragraph.class != obj.getClass()) return false;
		final Paragraph other = (Paragraph) obj;
		if (style == null) {
			if (other.style != null) return false;
		} else if (!style.equals(other.style)) return false;
		return spans.equals(other.spans);
	}
	@Override public final int hashCode () {
		final int prime = 31;
		int result = 1;
		result = (prime*result)+((style == null)? 0 : style.hashCode());
		result = (prime*result)+spans.hashCode();
		return result;
	}
}
