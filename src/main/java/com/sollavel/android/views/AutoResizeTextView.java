package com.sollavel.android.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that auto adjusts text size to fit within the view.
 * Any existing max lines attributes will be honored.
 */
public class AutoResizeTextView extends AppCompatTextView {

    /**
     * Value of mMaxLines when lines are unlimited.
     */
    private static final int NO_LINE_LIMIT = -1;

    private TextPaint mPaint;

    private float mMaxTextSize;

    private RectF mTextRect = new RectF();

    private RectF mAvailableSpaceRect;

    private SparseIntArray mTextCachedSizes;

    private int mMaxLines;

    private float mSpacingMult = 1;

    private float mSpacingAdd = 0;

    private float mMinTextSize = 10;

    private boolean mEnableSizeCache;

    private boolean mInitiallized;

    private int mWidthLimit;

    /**
     * Returns -1 when the measured text is narrower than the available width and 1 otherwise; only
     * the width is compared and 0 is never returned.
     */
    private final SizeTester mSizeTester = new SizeTester() {
        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public int onTestSize(int suggestedSize, RectF availableSpace) {
            TextPaint textPaint = mPaint;
            // Probes on mPaint, a copy of the view's paint, so the drawn size changes only when a
            // result is applied.
            textPaint.setTextSize(suggestedSize);
            TransformationMethod transformationMethod = getTransformationMethod();

            CharSequence text = getText();
            if (transformationMethod != null) {
                text = transformationMethod.getTransformation(getText(), AutoResizeTextView.this);
            }
            int maxLines = getMaxLines();
            // Single line: height is the font spacing and width is the unwrapped text width.
            if (maxLines == 1) {
                mTextRect.bottom = mPaint.getFontSpacing();
                mTextRect.right = mPaint.measureText(text.toString());
            } else {
                // Wraps at mWidthLimit, which adjustTextSize sets before searching.
                StaticLayout layout = new StaticLayout(text, mPaint, mWidthLimit, Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd, true);
                // Return early if we have more lines.
                if (getMaxLines() != -1 && layout.getLineCount() > getMaxLines()) {
                    // More lines than allowed counts as too large.
                    return 1;
                }
                mTextRect.bottom = layout.getHeight();
                int lineSelectedForWidth = -1;
                // Width is the widest laid-out line.
                for (int i = 0; i < layout.getLineCount(); i++) {
                    if (lineSelectedForWidth < layout.getLineWidth(i)) {
                        lineSelectedForWidth = (int) layout.getLineWidth(i);
                    }
                }
                mTextRect.right = lineSelectedForWidth;
            }
            mTextRect.offsetTo(0, 0);
            if (availableSpace.width() > mTextRect.width()) {
                return -1;
            }
            return 1;
        }
    };

