/*
 * Renders a square marker bitmap in memory: it draws the drawable scaled to the full square, then
 * writes an optional white label centred on it. Each call makes a new bitmap. The class is a
 * static helper and cannot be instantiated.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Draws a map pin: the given drawable at the given size, with its label written in the middle.
 */
public final class MapMarkerBitmapFactory {

    private MapMarkerBitmapFactory() {
    }

    public static Bitmap getBitmap(int size, @DrawableRes int drawableId, String label, Context context) {
        // Bitmap.createBitmap throws IllegalArgumentException for a size of zero or less.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // If the resource does not resolve to a drawable, the bitmap stays transparent and carries
        // only the label.
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
            drawable.draw(canvas);
        }
        if (label != null && !label.isEmpty()) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            // The text is a third of the side, so a 90 px marker gets 30 px text.
            paint.setTextSize(size / 3f);
            // drawText places the baseline, not the middle of the glyphs. Because ascent is
            // negative, subtracting half of descent + ascent moves the baseline down. With size
            // 90, ascent -28 and descent 7, for instance, the baseline sits at 45 + 10.5 = 55.5.
            canvas.drawText(label, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        }
        return bitmap;
    }
}
