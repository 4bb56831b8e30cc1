package outline;

import com.google.android.gms.internal.ads.bk;
import geometry.Polyline;
import indoor.IndoorLevelIds;

/**
 * A run of text along a path, with its style, offset, length and indices.
 */
public final class TextRun implements Block {
    /**
     * The path of this text run.
     */
    public final Polyline path;

    /**
     * The style of this text run.
     */
    public final Encoding style;

    /**
     * The text content of this text run.
     */
    public final String text;

    /**
     * The offset of this text run.
     */
    public final int offset;

    /**
     * The length of this text run.
     */
    public final int length;

    /**
     * The indices of this text run.
     */
    public final int[] indices;

    /**
     * Creates a new text run for the given path, style, text, offset, length, and indices.
     *
     * @param path    The path for this text run.
     * @param style   The style for this text run.
     * @param text    The text for this text run.
     * @param offset  The offset for this text run.
     * @param length  The length of this text run.
     * @param indices The indices of this text run.
     */
    public TextRun(Polyline path, Encoding style, String text, int offset, int length, int[] indices) {
        // The indices array is stored as given, not copied, so later changes to it by the caller
        // show through getIndices().
        this.path = path;
        this.style = style;
        this.text = text;
        this.offset = offset;
        this.length = length;
        this.indices = indices;
    }

    @Override
    public IndoorLevelIds getType() {
        // The type is always DEFAULT, whatever the path or style.
        return IndoorLevelIds.DEFAULT;
    }

    @Override
    public Encoding getParent() {
        // The style doubles as the parent.
        return style;
    }

    @Override
    public int getKind() {
        return 9;
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public int[] getIndices() {
        return indices;
    }

    @Override
    public int computeSize() {
        // The fixed part adds up to 4 + 8 + 8 + 8 + 4 + 12 = 44, so a path estimated at 100 gives
        // 144 before the text and style terms are added.
        return 4 + 8 + 8 + 8 + 4 + 12 + path.estimateSize() + bk.b(text) + bk.c(style);
    }
}
