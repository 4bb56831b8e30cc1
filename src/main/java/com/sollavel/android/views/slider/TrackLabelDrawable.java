/*
 * Background drawable that draws each slider item's label below the track. The label at the
 * selected index is drawn in the primary color and the rest in a variant text color. The selected
 * index comes from the seek bar's progress, using the same rounding as SollaVelSlider. Labels are
 * spaced by the same segment width as TrackDrawable and aligned to the bottom of the view. Alpha
 * and color filter calls are ignored.
 */
package com.sollavel.android.views.slider;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fullstory.instrumentation.FSDraw;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomTextViewHelper;

class TrackLabelDrawable extends Drawable implements FSDraw {

    private final TextPaint textPaint, selectedPaint;
    private final SeekBar seekBar;
    private final SliderLabelModel labelModel;
    private final float circleRadius;
    /**
     * Scratch rectangle reused for every text measurement, so drawing does not allocate one per
     * label.
     */
    private Rect bounds = new Rect();

    public TrackLabelDrawable(SeekBar seekBar, SliderLabelModel labelModel) {
        this.seekBar = seekBar;
        this.labelModel = labelModel;
        final Resources resources = seekBar.getContext().getResources();
        circleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.getDisplayMetrics());
        // The text size is in sp, so it follows the user's font scale as well as screen density.
        final float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.getDisplayMetrics());
        textPaint = createPaint(textSizePx, ContextCompat.getColor(seekBar.getContext(), R.color.txt_on_bkgrnd_variant));
        selectedPaint = createPaint(textSizePx, ContextCompat.getColor(seekBar.getContext(), R.color.primary));
    }

    @NonNull
    public TextPaint createPaint(float textSize, @ColorInt int color) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(CustomTextViewHelper.papasansRegular);
        textPaint.setTextSize(textSize);
        return textPaint;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        final int width = seekBar.getWidth();
        final int widthLessPadding = width - seekBar.getPaddingRight() - seekBar.getPaddingLeft();
        final int maxIndex = labelModel.getMaxIndex();
        final int max = seekBar.getMax();
        final float pointsPerSegment = (float) max / (float) labelModel.getMaxIndex();
        // Same rounding as getProgressIndex. For example, max 100 with 3 items gives 50 points per
        // segment, so progress 30 becomes (30 + 25) / 50 = 1.1, which is index 1.
        final int selectionIndex = (int) ((seekBar.getProgress() + (pointsPerSegment / 2f)) / pointsPerSegment);

        float labelWidth = (float) widthLessPadding / (float) maxIndex;
        float x = 0f;

        // iterate once to compute max height
        int maxHeight = 0;
        // measure text
        for (int i = 0; i <= maxIndex; i++) {
            final String label = labelModel.lookupLabel(i);
            textPaint.getTextBounds(label, 0, label.length(), bounds);
            maxHeight = Math.max(maxHeight, bounds.bottom - bounds.top);
        }

        // draw
        final int y = seekBar.getHeight() - maxHeight;
        for (int i = 0; i <= maxIndex; i++) {
            final String label = labelModel.lookupLabel(i);
            textPaint.getTextBounds(label, 0, label.length(), bounds);

            final float xOffset;
            // The first label is moved left by the dot radius, and the last is moved so its right
            // edge sits one radius past the track end. Both therefore line up with the outer edges
            // of the end dots, while interior labels are centred on their positions using
            // bounds.centerX.
            if (i == 0) {
                xOffset = circleRadius;
            } else if (i == maxIndex) {
                xOffset = bounds.width() - circleRadius;
            } else {
                xOffset = bounds.centerX();
            }

            // The left padding is added because this drawable is the view's background, which is
            // drawn in view coordinates rather than inside the padding.
            canvas.drawText(label, seekBar.getPaddingLeft() + x - xOffset, y, selectionIndex == i ? selectedPaint : textPaint);
            x += labelWidth;
        }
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