    /**
     * No-op until initialize has run, because superclass constructors can call setText,
     * onTextChanged and setMaxLines before this class's fields are set up.
     */
    private void adjustTextSize() {
        if (!mInitiallized) {
            return;
        }
        // Sizes are searched in whole pixels from mMinTextSize up to one below mMaxTextSize.
        int startSize = (int) mMinTextSize;
        int heightLimit = getMeasuredHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
        mWidthLimit = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        mAvailableSpaceRect.right = mWidthLimit;
        mAvailableSpaceRect.bottom = heightLimit;
        int autoFitTextSize = efficientTextSizeSearch(startSize, (int) mMaxTextSize, mSizeTester, mAvailableSpaceRect);
        // The search yields start - 1 when even the minimum size is too large; the current size is
        // then kept.
        if (autoFitTextSize >= startSize) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, autoFitTextSize);
        }
    }

    /**
     * Assuming larger sizes never fit better, returns the largest accepted size in [start, end -
     * 1], or start - 1 if start is rejected. E.g. start 10, end 21, sizes up to 18 fit: probes 15,
     * 18, 19 and returns 18.
     */
    private static int binarySearch(int start, int end, SizeTester sizeTester, RectF availableSpace) {
        int lastBest = start;
        int lo = start;
        int hi = end - 1;
        int mid = 0;
        while (lo <= hi) {
            // + binds tighter than >>>, so this is (lo + hi) >>> 1; the unsigned shift keeps the
            // midpoint right even if the sum overflows.
            mid = lo + hi >>> 1;
            int midValCmp = sizeTester.onTestSize(mid, availableSpace);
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

    /**
     * The cache key is only the text length, so texts of equal length share one cached size.
     */
    private int efficientTextSizeSearch(int start, int end, SizeTester sizeTester, RectF availableSpace) {
        if (!mEnableSizeCache) {
            return binarySearch(start, end, sizeTester, availableSpace);
        }
        String text = getText().toString();
        int key = text == null ? 0 : text.length();
        // SparseIntArray returns 0 for a missing key, so a stored 0 counts as a miss.
        int size = mTextCachedSizes.get(key);
        if (size != 0) {
            return size;
        }
        size = binarySearch(start, end, sizeTester, availableSpace);
        mTextCachedSizes.put(key, size);
        return size;
    }

    private void initialize() {
        mPaint = new TextPaint(getPaint());
        // The size set at construction, e.g. from XML, becomes the upper bound of the search.
        mMaxTextSize = getTextSize();
        mAvailableSpaceRect = new RectF();
        mTextCachedSizes = new SparseIntArray();
        if (mMaxLines == 0) {
            // No value was assigned during construction, either from xml (maxLines attribute) or
            // via setMaxLines(...) method call. Treat as "no limit".
            mMaxLines = NO_LINE_LIMIT;
        }
        // From here on, text, size and line changes trigger refitting.
        mInitiallized = true;
    }

    private void reAdjust() {
        adjustTextSize();
    }

    /**
     * The cache is cleared whether enabling or disabling.
     */
    public void enableSizeCache(boolean enable) {
        mEnableSizeCache = enable;
        mTextCachedSizes.clear();
        adjustTextSize();
    }

    @Override
    public int getMaxLines() {
        return mMaxLines;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cached sizes depend on the view's dimensions, so any resize drops them.
        mTextCachedSizes.clear();
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            reAdjust();
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        reAdjust();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        // Stored for the StaticLayout used in measuring; this does not refit by itself.
        mSpacingMult = mult;
        mSpacingAdd = add;
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        mMaxLines = lines;
        reAdjust();
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        mMaxLines = maxLines;
        reAdjust();
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();
        mMaxLines = 1;
        reAdjust();
    }

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        super.setText(text, type);
        adjustTextSize();
    }

    /**
     * Because the AutoResizeTextView manages its own text size,
     * we need to override setTextSize to set the maximum text size
     * in pixels directly. Additionally, when called, it calls adjustTextSize
     * to make sure the text will be fit within the designated rectangle.
     * @param size non-zero non-negative size of the text in pixels.
     */
    @Override
    public void setTextSize(float size) {
        // Treated as pixels, not the scaled pixels TextView uses by default.
        mMaxTextSize = size;
        mTextCachedSizes.clear();
        adjustTextSize();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        if (singleLine) {
            mMaxLines = 1;
        } else {
            mMaxLines = NO_LINE_LIMIT;
        }
        reAdjust();
    }

    /**
     * Converts the given size to pixels and uses it as the maximum text size, then refits the
     * text within the view.
     * @param unit the units to use in combination with value.
     * @param size the size we want to set, in the specified unit.
     */
    @Override
    public void setTextSize(int unit, float size) {
        Context c = getContext();
        Resources r;
        // Falls back to system resources for display metrics when there is no context.
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        // E.g. 20sp at a scaled density of 2.0 gives 40px as the new maximum.
        float value = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        mMaxTextSize = value;
        mTextCachedSizes.clear();
        adjustTextSize();
    }

    public interface SizeTester {
        /**
         *
         * @param suggestedSize  Size of text to be tested
         * @param availableSpace available space in which text must fit
         * @return an integer < 0 if after applying {@code suggestedSize} to
         * text, it will be below the window, if it fits availableSpace 0,
         * otherwise > 0 if its larger than the window.
         */
        int onTestSize(int suggestedSize, RectF availableSpace);
    }

    public AutoResizeTextView(final Context context) {
        super(context);
        initialize();
    }

    public AutoResizeTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        CustomTextViewHelper.setFontBasedOnAttributes(this, attrs);
        initialize();
    }

    public AutoResizeTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        CustomTextViewHelper.setFontBasedOnAttributes(this, attrs);
        initialize();
    }
}
