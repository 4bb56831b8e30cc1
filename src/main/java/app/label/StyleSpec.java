/*
 * Immutable text-style settings: font families, size bounds, scale, paddings, spacing and line
 * height, text size and four decoration flags. Two shared presets, SMALL and LARGE, are built once
 * with fixed values.
 */
package app.label;

import app.map.overlay.TextBitmapFactory;

public final class StyleSpec {

    /**
     * Positional values: bold primary font, minSize 18, maxSize 12, outline secondary font, scale
     * 1.6, paddings start 14, end 32, top 8, bottom 16, letterSpacing 1.85, lineHeight 1.5,
     * textSize 1.0, and only the bold flag set.
     */
    public static final StyleSpec SMALL = new StyleSpec(TextBitmapFactory.bold, 18, 12, TextBitmapFactory.outline, 1.6f, 14, 32, 8, 16, 1.85f, 1.5f, 1.0f, true, false, false, false);
    /**
     * Both font families are plain, both sizes are 11, scale is 1.0, paddings are 8/24/8/16,
     * letterSpacing is 1.2, and lineHeight and textSize are 1.0; bold is off while italic,
     * underline and strikethrough are on.
     */
    public static final StyleSpec LARGE = new StyleSpec(TextBitmapFactory.plain, 11, 11, TextBitmapFactory.plain, 1.0f, 8, 24, 8, 16, 1.2f, 1.0f, 1.0f, false, true, true, true);

    public final int minSize;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final boolean strikethrough;
    public final TextBitmapFactory.TextStyle fontFamily;
    public final TextBitmapFactory.TextStyle secondaryFontFamily;
    public final int maxSize;
    public final float scale;
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;
    public final int paddingBottom;
    public final float letterSpacing;
    public final float lineHeight;
    public final float textSize;


    /**
     * The parameter order differs from the field order, so presets must pass values as fonts and
     * sizes, scale, the four paddings, spacing, line height, text size, then the flags.
     */
    public StyleSpec(TextBitmapFactory.TextStyle fontFamily,
              int minSize, int maxSize,
              TextBitmapFactory.TextStyle secondaryFontFamily,
              float scale,
              int paddingStart, int paddingEnd, int paddingTop, int paddingBottom,
              float letterSpacing, float lineHeight,
              float textSize,
              boolean bold, boolean italic, boolean underline, boolean strikethrough) {
        this.fontFamily = fontFamily;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.secondaryFontFamily = secondaryFontFamily;
        this.scale = scale;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textSize = textSize;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strikethrough = strikethrough;
    }
}
