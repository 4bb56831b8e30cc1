/*
 * Draws one line of text centered horizontally, with a text size found by binary search between 10
 * pixels and the textSize attribute, testing whether the measured width stays under the available
 * width. Measuring drives the fit: onMeasure picks the width, adjustTextSize searches through the
 * size tester, applies the result to the shared paint and derives the measured height, and onDraw
 * renders with that paint. Results are cached by width and text.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.StringRes;

import com.sollavel.android.R;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Single-line text view that auto adjusts text size to fit within the view.
 */
public class AutoResizeView extends View {

  private CharSequence text;
  /**
   * Compares widths only and returns -1 or 1, never 0, so the search always runs until its bounds
   * cross.
   */
  private final SizeTester mSizeTester = new SizeTester() {
    @Override
    public int onTestSize(int suggestedSize, RectF availableSpace) {
      textPaint.setTextSize(suggestedSize);
      final String text = getText() == null ? "" : getText().toString();
      textRect.bottom = textPaint.getFontSpacing();
      textRect.right = textPaint.measureText(text);
      textRect.offsetTo(0, 0);
      // Equal width counts as too wide.
      if (availableSpace.width() > textRect.width()) {
        return -1;
      }
      return 1;
    }
  };
  private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private RectF textRect = new RectF();
  private float maxTextSize;
  /**
   * Caching is on by default and keyed by the available width and the full text string.
   */
  private boolean enableSizeCache = true;
  /**
   * Entries are not cleared anywhere in this class; each available width has its own entries.
   */
  private Map<String, Integer> computedSizeForText = new HashMap<>();

  /**
   * Reads no attributes, so maxTextSize stays 0: binarySearch(10, 0) skips its loop and returns
   * 10.
   */
  public AutoResizeView(Context context) {
    super(context);
  }

  public AutoResizeView(Context context, AttributeSet attrs) {
    super(context, attrs);

    int textStyle = Typeface.NORMAL;
    int textColor = Color.BLACK;

    final TypedArray a =
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.AutoResizeView, 0, 0);

    try {
      // A missing style gives -1, which, like bold-italic, falls to the regular face below.
      textStyle = a.getInt(R.styleable.AutoResizeView_android_textStyle, -1);
      text = a.getText(R.styleable.AutoResizeView_android_text);
      textColor = a.getColor(R.styleable.AutoResizeView_android_textColor, Color.BLACK);
      maxTextSize = a.getDimensionPixelSize(R.styleable.AutoResizeView_android_textSize, 120);
    } finally {
      a.recycle();
    }

