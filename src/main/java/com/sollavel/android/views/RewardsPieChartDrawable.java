package com.sollavel.android.views;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.fullstory.instrumentation.FSDraw;

/**
 * Draws a stroked outer circle and a filled wedge whose sweep follows the drawable level relative
 * to maxPoints.
 */
public class RewardsPieChartDrawable extends Drawable implements FSDraw {
	private Paint paint;
	private float targetPoints;
	private float calculatedDrawAngle;
	private RectF outerStrokeCircleRect;
	private RectF filledArcBoundsRect;
	private static final float START_ANGLE = 0.0f;
	private int backgroundColor;

	public RewardsPieChartDrawable(int maxPoints, @ColorInt int circleFillColor, @ColorInt int backgroundColor) {
		targetPoints = maxPoints;
		this.backgroundColor = backgroundColor;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(circleFillColor);
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		canvas.save();
		//pie chart shrunk to 70% of the bounds given to it
		canvas.scale(0.7f, 0.7f, getBounds().centerX(), getBounds().centerY());
		//pie animation starts at the 3:00 position (0f), rotate 0f to -90f
		canvas.rotate(-90f, getBounds().centerX(), getBounds().centerY());
		// drawColor ignores the scale and rotation and fills the whole clip, so the background
		// also covers the 30% margin.
		canvas.drawColor(this.backgroundColor);
		paint.setStyle(Paint.Style.STROKE);
		// Needs onBoundsChange to have run first; both rects are only created there.
		canvas.drawOval(outerStrokeCircleRect, paint);
		paint.setStyle(Paint.Style.FILL);
		// After the -90 rotation, angle 0 sits at 12 o'clock and a positive sweep runs clockwise.
		canvas.drawArc(filledArcBoundsRect, START_ANGLE, calculatedDrawAngle, true, paint);
		//rotate back to 3:00
		canvas.rotate(90f, getBounds().centerX(), getBounds().centerY());
		canvas.restore();
	}

	@Override
	public void setAlpha(int alpha) {
		//no implementation needed for reward pie chart
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		//no implementation needed for reward pie chart
	}

	@Override
	public int getOpacity() {
		return PixelFormat.OPAQUE;
	}

	@Override
	public void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		// Example: 100x100 bounds with a 4px stroke give an outer circle of 4..96 and a wedge of
		// 12..88.
		outerStrokeCircleRect = new RectF(bounds);
		float borderWidth = paint.getStrokeWidth();
		outerStrokeCircleRect.inset(borderWidth, borderWidth);
		filledArcBoundsRect = new RectF(outerStrokeCircleRect);
		// The cast truncates, so a 2.5px stroke gives a 5px extra margin.
		int additionalMargin = (int) (borderWidth * 2);
		filledArcBoundsRect.inset(additionalMargin, additionalMargin);
	}

	@Override
	public boolean onLevelChange(int level) {
		float startAngle = START_ANGLE;
		// Level is clamped to one full turn. Example: with targetPoints 75, level 30 gives 144
		// degrees and level 100 gives 360.
		float sweepAngle = 360 * Math.min(level / targetPoints, 1);
		float unclippedAngle = (startAngle + sweepAngle);
		boolean levelWillClip = Math.abs(unclippedAngle - calculatedDrawAngle) >= 0.001f;
		calculatedDrawAngle = unclippedAngle;
		return levelWillClip;
	}

	/**
	 * Specify the width of the border. This is in pixels, so in order to specify density-independent pixels, the DisplayMetrics are needed
	 * @param widthDips The width of the border stroke in dips
	 * @param metrics the DisplayMetrics for the current activity
	 */
	public void setBorderWidth(float widthDips, DisplayMetrics metrics) {
		// Converts dips to pixels: 2 dips at density 3 gives 6px. Call this before bounds are set,
		// because the insets are only worked out in onBoundsChange.
		this.paint.setStrokeWidth(widthDips * metrics.density);
	}
}
