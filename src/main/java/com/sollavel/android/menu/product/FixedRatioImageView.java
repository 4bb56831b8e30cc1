/*
 * Image view whose measured height is always its measured width times a ratio. The ratio is 0.7
 * unless a layout attribute sets a whole percentage. All three constructors route to init, which
 * reads attributes only when an AttributeSet is given.
 */
package com.sollavel.android.menu.product;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sollavel.android.R;

public class FixedRatioImageView extends AppCompatImageView {

  private static final int RATIO_PERCENT = 70;
  private float ratio = 0.7f;

  public FixedRatioImageView(Context context) {
    super(context);
    init(null, 0);
  }

  public FixedRatioImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  public FixedRatioImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle);
  }

  private void init(AttributeSet attrs, int defStyle) {
    if (null != attrs) {
      TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FixedRatioImageView, defStyle, 0);
      // Reads the styleable's first attribute as a whole percent and defaults to 70 when it is
      // unset; for example, 50 gives a ratio of 0.5.
      int ratioPercent = typedArray.getInt(0, RATIO_PERCENT);
      ratio = ratioPercent / 100f;
      typedArray.recycle();
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int measuredWidth = getMeasuredWidth();

    // The height spec is ignored. A 400 px width with a ratio of 0.7 gives 280 px, and the cast
    // drops any fraction.
    int adjustedHeight = (int) (measuredWidth * ratio);

    setMeasuredDimension(measuredWidth, adjustedHeight);
  }
}
