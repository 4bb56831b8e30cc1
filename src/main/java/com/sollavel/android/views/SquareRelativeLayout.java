/*
 * A RelativeLayout that measures itself with its width constraint in both directions, so its
 * height follows its width.
 */
package com.sollavel.android.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
	public SquareRelativeLayout(Context context) {
		super(context);
	}

	@Override
	public void onMeasure(int width, int height) {
		// Use the width spec for both dimensions to keep the layout square.
		super.onMeasure(width, width);
	}

	public SquareRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * This constructor is only meant for API 21 and up, where RelativeLayout has the four-argument
	 * form.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr,
	                            int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
}
