/*
 * Base for text labels, with shared colour and opacity rules. Static helpers pick text and shadow
 * colours by label mode ordinal. When the style has no palette, the shadow is derived from the
 * text's luminance. Opacity is mapped to a 16.16 alpha. Instances hold style, position, scaling
 * and wrapping settings, and setFlags reads only the highlight bit.
 */
package app.render;

import geometry.Locatable;
import geometry.Shape;
import graphics.DrawContext;
import app.label.LabelSource;
import outline.Block;
import outline.Encoding;
import app.map.overlay.LabelMode;
import app.map.overlay.OverlayFeature;
import view.DrawParams;

public abstract class TextLabel extends OverlayFeature {

    public final LabelSource position;
    public final Block style;
    public final Encoding colors;
    public final int lineLimit;
    public final float scaleX, scaleY;
    public final boolean clip, wrap;
    public boolean selected, highlighted = false;
    public int alpha = 1 << 16;

    public static int textColor(Encoding s, LabelMode mode) {
        // Ordinals 1 and 6 keep white and 2 uses light grey. All other modes take the palette text
        // colour, falling back to opaque black when there is no palette or the colour is 0.
        int primaryColor = 0xffffffff;
        switch (mode.ordinal()) {
            case 1:
                break;
            case 2:
                primaryColor = 0xffc0c0c0;
                break;
            case 6:
                break;
            default:
                primaryColor = s.hasColor() ? s.palette.textColor : 0xff000000;
                primaryColor = (primaryColor == 0) ? 0xff000000 : primaryColor;
                break;
        }
        return primaryColor;
    }

    public static int shadowColor(Encoding s, LabelMode mode) {
        int primaryColor = 0xa0000000;
        switch (mode.ordinal()) {
            case 1:
                break;
            case 2:
                primaryColor = 0x80000000;
                break;
            case 6:
                break;
            default:
                if (s.hasColor()) {
                    primaryColor = s.palette.shadowColor;
                } else {
                    // grey on light text, white on dark text, at reduced alpha
                    int a = textColor(s, mode);
                    // Text alpha scaled to at most 0xa0: opaque black text gives 255 * 160 / 255 =
                    // 160, so its shadow is 0xa0ffffff.
                    int alpha = ((a >>> 24) * 0xa0 / 0xff) << 24;
                    primaryColor = (luminance(a) >= 0xc0) ? 0x808080 : 0xffffff;
                    primaryColor |= alpha;
                }
                break;
        }
        return primaryColor;
    }

    /**
     * Weights 77, 151 and 28 sum to 256, so pure white yields 255 and the result stays in 0..255;
     * alpha bits are ignored.
     */
    public static int luminance(int rgb) {
        return (((rgb >>> 16) & 0xff) * 77 + ((rgb >>> 8) & 0xff) * 151
                + (rgb & 0xff) * 28) / 256;
    }

    public TextLabel(Block source, LabelSource tile, Encoding colors, float scaleX, float scaleY, int lineLimit, boolean clip, boolean wrap) {
        this.position = tile;
        this.style = source;
        this.colors = colors;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.lineLimit = lineLimit;
        this.wrap = wrap;
        this.clip = clip;
    }

    @Override public final LayerType getType() {
        return LayerType.LABELS;
    }

    public abstract float getFontSize();

    /**
     * Alpha is 0 below 0.25 and full from 1 up. In between it follows a square root, so 0.625
     * gives sqrt(0.5) * 65536 = 46340.
     */
    public static int alphaToScale(float opacity) {
        int alpha = 1 << 16;
        if (opacity < 0.25f) {
            alpha = 0;
        } else if (opacity < 1f) {
            alpha = (int) (Math.sqrt((opacity - 0.25f) * (double) (4f / 3)) * (1 << 16));
        }
        return alpha;
    }

    /**
     * A feature fits when its shape lies inside the anchor's bounds and it also accepts the anchor
     * shape itself.
     */
    public boolean fits(Locatable f) {
        return f.getShape().isInside(getAnchor().getBounds())
                && f.fitsShape(getAnchor());
    }

    public abstract Shape getAnchor();

    public int getLineLimit() {
        return lineLimit;
    }

    public boolean hitTest(DrawParams dp, DrawContext ctx) {
        return false;
    }

    @Override public void setup(DrawContext ctx) {
        release(ctx);
    }

    public abstract String getLabelText();

    @Override public final void setFlags(int flags) {
        // Only the 2 bit is read; other bits and selected are left alone.
        highlighted = (flags & 2) != 0;
    }
}
