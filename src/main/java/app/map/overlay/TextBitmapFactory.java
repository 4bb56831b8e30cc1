/*
 * Renders text strings into GL textures and caches each one under every input that shapes its
 * pixels. On a cache miss, getTextBitmap sets the typeface and size on the shared fill paint and
 * sizes a pooled bitmap with measureTextBox. It then draws the glyph path, with an optional stroke
 * under the fill, and loads the result into a new texture. Every call reuses the same paints and
 * path without locking. Each returned texture carries a reference that the caller owns.
 */
package app.map.overlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import com.fullstory.FS;
import com.google.android.gms.internal.ads.bk;

import graphics.DrawContext;
import graphics.Texture;
import outline.OutlineSpec;
import util.HashUtils;

public final class TextBitmapFactory {
  public static final TextStyle PLAIN_STYLE = new TextStyle();
  public static final TextStyle OUTLINE_STYLE = new TextStyle();
  public static final TextStyle BOLD_STYLE = new TextStyle();
  public final Paint fillPaint;
  public final Paint strokePaint;
  public final Path path;
  /**
   * Outline thickness per side, 2.1 times the constructor size; with size 2 it is 4.2.
   */
  public final float outlineWidth;
  public Texture.TextureCache<TextKey> textCache;

  public TextBitmapFactory(float size) {
    fillPaint = new Paint();
    fillPaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);
    strokePaint = new Paint();
    strokePaint.setAntiAlias(true);
    strokePaint.setStyle(Paint.Style.STROKE);
    path = new Path();
    textCache = new Texture.TextureCache<>(64);
    outlineWidth = (size * 2.1F);
  }

  public final Texture getTextBitmap(DrawContext dc, String text, TextStyle style, OutlineSpec font, float size, int textColor, int outlineColor, int backgroundColor) {
    // The key holds the requested size, before the 1.5 scaling below.
    TextKey key = new TextKey(text, style, font, size, textColor, outlineColor, backgroundColor);
    Texture texture = textCache.get(key);
    if (texture == null) {
      // A background alone also turns on outline padding, but the stroke is drawn only when
      // outlineColor is non-zero.
      boolean useOutline = (outlineColor != 0) || (backgroundColor != 0);
      applyTypeface(style, font);

      // Size is scaled by 1.5 and truncated, so 13 becomes 19.
      size = (int)(1.5F * size);
      fillPaint.setTextSize(size);
      float strokeSize = 0.0F;
      if (useOutline) {
        strokeSize = outlineWidth;
      }
      float[] sizes = measureTextBox(text, style, font, size, useOutline, 1.0F);
      float width = sizes[0];
      float height = sizes[1];

      // Width gets 1.6 percent slack, is rounded up and gains one pixel, so 100 becomes 102 and
      // then 103; both sides are then aligned to 8.
      int cacheWidth = (int)Math.ceil(width * 1.016F);
      int cacheHeight = (int)Math.ceil(height);

      cacheWidth++;

      int alignment = 8;
      int alignedWidth = Texture.align(cacheWidth, alignment);
      int alignedHeight = Texture.align(cacheHeight, alignment);
      int maxSize = dc.maxTextureSize;
      Bitmap.Config textureConfig;
      // If either aligned side exceeds the GL limit, both sides become the limit and the drawn
      // area is clipped to it.
      if ((alignedWidth > maxSize) || (alignedHeight > maxSize)) {
        alignedWidth = maxSize;
        alignedHeight = maxSize;
        cacheWidth = Math.min(cacheWidth, maxSize);
        cacheHeight = Math.min(cacheHeight, maxSize);
      }
      // Two specific text colours use the 4444 config; all others use 8888.
      if ((textColor == -16777216) || (textColor == -1)) {
        textureConfig = Bitmap.Config.ARGB_4444;
      } else {
        textureConfig = Bitmap.Config.ARGB_8888;
      }
      Bitmap source = dc.bitmapPool.obtain(alignedWidth, alignedHeight, textureConfig);
      source.eraseColor(backgroundColor);
      Canvas canvas = new Canvas();
      canvas.setBitmap(source);

      Paint.FontMetrics fontMetrics = fillPaint.getFontMetrics();
      float baseline = (float)Math.ceil(-fontMetrics.top + strokeSize);
      strokePaint.setColor(outlineColor);
      // The stroke is centred on the path, so doubling its width puts strokeSize outside the glyph
      // edge. It is drawn before the fill, so the fill stays on top.
      strokePaint.setStrokeWidth(strokeSize * 2.0F);
      fillPaint.setColor(textColor);
      boolean drawStroke = (outlineColor != 0) && (strokeSize > 0.0F);
      boolean drawFill = textColor != 0;

      // Starting x at ceil(strokeSize) leaves room for the left outline; both path coordinates are
      // truncated to int.
      float pathX = (float)Math.ceil(strokeSize);
      float pathY = baseline;
      int segStart = 0;
      int segEnd = text.length();
      Path path = this.path;
      fillPaint.getTextPath(text, segStart, segEnd, (int)pathX, (int)pathY, path);
      if (drawStroke) {
        canvas.drawPath(path, strokePaint);
      }
      if (drawFill) {
        canvas.drawPath(path, fillPaint);
      }
      texture = new Texture(dc);
      texture.premultiplied = true;
      texture.loadBitmap(source, cacheWidth, cacheHeight);
      FS.bitmap_recycle(source);
      textCache.put(key, texture);
    }
    // The texture is retained on both hit and miss, so every caller must release its reference.
    texture.retain();
    return texture;
  }

  /**
   * Builds Typeface style bits: BOLD_STYLE adds bold (1), and the two font flag checks can add
   * bold (1) and italic (2); together they give 3, bold italic.
   */
  public final void applyTypeface(TextStyle style, OutlineSpec font) {
    int typefaceStyle = 0;
    if (style == BOLD_STYLE) {
      typefaceStyle |= 0x1;
    }
    if (font != null) {
      int flags = font.flags;
      if (bk.e(1, flags)) {
        typefaceStyle |= 0x1;
      }
      if (bk.e(2, flags)) {
        typefaceStyle |= 0x2;
      }
    }
    Typeface typeface = Typeface.defaultFromStyle(typefaceStyle);
    fillPaint.setTypeface(typeface);
  }

  /**
   * Also leaves the typeface and size set on fillPaint. Returns the width, the total height, and
   * the top-to-ascent and descent-to-bottom gaps, each reduced by half the extra height from
   * sizeFactor. For ascent -10, descent 3, top -12 and bottom 4 without outline, the height is 13
   * + 2 + 1 = 16.
   */
  public final float[] measureTextBox(String text, TextStyle style, OutlineSpec font, float size, boolean useOutline, float sizeFactor) {
    applyTypeface(style, font);
    fillPaint.setTextSize(size);

    float stringWidth = fillPaint.measureText(text);
    Paint.FontMetrics fontMetrics = fillPaint.getFontMetrics();
    float height = (float)Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    float belowBaseline = fontMetrics.ascent - fontMetrics.top;
    float aboveBaseline = fontMetrics.bottom - fontMetrics.descent;
    float extra = height * (sizeFactor - 1.0F);
    // Text of zero width, such as an empty string, gets no outline padding at all.
    if ((useOutline) && (stringWidth > 0.0F)) {
      stringWidth += 2.0F * outlineWidth;
      belowBaseline += outlineWidth;
      aboveBaseline += outlineWidth;
    }
    height = belowBaseline + aboveBaseline + height;
    return new float[] { stringWidth, height, belowBaseline - extra / 2.0F, aboveBaseline - extra / 2.0F };
  }

  public final void clearCache() {
    textCache.trim(0);
  }

  public static final class TextStyle {}

  public static final class TextKey {
    public final String text;
    public final TextStyle style;
    public final OutlineSpec font;
    public final float size;
    public final int color;
    public final int outlineColor;
    public final int backgroundColor;

    public TextKey(String text, TextStyle style, OutlineSpec font, float size, int color, int outlineColor, int backgroundColor) {
      this.text = text;
      this.style = style;
      this.font = font;
      this.size = size;
      this.color = color;
      this.outlineColor = outlineColor;
      this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object paramObject)
    {
      if (paramObject == this) {
        return true;
      }
      if ((paramObject instanceof TextKey))
      {
        TextKey localTextKey = (TextKey)paramObject;
        // Size is compared with ==, style by identity, font by equals or both null, and text by
        // equals.
        if ((localTextKey.size == size) && (localTextKey.color == color) && (localTextKey.outlineColor == outlineColor) && (localTextKey.backgroundColor == backgroundColor) && (localTextKey.style == style))
        {
          OutlineSpec otherFont = localTextKey.font;
          if (((otherFont == font) || ((otherFont != null) && (otherFont.equals(font)))) && localTextKey.text.equals(text)) {
            return true;
          }
        }
      }
      return false;
    }

    @Override
    public final int hashCode()
    {
      int i = HashUtils.combine(text, 31, 31);
      i += style.hashCode();
      if (font != null) {
        i = i * 31 + font.hashCode();
      }
      i = i * 31 + Float.floatToIntBits(size);
      i = i * 31 + color;
      i = i * 31 + outlineColor;
      return i * 31 + backgroundColor;
    }
  }
}