    // In the layout editor preview the font is not looked up and the paint keeps its defaults.
    if (!isInEditMode()) {
      CustomTextViewHelper.Font selectedFont =
          CustomTextViewHelper.getFont(context.getTheme(), attrs);
      switch (textStyle) {
        case Typeface.ITALIC:
          textPaint.setTypeface(selectedFont.italic);
          break;
        case Typeface.BOLD:
          textPaint.setTypeface(selectedFont.bold);
          break;
        default:
          textPaint.setTypeface(selectedFont.regular);
          break;
      }

      final String selectedFeature = selectedFont.getFeature();
      if (!selectedFeature.isEmpty()) {
        textPaint.setFontFeatureSettings(selectedFeature);
      }

      textPaint.setColor(textColor);
      textPaint.setTextSize(maxTextSize);
    }
  }

  /**
   * On a fit it records the current lower bound and moves up; on an overflow it lowers hi below
   * mid and records it. Example, start 10 and end 13: mid 11 fits, so lastBest 10 and lo 12; mid
   * 12 overflows, so hi and lastBest become 11 and 11 is returned. If 10 overflows too, 9 comes
   * back.
   */
  private static int binarySearch(int start, int end, SizeTester sizeTester,
      RectF availableSpace) {
    int lastBest = start;
    int lo = start;
    int hi = end - 1;
    int mid;
    while (lo <= hi) {
      mid = (lo + hi) >>> 1;
      final int midValCmp = sizeTester.onTestSize(mid, availableSpace);
      if (midValCmp < 0) {
        lastBest = lo;
        lo = mid + 1;
      } else if (midValCmp > 0) {
        hi = mid - 1;
        lastBest = hi;
      } else {
        return mid;
      }
    }
    return lastBest;
  }

  private int adjustTextSize(int width, int height) {
    int start = 10;
    int heightLimit = height;
    final RectF r = new RectF();
    r.right = width;
    r.bottom = heightLimit;
    final int updatedTextSize = efficientTextSizeSearch(start, (int) maxTextSize, mSizeTester, r);
    // A result below 10 means even the smallest size overflowed; the paint keeps its size and the
    // incoming height is returned.
    if (updatedTextSize >= start) {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, updatedTextSize);
      final Paint.FontMetrics fm = textPaint.getFontMetrics();
      final float descent = fm.descent;
      final float top = fm.top;

      // top sits at or above ascent, so topGap is zero or negative.
      final float topGap = top - fm.ascent;
      final float bottomGap = descent;
      Timber.d("%s: ascent: %d, descent %d", getText(), (int) fm.ascent, (int) fm.descent);
      // Example: size 40, top -42, ascent -37, descent 10, no padding gives 40 + (int)(-5 - 10) =
      // 25.
      heightLimit = getPaddingBottom() + updatedTextSize + (int) (topGap - bottomGap) + getPaddingTop();
    }

    return heightLimit;
  }

  /**
   * Keys look like "300.0|Sale"; start, end and height are not part of the key.
   */
  private int efficientTextSizeSearch(int start, int end, SizeTester sizeTester,
      RectF availableSpace) {
    if (!enableSizeCache) {
      return binarySearch(start, end, sizeTester, availableSpace);
    }
    final CharSequence text = getText();
    final String key;
    if (text != null) {
      key = availableSpace.width() + "|" + text.toString();
    } else {
      key = availableSpace.width() + "|";
    }
    if (computedSizeForText.containsKey(key)) {
      return computedSizeForText.get(key);
    }
    int size = binarySearch(start, end, sizeTester, availableSpace);
    computedSizeForText.put(key, size);
    return size;
  }

  /**
   * With pixel units applyDimension returns the size unchanged.
   */
  private void setTextSize(int unit, int size) {
    final Context c = getContext();
    final Resources r;
    if (c == null) {
      r = Resources.getSystem();
    } else {
      r = c.getResources();
    }
    float value = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    textPaint.setTextSize(value);
  }

  public CharSequence getText() {
    return text;
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // With centered alignment x is the text's middle; the baseline sits on the bottom padding
    // edge, so descenders extend into that padding.
    textPaint.setTextAlign(Paint.Align.CENTER);
    final String drawnText = getText() == null ? "" : getText().toString();
    canvas.drawText(drawnText, getWidth() / 2, getHeight() - getPaddingBottom(), textPaint);
  }


  /**
   * Takes the larger of padded minimum width and spec size, whatever the spec mode.
   */
  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int left = getPaddingLeft();
    final int minWidth = getSuggestedMinimumWidth();
    final int right = getPaddingRight();
    final int minWidthWithPadding = minWidth + left + right;
    final int minWidthLimit = Math.max(minWidthWithPadding, MeasureSpec.getSize(widthMeasureSpec));

    final int bottom = getPaddingBottom();
    final int top = getPaddingTop();
    final int minHeightWithPadding = bottom + top;
    // The smaller of the spec height and the vertical padding; it is the measured height only when
    // no size of 10 or more fits.
    final int heightLimit = Math.min(MeasureSpec.getSize(heightMeasureSpec), minHeightWithPadding);

    // Width limit is now the dimension for autosizing.
    setMeasuredDimension(minWidthLimit, adjustTextSize(minWidthLimit, heightLimit));
  }

  public void setText(@StringRes int id) {
    setText(getResources().getString(id));
  }

  /**
   * Requests a new measure so the size is refit, and redraws.
   */
  public void setText(CharSequence text) {
    this.text = text;
    requestLayout();
    invalidate();
  }

  public interface SizeTester {
    /**
     * @param suggestedSize Size of text to be tested
     * @param availableSpace available space in which text must fit
     * @return an integer < 0 if after applying {@code suggestedSize} to text, it will be below
     * the window, if it fits availableSpace 0, otherwise > 0 if its larger than the window.
     */
    int onTestSize(int suggestedSize, RectF availableSpace);
  }
}
