/*
 * An edit text that draws its tag, read as a String, as a fixed prefix and shifts the typed text
 * right by the prefix's width. The shift is computed on the first measure, and onDraw reuses the
 * stored original padding as the prefix's x position.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PrefixEditText extends AppCompatEditText {

	/**
	 * The value -1 marks the prefix shift as not yet applied; afterwards the field holds the
	 * original left padding at which the prefix is drawn.
	 */
	float mOriginalLeftPadding = -1;

	public PrefixEditText(Context context) {
		super(context);
	}

	public PrefixEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PrefixEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// getLineBounds returns the first line's baseline, so the prefix sits level with the typed
		// text.
		canvas.drawText((String) getTag(), mOriginalLeftPadding, getLineBounds(0, null), getPaint());
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		calculatePrefix();
	}

	private void calculatePrefix() {
		// Runs only once, so later measure passes do not widen the padding again. For example,
		// prefix character widths of 10 and 8 with a compound left padding of 16 give a new left
		// padding of 34.
		if (mOriginalLeftPadding == -1) {
			String prefix =(String) getTag();
			float[] widths = new float[prefix.length()];
			getPaint().getTextWidths(prefix, widths);
			float textWidth = 0;
			for (float w : widths) {
				textWidth += w;
			}
			mOriginalLeftPadding = getCompoundPaddingLeft();
			setPadding((int) (textWidth + mOriginalLeftPadding), getPaddingTop(), getPaddingRight(), getPaddingBottom());
		}
	}

}
