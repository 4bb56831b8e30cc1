package com.sollavel.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Used for creating evenly spaced dividers in a RecyclerView.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The theme's listDivider drawable is the default used when no divider is passed in.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;
    private int marginStart;
    private int marginEnd;
    private int height;

    /**
     * Creates a new DividerItemDecoration with a left/right margins and a height.
     *
     * @param context     context. Must not be null.
     * @param marginStart The amount of space to existing on the left of the divider in dp.
     * @param marginEnd   The amount of space to exist on the right of the divider in dp.
     * @param height      The vertical space between items for the divider.
     */
    public DividerItemDecoration(Context context, int marginStart, int marginEnd, int height) {
        // The TypedArray is recycled right after reading, so the drawable must be taken out first.
        TypedArray attributes = context.obtainStyledAttributes(ATTRS);
        this.divider = attributes.getDrawable(0);
        attributes.recycle();

        // Sizes arrive in dp and are stored in pixels; adding 0.5 before truncating rounds to
        // nearest, e.g. 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px.
        float dpScale = context.getResources().getDisplayMetrics().density;

        this.marginStart = (int) (marginStart * dpScale + 0.5f);
        this.marginEnd = (int) (marginEnd * dpScale + 0.5f);
        this.height = (int) (height * dpScale + 0.5f);
    }

    /**
     * Creates a new DividerItemDecoration with a left/right margins and a height.
     *
     * @param context     context. Must not be null.
     * @param marginStart The amount of space to existing on the left of the divider in dp.
     * @param marginEnd   The amount of space to exist on the right of the divider in dp.
     * @param height      The vertical space between items for the divider.
     * @param divider     the divider drawable
     */
    public DividerItemDecoration(Context context, int marginStart, int marginEnd, int height, Drawable divider) {
        TypedArray attributes = context.obtainStyledAttributes(ATTRS);
        this.divider = divider;
        attributes.recycle();

        float dpScale = context.getResources().getDisplayMetrics().density;

        this.marginStart = (int) (marginStart * dpScale + 0.5f);
        this.marginEnd = (int) (marginEnd * dpScale + 0.5f);
        this.height = (int) (height * dpScale + 0.5f);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // Every item, including the last, gets this gap below it; the divider is drawn inside the
        // gap.
        outRect.bottom = this.height;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = marginStart + parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight() - marginEnd;
        // One less than the child count, so no divider is drawn below the last visible child.
        int childCount = parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts halfway into the gap, e.g. a 16 px height places it 8 px below
            // the child's bottom margin.
            int top = child.getBottom() + params.bottomMargin + (this.height / 2);
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
