/*
 * Draws the slider's light grey track: a horizontal bar across the padded width, a dot at each
 * end, and a dot at each interior item position. Positions come from the shared label model, so
 * the dots line up with the segments SollaVelSlider snaps to. Alpha and color filter calls are
 * ignored.
 */
package com.sollavel.android.views.slider;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fullstory.instrumentation.FSDraw;
import com.sollavel.android.R;

class TrackDrawable extends Drawable implements FSDraw {

    private final SeekBar seekBar;
    private final Paint trackPaint;
    private final SliderLabelModel labelModel;
    private final float track, circle;

    public TrackDrawable(SeekBar seekBar, SliderLabelModel labelModel) {
        this.seekBar = seekBar;
        this.labelModel = labelModel;
        final Resources resources = seekBar.getContext().getResources();
        // Bar thickness of 4dp and dot radius of 5dp are converted to pixels once, for the current
        // screen density.
        track = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.getDisplayMetrics());
        circle = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.getDisplayMetrics());

        trackPaint = new Paint();
        trackPaint.setColor(ContextCompat.getColor(seekBar.getContext(), R.color.light_grey));
        trackPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final int width = seekBar.getWidth();
        // Vertical centre of the area inside the top and bottom padding. The bar and the dots are
        // centred on it.
        final float centerY = (seekBar.getHeight() - seekBar.getPaddingBottom() - seekBar.getPaddingTop()) / 2f;
        final float top = centerY - track / 2f;
        final int widthLessPadding = width - seekBar.getPaddingRight() - seekBar.getPaddingLeft();
        final int maxIndex = labelModel.getMaxIndex();
        // One segment per gap between items. For example, a 300px padded width with 4 items gives
        // maxIndex 3 and segments of 100px.
        final float segmentSize = (float) widthLessPadding / maxIndex;

        // points
        if (maxIndex > 1) {
            float x = 0f;
            for (int i = 1; i < maxIndex; i++) {
                x += segmentSize;
                canvas.drawCircle(x, centerY, circle, trackPaint);
            }
        }

        // endpoints
        canvas.drawCircle(0f, centerY, circle, trackPaint);
        canvas.drawCircle(widthLessPadding, centerY, circle, trackPaint);

        // track
        canvas.drawRect(0, top, widthLessPadding, top + track, trackPaint);
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
